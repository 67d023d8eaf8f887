/*
 * Registers KafkaSqlRegistryStorage with the CDI container as an application-scoped bean. The
 * constructor keeps one supplier for each injected field and each interceptor, and it builds the
 * logger and storage-event providers itself. create builds an intercepted
 * KafkaSqlRegistryStorage_Subclass, fills its thirteen fields from those suppliers in a fixed
 * order and then runs onConstruct. destroy runs onDestroy and releases the dependents gathered
 * during injection. Callers of get(CreationalContext) receive one lazily built client proxy rather
 * than a new instance, and equality rests only on the bean's identifier string.
 */
package io.torridex.registry.storage.impl.kafkasql;

import io.torridex.common.apps.multitenancy.TenantContext;
import io.torridex.registry.storage.ArtifactStateExt;
import io.torridex.registry.storage.impl.kafkasql.keys.MessageKey;
import io.torridex.registry.storage.impl.kafkasql.sql.KafkaSqlSink;
import io.torridex.registry.storage.impl.kafkasql.sql.KafkaSqlStore;
import io.torridex.registry.storage.impl.kafkasql.upgrade.KafkaSqlUpgraderManager;
import io.torridex.registry.storage.impl.kafkasql.values.MessageValue;
import io.torridex.registry.types.provider.ArtifactTypeUtilProviderFactory;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InjectionPointImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.UncaughtExceptions;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import org.apache.kafka.clients.consumer.KafkaConsumer;

public class KafkaSqlRegistryStorage_Bean implements InjectableBean, Supplier {


    /**
     * Bean types under which this bean can be resolved; filled once in the constructor and
     * returned as is by getTypes.
     */
    private final Set types;
    /**
     * Cached proxy, null until the first proxy() call; volatile so a proxy written by one thread
     * is visible to others without a lock.
     */
    private volatile KafkaSqlRegistryStorage_ClientProxy proxy;

