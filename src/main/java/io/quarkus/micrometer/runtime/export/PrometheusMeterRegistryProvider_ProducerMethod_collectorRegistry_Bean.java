/*
 * Exposes the CollectorRegistry returned by PrometheusMeterRegistryProvider.collectorRegistry() as
 * a dependent-scoped bean with types CollectorRegistry and Object. The provider object comes from
 * the single supplier passed to the constructor. Because the scope is Dependent, get calls create
 * directly, so every lookup resolves the provider and calls collectorRegistry() again.
 */
package io.quarkus.micrometer.runtime.export;

import io.prometheus.client.CollectorRegistry;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.Dependent;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class PrometheusMeterRegistryProvider_ProducerMethod_collectorRegistry_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Supplies the provider of the PrometheusMeterRegistryProvider whose collectorRegistry()
     * method is called.
     */
    private final Supplier injectProviderSupplier1;

    public PrometheusMeterRegistryProvider_ProducerMethod_collectorRegistry_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.types = Sets.of(io.prometheus.client.CollectorRegistry.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "32a01a4ff517be1446485c40770";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public CollectorRegistry create(CreationalContext creationalContext) {
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        // Whether repeated lookups share a registry depends only on what collectorRegistry()
        // returns, since this bean caches nothing.
        return ((PrometheusMeterRegistryProvider) arg1).collectorRegistry();
    }

    @Override
    public CollectorRegistry get(CreationalContext creationalContext) {
        // No context is involved: the caller's creational context goes straight to create, so
        // dependents made during the call are tied to the caller.
        return create(creationalContext);
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Dependent.class;
    }

    /**
     * Reports the declaring class rather than the produced CollectorRegistry type.
     */
    @Override
    public Class getBeanClass() {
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
