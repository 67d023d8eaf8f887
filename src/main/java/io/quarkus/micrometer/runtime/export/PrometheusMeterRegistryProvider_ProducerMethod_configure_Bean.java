/*
 * Exposes the PrometheusConfig returned by PrometheusMeterRegistryProvider.configure as a
 * singleton bean. Its dependency is the provider object, which the constructor receives as a
 * supplier. create resolves the provider, builds a PrometheusRuntimeConfig through
 * ConfigInstantiator, and passes it to configure. get caches the result in the Singleton context,
 * so the configuration is read and the config is built only once.
 */
package io.quarkus.micrometer.runtime.export;

import io.micrometer.prometheus.PrometheusConfig;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.micrometer.runtime.config.runtime.PrometheusRuntimeConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.generated.Config;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class PrometheusMeterRegistryProvider_ProducerMethod_configure_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Supplies the provider for the PrometheusMeterRegistryProvider on which configure is called.
     */
    private final Supplier injectProviderSupplier1;

    public PrometheusMeterRegistryProvider_ProducerMethod_configure_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.types = Sets.of(io.micrometer.prometheus.PrometheusConfig.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "aaf21277855f181dad8865677ab";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public PrometheusConfig create(CreationalContext creationalContext) {
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        // ConfigInstantiator.handleObject is given the PrometheusRuntimeConfig constructor
        // reference and returns the filled-in config object, so the configuration values are read
        // only when create runs, not when the bean is constructed.
        return ((PrometheusMeterRegistryProvider) arg1).configure(ConfigInstantiator.handleObject(PrometheusRuntimeConfig::new));
    }

    @Override
    public PrometheusConfig get(CreationalContext creationalContext) {
        // After the first successful create, later lookups return the same PrometheusConfig even
        // if configuration sources change.
        return (PrometheusConfig) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        // Reports the declaring PrometheusMeterRegistryProvider class, while getTypes lists
        // PrometheusConfig.
        return PrometheusMeterRegistryProvider.class;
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