    private KafkaSqlRegistryStorage_ClientProxy proxy() {
        // Reads the volatile field once, so the null test and the returned value use the same
        // reference.
        KafkaSqlRegistryStorage_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // The proxy is given the same identifier string that getIdentifier returns, which ties
            // it back to this bean.
            proxy = new KafkaSqlRegistryStorage_ClientProxy("QpTINWHLNr0xxf-TH9E0ANSW1fA");
            this.proxy = proxy;
        }
        return proxy;
    }

    /**
     * Suppliers of reference providers, one per injected field, numbered in field-name order: 1 is
     * artifactStateEx and 13 is upgraderManager. The constructor wraps 7 (log) and builds 10
     * (storageEvent) itself.
     */
    private final Supplier injectProviderSupplier9;
    private final Supplier injectProviderSupplier13;
    private final Supplier injectProviderSupplier10;
    private final Supplier injectProviderSupplier12;
    private final Supplier injectProviderSupplier5;
    private final Supplier injectProviderSupplier3;
    private final Supplier injectProviderSupplier6;
    private final Supplier injectProviderSupplier7;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier8;
    private final Supplier injectProviderSupplier4;
    private final Supplier injectProviderSupplier11;
    /**
     * Suppliers of the four interceptor instances, handed to the subclass constructor in the order
     * 14, 15, 16, 17.
     */
    private final Supplier interceptorProviderSupplier16;
    private final Supplier interceptorProviderSupplier14;
    private final Supplier interceptorProviderSupplier17;
    private final Supplier interceptorProviderSupplier15;

    /**
     * Field ten is not a parameter, because its provider is built here; the seventh is accepted
     * but wrapped before it is stored. Any failure, including a class that cannot be loaded,
     * escapes unchanged through rethrow$.
     */
    public KafkaSqlRegistryStorage_Bean(Supplier injectProviderSupplier1,Supplier injectProviderSupplier2,Supplier injectProviderSupplier3,Supplier injectProviderSupplier4,Supplier injectProviderSupplier5,Supplier injectProviderSupplier6,Supplier injectProviderSupplier7,Supplier injectProviderSupplier8,Supplier injectProviderSupplier9,Supplier injectProviderSupplier11,Supplier injectProviderSupplier12,Supplier injectProviderSupplier13,Supplier interceptorProviderSupplier14,Supplier interceptorProviderSupplier15,Supplier interceptorProviderSupplier16,Supplier interceptorProviderSupplier17) {
        try {
            // Types are loaded by name through the thread's context class loader, and with
            // initialize=false, so loading runs no static initializers.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1=injectProviderSupplier1;
            this.injectProviderSupplier2=injectProviderSupplier2;
            this.injectProviderSupplier3=injectProviderSupplier3;
            this.injectProviderSupplier4=injectProviderSupplier4;
            this.injectProviderSupplier5=injectProviderSupplier5;
            this.injectProviderSupplier6=injectProviderSupplier6;
            // Metadata for the log field's injection point: default qualifiers, an @Inject
            // annotation and the reflected field itself.
            Set logQualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
            Set logAnnotations = new HashSet<>();
            logAnnotations.add(InjectLiteral.INSTANCE);
            Field logField = Reflections.findField(KafkaSqlRegistryStorage.class, "log");
            Class loggerClass = Class.forName("org.slf4j.Logger", false, cl);
            // The incoming logger supplier is passed, together with the log field's metadata, into
            // a CurrentInjectionPointProvider.
            CurrentInjectionPointProvider logPoint  = new CurrentInjectionPointProvider(this, injectProviderSupplier7, loggerClass, logQualifiers, logAnnotations, logField,-1, false);
            // Held in a FixedValueSupplier so doCreate can call get() on field seven just as on
            // the other suppliers.
            this.injectProviderSupplier7 = new FixedValueSupplier(logPoint);
            this.injectProviderSupplier8=injectProviderSupplier8;
            this.injectProviderSupplier9=injectProviderSupplier9;
            // The storageEvent field carries only the @Default qualifier.
            Set eventQualifiers = new HashSet();
            eventQualifiers.add(Default.Literal.INSTANCE);
            // Builds the parameterized type Event<StorageEvent>, the declared type of the
            // storageEvent field; the null passed below is its owner type.
            Type[] eventBoundTypeArguments = new Type[1];
            eventBoundTypeArguments[0] = Class.forName("io.torridex.registry.storage.StorageEvent", false, Thread.currentThread().getContextClassLoader());
            Type parameterizedType = new ParameterizedTypeImpl(Class.forName("jakarta.enterprise.event.Event", false, Thread.currentThread().getContextClassLoader()), eventBoundTypeArguments, null);
            Set eventIpAnnotations = new HashSet();
            eventIpAnnotations.add(InjectLiteral.INSTANCE);
            Field eventIpField = Reflections.findField(KafkaSqlRegistryStorage.class, "storageEvent");
            // Injection point for the storageEvent field, using the parameterized type as both its
            // type and its required type.
            InjectionPointImpl eventIp = new InjectionPointImpl(parameterizedType, parameterizedType, eventQualifiers, this, eventIpAnnotations, eventIpField, -1, false);
            // The event provider is made here and held by a fixed supplier, so field ten needs no
            // supplier from outside.
            EventProvider eventProvider = new EventProvider(parameterizedType, eventQualifiers, eventIp);
            injectProviderSupplier10 = new FixedValueSupplier(eventProvider);
            this.injectProviderSupplier11=injectProviderSupplier11;
            this.injectProviderSupplier12=injectProviderSupplier12;
            this.injectProviderSupplier13=injectProviderSupplier13;
            this.interceptorProviderSupplier14=interceptorProviderSupplier14;
            this.interceptorProviderSupplier15 =interceptorProviderSupplier15;
            this.interceptorProviderSupplier16 =interceptorProviderSupplier16;
            this.interceptorProviderSupplier17 =interceptorProviderSupplier17;

            // The four types here match those written out in destroy's error text, so the two
            // lists describe the same bean.
            this.types = Sets.of(Class.forName("io.torridex.registry.storage.RegistryStorage", false, cl), Class.forName("io.torridex.common.apps.config.DynamicConfigStorage", false, cl), Class.forName("io.torridex.registry.storage.impl.kafkasql.KafkaSqlRegistryStorage", false, cl), Object.class);
        } catch (Throwable undeclared$) {
            // rethrow$ is declared to return RuntimeException so this line can be written as a
            // throw, but it throws the original throwable itself, checked or not.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final String getIdentifier() {
        // Fixed identifier string; equals compares only this value, and proxy() passes it to the
        // client proxy.
        return "QpTINWHLNr0xxf-TH9E0ANSW1fA";
    }

    @Override
    public final Object get(){
        // The bean is its own Supplier, so whoever holds that supplier gets this bean object back.
        return this;
    }

    /**
     * Unwraps the client proxy, runs the pre-destroy callback and releases dependents.
     */
    @SuppressWarnings("ALL")
    private final void doDestroy(KafkaSqlRegistryStorage instance, CreationalContext<KafkaSqlRegistryStorage> creationalContext){
        // The caller may pass the client proxy rather than the instance; unwrapping makes
        // onDestroy run on the underlying object.
        KafkaSqlRegistryStorage actualInstance = (KafkaSqlRegistryStorage) ClientProxy.unwrap(instance);
        actualInstance.onDestroy();
        // Runs after onDestroy, so the hook can still use its injected dependents before the ones
        // obtained through child contexts in doCreate are released.
        creationalContext.release();
    }

    /**
     * Destroys the instance, logging any error instead of propagating it.
     */
    @SuppressWarnings("ALL")
    public final void destroy(KafkaSqlRegistryStorage instance, CreationalContext creationalContext){
        // Any Throwable from onDestroy or release is caught and logged, so destroy never throws.
        try {
            doDestroy(instance, creationalContext);
        } catch ( Throwable e ) {
            // With debug logging on, the throwable itself is passed to the logger, which keeps its
            // stack trace; otherwise only its toString text is appended to the message.
            if(UncaughtExceptions.LOGGER.isDebugEnabled()){
                UncaughtExceptions.LOGGER.error("Error occurred while destroying instance of CLASS bean [types=[io.torridex.registry.storage.RegistryStorage, io.torridex.common.apps.config.DynamicConfigStorage, io.torridex.registry.storage.impl.kafkasql.KafkaSqlRegistryStorage, java.lang.Object], qualifiers=[@Default, @Any], target=io.torridex.registry.storage.impl.kafkasql.KafkaSqlRegistryStorage]", e);
            }else{
                StringBuilder buf = new StringBuilder();
                buf.append("Error occurred while destroying instance of CLASS bean [types=[io.torridex.registry.storage.RegistryStorage, io.torridex.common.apps.config.DynamicConfigStorage, io.torridex.registry.storage.impl.kafkasql.KafkaSqlRegistryStorage, java.lang.Object], qualifiers=[@Default, @Any], target=io.torridex.registry.storage.impl.kafkasql.KafkaSqlRegistryStorage]").append(": ").append(e);
                UncaughtExceptions.LOGGER.error(buf.toString());
            }
        }
    }

    @Override
    @SuppressWarnings("ALL")
    public final void destroy(Object instance, CreationalContext creationalContext){
        // The cast runs here, outside the typed overload's try, so an object that is not a
        // KafkaSqlRegistryStorage fails with ClassCastException instead of being logged.
        destroy((KafkaSqlRegistryStorage) instance, creationalContext);
    }

    /**
     * Creates the intercepted subclass instance and injects all fields.
     */
    @SuppressWarnings("ALL")
    private final KafkaSqlRegistryStorage doCreate( CreationalContext creationalContext){

        // The interceptor instances are fetched before the object exists, because the subclass
        // receives them through its constructor.
        Object interceptorInstance_14 = interceptorProviderSupplier14.get();
        Object interceptorInstance_15 = interceptorProviderSupplier15.get();
        Object interceptorInstance_16 = interceptorProviderSupplier16.get();
        Object interceptorInstance_17 = interceptorProviderSupplier17.get();

        // The instance is a KafkaSqlRegistryStorage_Subclass that holds the creational context and
        // the four interceptors, not a plain KafkaSqlRegistryStorage.
        KafkaSqlRegistryStorage instance = new KafkaSqlRegistryStorage_Subclass(creationalContext, (InjectableInterceptor) interceptorInstance_14, (InjectableInterceptor) interceptorInstance_15, (InjectableInterceptor) interceptorInstance_16, (InjectableInterceptor) interceptorInstance_17) ;
        try {
            /**  artifactStateEx */
            InjectableReferenceProvider injectableReferenceProvider_ArtifactStateEx =  (InjectableReferenceProvider) injectProviderSupplier1.get();
            CreationalContext childCreationalContext_ArtifactStateEx = CreationalContextImpl.child(injectableReferenceProvider_ArtifactStateEx, creationalContext);
            instance.artifactStateEx=(ArtifactStateExt)injectableReferenceProvider_ArtifactStateEx.get(childCreationalContext_ArtifactStateEx);


        } catch ( RuntimeException e ) {
            // Only a RuntimeException is rewrapped, with the target field's type and name added;
            // other throwables pass through unchanged. Fields are filled one at a time, so a
            // failure stops creation and leaves the later fields unset.
            throw new RuntimeException("Error injecting " + "io.torridex.registry.storage.ArtifactStateExt io.torridex.registry.storage.impl.kafkasql.KafkaSqlRegistryStorage.artifactStateEx", e);
        }
        try {
            /**  configuration */
            InjectableReferenceProvider injectableReferenceProvider_Configuration =  (InjectableReferenceProvider) injectProviderSupplier2.get();
            CreationalContext childCreationalContext_Configuration = CreationalContextImpl.child(injectableReferenceProvider_Configuration, creationalContext);
            instance.configuration=(KafkaSqlConfiguration)injectableReferenceProvider_Configuration.get(childCreationalContext_Configuration);


        } catch ( RuntimeException e ) {
            throw new RuntimeException("Error injecting " + "io.torridex.registry.storage.impl.kafkasql.KafkaSqlConfiguration io.torridex.registry.storage.impl.kafkasql.KafkaSqlRegistryStorage.configuration", e);
        }
        try {
            /**  consumer */
            InjectableReferenceProvider injectableReferenceProvider_Consumer =  (InjectableReferenceProvider) injectProviderSupplier3.get();
            CreationalContext childCreationalContext_Consumer = CreationalContextImpl.child(injectableReferenceProvider_Consumer, creationalContext);
            // The cast to KafkaConsumer<MessageKey, MessageValue> is unchecked: the generic
            // arguments are not verified at runtime.
            instance.consumer=(KafkaConsumer<MessageKey, MessageValue>)injectableReferenceProvider_Consumer.get(childCreationalContext_Consumer);


        } catch ( RuntimeException e ) {
            throw new RuntimeException("Error injecting " + "org.apache.kafka.clients.consumer.KafkaConsumer<io.torridex.registry.storage.impl.kafkasql.keys.MessageKey, io.torridex.registry.storage.impl.kafkasql.values.MessageValue> io.torridex.registry.storage.impl.kafkasql.KafkaSqlRegistryStorage.consumer", e);
        }
        try {
            /**  coordinator */
            InjectableReferenceProvider injectableReferenceProvider_Coordinator =  (InjectableReferenceProvider) injectProviderSupplier4.get();
            CreationalContext childCreationalContext_Coordinator = CreationalContextImpl.child(injectableReferenceProvider_Coordinator, creationalContext);
            instance.coordinator=(KafkaSqlCoordinator)injectableReferenceProvider_Coordinator.get(childCreationalContext_Coordinator);


        } catch ( RuntimeException e ) {
            throw new RuntimeException("Error injecting " + "io.torridex.registry.storage.impl.kafkasql.KafkaSqlCoordinator io.torridex.registry.storage.impl.kafkasql.KafkaSqlRegistryStorage.coordinator", e);
        }
        try {
            /**  factory */
            InjectableReferenceProvider injectableReferenceProvider_Factory =  (InjectableReferenceProvider) injectProviderSupplier5.get();
            CreationalContext childCreationalContext_Factory = CreationalContextImpl.child(injectableReferenceProvider_Factory, creationalContext);
            instance.factory=(ArtifactTypeUtilProviderFactory)injectableReferenceProvider_Factory.get(childCreationalContext_Factory);


        } catch ( RuntimeException e ) {
            throw new RuntimeException("Error injecting " + "io.torridex.registry.types.provider.ArtifactTypeUtilProviderFactory io.torridex.registry.storage.impl.kafkasql.KafkaSqlRegistryStorage.factory", e);
        }
        try {
            /**  kafkaSqlSink */
            InjectableReferenceProvider injectableReferenceProvider_KafkaSqlSink =  (InjectableReferenceProvider) injectProviderSupplier6.get();
            CreationalContext childCreationalContext_KafkaSqlSink = CreationalContextImpl.child(injectableReferenceProvider_KafkaSqlSink, creationalContext);
            instance.kafkaSqlSink=(KafkaSqlSink)injectableReferenceProvider_KafkaSqlSink.get(childCreationalContext_KafkaSqlSink);


        } catch ( RuntimeException e ) {
            throw new RuntimeException("Error injecting " + "io.torridex.registry.storage.impl.kafkasql.sql.KafkaSqlSink io.torridex.registry.storage.impl.kafkasql.KafkaSqlRegistryStorage.kafkaSqlSink", e);
        }
        try {
            /**  log */
            InjectableReferenceProvider injectableReferenceProvider_Log =  (InjectableReferenceProvider) injectProviderSupplier7.get();
            CreationalContext childCreationalContext_Log = CreationalContextImpl.child(injectableReferenceProvider_Log, creationalContext);
            instance.log=(org.slf4j.Logger)injectableReferenceProvider_Log.get(childCreationalContext_Log);


        } catch ( RuntimeException e ) {
            throw new RuntimeException("Error injecting " + "org.slf4j.Logger io.torridex.registry.storage.impl.kafkasql.KafkaSqlRegistryStorage.log", e);
        }
        try {
            /**  securityIdentity */
            InjectableReferenceProvider injectableReferenceProvider_SecurityIdentity =  (InjectableReferenceProvider) injectProviderSupplier8.get();
            CreationalContext childCreationalContext_SecurityIdentity = CreationalContextImpl.child(injectableReferenceProvider_SecurityIdentity, creationalContext);
            instance.securityIdentity=(io.quarkus.security.identity.SecurityIdentity)injectableReferenceProvider_SecurityIdentity.get(childCreationalContext_SecurityIdentity);


        } catch ( RuntimeException e ) {
            throw new RuntimeException("Error injecting " + "io.quarkus.security.identity.SecurityIdentity io.torridex.registry.storage.impl.kafkasql.KafkaSqlRegistryStorage.securityIdentity", e);
        }
        try {
            /**  sqlStore */
            InjectableReferenceProvider injectableReferenceProvider_SqlStore =  (InjectableReferenceProvider) injectProviderSupplier9.get();
            CreationalContext childCreationalContext_SqlStore = CreationalContextImpl.child(injectableReferenceProvider_SqlStore, creationalContext);
            instance.sqlStore=(KafkaSqlStore)injectableReferenceProvider_SqlStore.get(childCreationalContext_SqlStore);


        } catch ( RuntimeException e ) {
            throw new RuntimeException("Error injecting " + "io.torridex.registry.storage.impl.kafkasql.sql.KafkaSqlStore io.torridex.registry.storage.impl.kafkasql.KafkaSqlRegistryStorage.sqlStore", e);
        }
        try {
            /**  storageEvent */
            InjectableReferenceProvider injectableReferenceProvider_StorageEvent =  (InjectableReferenceProvider) injectProviderSupplier10.get();
            CreationalContext childCreationalContext_StorageEvent = CreationalContextImpl.child(injectableReferenceProvider_StorageEvent, creationalContext);
            instance.storageEvent=(jakarta.enterprise.event.Event<io.torridex.registry.storage.StorageEvent>)injectableReferenceProvider_StorageEvent.get(childCreationalContext_StorageEvent);


        } catch ( RuntimeException e ) {
            throw new RuntimeException("Error injecting " + "jakarta.enterprise.event.Event<io.torridex.registry.storage.StorageEvent> io.torridex.registry.storage.impl.kafkasql.KafkaSqlRegistryStorage.storageEvent", e);
        }
        try {
            /**  submitter */
            InjectableReferenceProvider injectableReferenceProvider_Submitter =  (InjectableReferenceProvider) injectProviderSupplier11.get();
            CreationalContext childCreationalContext_Submitter = CreationalContextImpl.child(injectableReferenceProvider_Submitter, creationalContext);
            instance.submitter=(KafkaSqlSubmitter)injectableReferenceProvider_Submitter.get(childCreationalContext_Submitter);


        } catch ( RuntimeException e ) {
            throw new RuntimeException("Error injecting " + "io.torridex.registry.storage.impl.kafkasql.KafkaSqlSubmitter io.torridex.registry.storage.impl.kafkasql.KafkaSqlRegistryStorage.submitter", e);
        }
        try {
            /**  tenantContext */
            InjectableReferenceProvider injectableReferenceProvider_TenantContext =  (InjectableReferenceProvider) injectProviderSupplier12.get();
            CreationalContext childCreationalContext_TenantContext = CreationalContextImpl.child(injectableReferenceProvider_TenantContext, creationalContext);
            instance.tenantContext=(TenantContext)injectableReferenceProvider_TenantContext.get(childCreationalContext_TenantContext);


        } catch ( RuntimeException e ) {
            throw new RuntimeException("Error injecting " + "io.torridex.common.apps.multitenancy.TenantContext io.torridex.registry.storage.impl.kafkasql.KafkaSqlRegistryStorage.tenantContext", e);
        }
        try {
            /**  upgraderManager */
            InjectableReferenceProvider injectableReferenceProvider_UpgraderManager =  (InjectableReferenceProvider) injectProviderSupplier13.get();
            CreationalContext childCreationalContext_UpgraderManager = CreationalContextImpl.child(injectableReferenceProvider_UpgraderManager, creationalContext);
            instance.upgraderManager=(KafkaSqlUpgraderManager)injectableReferenceProvider_UpgraderManager.get(childCreationalContext_UpgraderManager);


        } catch ( RuntimeException e ) {
            throw new RuntimeException("Error injecting " + "io.torridex.registry.storage.impl.kafkasql.upgrade.KafkaSqlUpgraderManager io.torridex.registry.storage.impl.kafkasql.KafkaSqlRegistryStorage.upgraderManager", e);
        }

        ((KafkaSqlRegistryStorage_Subclass) instance).arc$markConstructed();
        // onConstruct runs last, on a fully injected instance; an exception thrown here reaches
        // create.
        instance.onConstruct();
        return instance;
    }

    /**
     * Creates a new instance, wrapping checked exceptions in a CreationException.
     */
    @Override
    @SuppressWarnings("ALL")
    public final KafkaSqlRegistryStorage create(CreationalContext creationalContext){
        try {
            return doCreate(creationalContext);
        } catch ( Exception e ) {
            // Injection errors from doCreate are already RuntimeExceptions, so they leave here
            // unchanged.
            if(e instanceof RuntimeException){
                throw ((RuntimeException)e);
            }
            throw new CreationException(e);
        }
    }

    /**
     * Returns the client proxy of this application scoped bean.
     */
    @Override
    @SuppressWarnings("ALL")
    public final KafkaSqlRegistryStorage get(CreationalContext creationalContext){
        // The context argument is ignored and nothing is instantiated here: every call returns the
        // same proxy, and building an instance is left to create.
        return proxy();
    }

    @SuppressWarnings("ALL")
    public final Set<Type> getTypes(){
        // Returns the set built in the constructor itself, not a copy.
        return types;
    }

    @Override
    @SuppressWarnings("ALL")
    public final Class<? extends Annotation> getScope(){
        // Consistent with get(CreationalContext), which hands out one shared proxy.
        return ApplicationScoped.class;
    }

    @SuppressWarnings("ALL")
    public final Class<? extends KafkaSqlRegistryStorage> getBeanClass(){
        return KafkaSqlRegistryStorage.class;
    }

    @SuppressWarnings("ALL")
    public final boolean isSuppressed(){
        return false;
    }

    @Override
    public boolean equals(Object o) {
        // Identity is checked first; after that, any InjectableBean with the same identifier
        // string counts as equal, whatever its class.
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (o instanceof InjectableBean) {
            return "QpTINWHLNr0xxf-TH9E0ANSW1fA".equals(((InjectableBean) o).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant, so any two instances of this class hash alike, as equals treats them as
        // equal.
        return 485091517;
    }

    @Override
    public String toString() {
        // The text comes from Beans.toString, which describes the bean from its own metadata.
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the type variable T is erased at runtime, so it does nothing and the
        // original throwable is thrown as is. With T inferred as RuntimeException, callers need no
        // throws clause.
        throw (T) thrown;
    }

}
