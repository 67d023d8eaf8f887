/*
 * Registers KafkaSqlStorageProvider as an application-scoped bean with one injected field,
 * storage, filled from the single supplier given to the constructor. create builds a plain
 * KafkaSqlStorageProvider, with no interceptors and no construct hook, sets storage through a
 * child creational context and returns it. Callers of get(CreationalContext) receive one lazily
 * built client proxy, and equality rests only on the identifier string.
 */
package io.torridex.registry.storage.impl.kafkasql;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.CreationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class KafkaSqlStorageProvider_Bean implements InjectableBean, Supplier {


    private final Set types;
    /**
     * Null until the first proxy() call; volatile so the proxy written by one thread is seen by
     * the others.
     */
    private volatile KafkaSqlStorageProvider_ClientProxy proxy;

    private KafkaSqlStorageProvider_ClientProxy proxy() {
        KafkaSqlStorageProvider_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            // Uses the same identifier string that getIdentifier returns.
            proxy = new KafkaSqlStorageProvider_ClientProxy("YfRjEC5torCKqhbRcGcYgxaADfg");
            this.proxy = proxy;
        }
        return proxy;
    }

    private final Supplier injectProviderSupplier1;

    public KafkaSqlStorageProvider_Bean(Supplier injectProviderSupplier1) {
        try {
            // Types are loaded with initialize=false through the context class loader; a lookup
            // failure escapes unchanged through rethrow$.
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            this.injectProviderSupplier1=injectProviderSupplier1;

            // The bean resolves as KafkaSqlStorageProvider, as RegistryStorageProvider and as
            // Object.
            this.types = Sets.of(Class.forName("io.torridex.registry.storage.impl.kafkasql.KafkaSqlStorageProvider", false, cl), Object.class, Class.forName("io.torridex.registry.storage.RegistryStorageProvider", false, cl));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final String getIdentifier() {
        return "YfRjEC5torCKqhbRcGcYgxaADfg";
    }

    @Override
    public final Object get(){
        return this;
    }

    /**
     * Creates the instance and injects the storage field.
     */
    @SuppressWarnings("ALL")
    private final KafkaSqlStorageProvider doCreate( CreationalContext creationalContext){
        KafkaSqlStorageProvider instance = new KafkaSqlStorageProvider() ;
        try {
            /**  storage */
            InjectableReferenceProvider injectableReferenceProvider_Storage =  (InjectableReferenceProvider) injectProviderSupplier1.get();
            CreationalContext childCreationalContext_Storage = CreationalContextImpl.child(injectableReferenceProvider_Storage, creationalContext);
            instance.storage=(KafkaSqlRegistryStorage)injectableReferenceProvider_Storage.get(childCreationalContext_Storage);


        } catch ( RuntimeException e ) {
            // A RuntimeException from the lookup is rewrapped with the field's type and name;
            // other throwables pass through.
            throw new RuntimeException("Error injecting " + "io.torridex.registry.storage.impl.kafkasql.KafkaSqlRegistryStorage io.torridex.registry.storage.impl.kafkasql.KafkaSqlStorageProvider.storage", e);
        }

        return instance;
    }

    /**
     * Creates a new instance, wrapping checked exceptions in a CreationException.
     */
    @Override
    @SuppressWarnings("ALL")
    public final KafkaSqlStorageProvider create(CreationalContext creationalContext){
        try {
            return doCreate(creationalContext);
        } catch ( Exception e ) {
            // Injection errors are already RuntimeExceptions, so they leave unchanged.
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
    public final KafkaSqlStorageProvider get(CreationalContext creationalContext){
        // The context is ignored and every call returns the same proxy; only create builds an
        // instance.
        return proxy();
    }

    @SuppressWarnings("ALL")
    public final Set<Type> getTypes(){
        return types;
    }

    @Override
    @SuppressWarnings("ALL")
    public final Class<? extends Annotation> getScope(){
        return ApplicationScoped.class;
    }

    @SuppressWarnings("ALL")
    public final Class<? extends KafkaSqlStorageProvider> getBeanClass(){
        return KafkaSqlStorageProvider.class;
    }

    @SuppressWarnings("ALL")
    public final boolean isSuppressed(){
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (o instanceof InjectableBean) {
            // Any InjectableBean with the same identifier string is equal, whatever its class.
            return "YfRjEC5torCKqhbRcGcYgxaADfg".equals(((InjectableBean) o).getIdentifier());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 465124870;
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is without a throws
        // clause.
        throw (T) thrown;
    }

}
