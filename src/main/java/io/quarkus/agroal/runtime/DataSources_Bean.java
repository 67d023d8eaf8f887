/*
 * Tells the Quarkus ArC container how to build, scope and tear down the single DataSources
 * instance. The container calls get, which asks the singleton context for the instance. When that
 * context holds none yet, it calls create. create resolves eight injected providers, reads four
 * configuration mappings under the quarkus.datasource prefix and passes them all to the
 * DataSources constructor. The registry supplies six providers, and the constructor builds two
 * Instance lookups owned by this bean. On shutdown, destroy stops the data sources and then
 * releases the dependents created for them.
 */
package io.quarkus.agroal.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.datasource.runtime.DataSourceSupport;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;
import io.quarkus.runtime.generated.Config;
import io.smallrye.config.SmallRyeConfig;
import org.eclipse.microprofile.config.ConfigProvider;
import org.jboss.tm.XAResourceRecoveryRegistry;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Singleton;
import jakarta.transaction.TransactionManager;
import jakarta.transaction.TransactionSynchronizationRegistry;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Set;
import java.util.function.Supplier;

/**
 * Also a Supplier of itself, so the bean object can be handed out wherever a supplier of it is
 * expected.
 */
public class DataSources_Bean implements InjectableBean, Supplier {

    /**
     * Bean types this bean can be injected as: DataSources and Object.
     */
    private final Set types;
    /**
     * Suppliers 1 to 6 keep the constructor's argument order. create casts their results, in
     * order, to the transaction manager configuration, transaction manager, XA recovery registry,
     * synchronization registry, DataSourceSupport and AgroalDataSourceSupport, so that order must
     * not change.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;
    private final Supplier injectProviderSupplier4;
    private final Supplier injectProviderSupplier5;
    private final Supplier injectProviderSupplier6;
    /**
     * Suppliers 7 and 8 are not passed in; the constructor builds them.
     */
    private final Supplier injectProviderSupplier7;
    private final Supplier injectProviderSupplier8;

    public DataSources_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3, Supplier injectProviderSupplier4, Supplier injectProviderSupplier5, Supplier injectProviderSupplier6) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.injectProviderSupplier2 = injectProviderSupplier2;
        this.injectProviderSupplier3 = injectProviderSupplier3;
        this.injectProviderSupplier4 = injectProviderSupplier4;
        this.injectProviderSupplier5 = injectProviderSupplier5;
        this.injectProviderSupplier6 = injectProviderSupplier6;
        // Instance of AgroalPoolInterceptor with @Any, so the lookup sees every pool interceptor
        // bean whatever its qualifiers. FixedValueSupplier makes create receive the same provider
        // on every call.
        this.injectProviderSupplier7 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(jakarta.enterprise.inject.Instance.class, new Type[] { io.agroal.api.AgroalPoolInterceptor.class }, null), Set.of(Any.Literal.INSTANCE), this, Collections.emptySet(), null, -1, false));
        // Same shape for AgroalOpenTelemetryWrapper, but with @Default, so only beans without
        // other qualifiers match.
        this.injectProviderSupplier8 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(jakarta.enterprise.inject.Instance.class, new Type[] { AgroalOpenTelemetryWrapper.class }, null), Set.of(Default.Literal.INSTANCE), this, Collections.emptySet(), null, -1, false));
        this.types = Sets.of(DataSources.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        // Fixed identifier that equals and hashCode depend on alone, so any bean object with this
        // identifier counts as the same bean.
        return "373feb2c9599ca9c5e76d0be768";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public DataSources create(CreationalContext creationalContext) {
        // Each provider is resolved through a child of the given creational context, so dependents
        // made for an argument are released together with the DataSources instance. Results stay
        // untyped until the constructor call casts them.
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        InjectableReferenceProvider provider2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
        Object arg2 = provider2.get(CreationalContextImpl.child(provider2, creationalContext));
        InjectableReferenceProvider provider3 = (InjectableReferenceProvider) injectProviderSupplier3.get();
        Object arg3 = provider3.get(CreationalContextImpl.child(provider3, creationalContext));
        InjectableReferenceProvider provider4 = (InjectableReferenceProvider) injectProviderSupplier4.get();
        Object arg4 = provider4.get(CreationalContextImpl.child(provider4, creationalContext));
        InjectableReferenceProvider provider5 = (InjectableReferenceProvider) injectProviderSupplier5.get();
        Object arg5 = provider5.get(CreationalContextImpl.child(provider5, creationalContext));
        InjectableReferenceProvider provider6 = (InjectableReferenceProvider) injectProviderSupplier6.get();
        Object arg6 = provider6.get(CreationalContextImpl.child(provider6, creationalContext));
        InjectableReferenceProvider provider7 = (InjectableReferenceProvider) injectProviderSupplier7.get();
        Object arg7 = provider7.get(CreationalContextImpl.child(provider7, creationalContext));
        InjectableReferenceProvider provider8 = (InjectableReferenceProvider) injectProviderSupplier8.get();
        Object arg8 = provider8.get(CreationalContextImpl.child(provider8, creationalContext));
        // ConfigProvider.getConfig() is cast to SmallRyeConfig to reach getConfigMapping, and all
        // four mappings bind to the quarkus.datasource prefix. The argument order must match the
        // DataSources constructor.
        return new DataSources(((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(DataSourcesBuildTimeConfig.class, "quarkus.datasource"), ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource"), ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(DataSourcesJdbcBuildTimeConfig.class, "quarkus.datasource"), ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(DataSourcesJdbcRuntimeConfig.class, "quarkus.datasource"), (TransactionManagerConfiguration) arg1, (TransactionManager) arg2, (XAResourceRecoveryRegistry) arg3, (TransactionSynchronizationRegistry) arg4, (DataSourceSupport) arg5, (AgroalDataSourceSupport) arg6, (Instance) arg7, (Instance) arg8);
    }

    @Override
    public DataSources get(CreationalContext creationalContext) {
        // The singleton context returns the instance it holds, or builds one through create. A
        // fresh CreationalContextImpl owned by this bean is passed instead of the caller's, so the
        // instance's dependents belong to the bean rather than to an injection point.
        return (DataSources) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // Singleton is a pseudo-scope, so injection points receive the instance itself rather than
        // a client proxy.
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return DataSources.class;
    }

    @Override
    public void destroy(Object instance, CreationalContext creationalContext) {
        ((DataSources) instance).stop();
        // Release comes after stop, so the dependents obtained in create are released only once
        // the data sources have stopped.
        creationalContext.release();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InjectableBean && getIdentifier().equals(((InjectableBean) o).getIdentifier());
    }

    @Override
    public int hashCode() {
        return getIdentifier().hashCode();
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
