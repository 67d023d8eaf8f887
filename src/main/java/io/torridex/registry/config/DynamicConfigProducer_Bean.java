/*
 * Describes DynamicConfigProducer to the container as an application-scoped bean whose only
 * dependency is the config cache. create resolves the cache through the supplied provider and
 * assigns it to the field. get asks the application context, which runs create once and then
 * returns the same producer, so every produced Supplier reads through one cache.
 */
package io.torridex.registry.config;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class DynamicConfigProducer_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier injectProviderSupplier1;

    public DynamicConfigProducer_Bean(Supplier injectProviderSupplier1) {
        // The supplier is stored, not called: the cache is looked up only when create runs.
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.types = Sets.of(DynamicConfigProducer.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "7a34cccd7438afca0538e151244";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public DynamicConfigProducer create(CreationalContext creationalContext) {
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // A child creational context ties anything the provider creates to the producer's
        // lifecycle.
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        DynamicConfigProducer instance = new DynamicConfigProducer();
        // Set before the producer is returned, since value() reads the cache on every call of a
        // produced Supplier.
        instance.configCache = (RegistryStorageConfigCache) arg1;
        return instance;
    }

    @Override
    public DynamicConfigProducer get(CreationalContext creationalContext) {
        return (DynamicConfigProducer) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return DynamicConfigProducer.class;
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
