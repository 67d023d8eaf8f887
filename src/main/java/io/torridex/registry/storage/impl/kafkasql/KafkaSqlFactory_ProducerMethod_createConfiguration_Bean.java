/*
 * Registers the result of KafkaSqlFactory.createConfiguration as a singleton bean of type
 * KafkaSqlConfiguration. create gets the factory through the supplied provider and calls that
 * method. get asks the singleton context, which calls create only when it holds no instance yet,
 * so every injection point shares one configuration. Equality and hash depend on the fixed
 * identifier alone.
 */
package io.torridex.registry.storage.impl.kafkasql;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class KafkaSqlFactory_ProducerMethod_createConfiguration_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Holds the provider of the factory instance; it is unwrapped on each create rather than at
     * construction.
     */
    private final Supplier injectProviderSupplier1;

    public KafkaSqlFactory_ProducerMethod_createConfiguration_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.types = Sets.of(KafkaSqlConfiguration.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "474f29129b1a0c78415861deb37";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public KafkaSqlConfiguration create(CreationalContext creationalContext) {
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // The factory is obtained under a child creational context, so dependent objects made for
        // it are recorded with this bean's instance.
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        return ((KafkaSqlFactory) arg1).createConfiguration();
    }

    @Override
    public KafkaSqlConfiguration get(CreationalContext creationalContext) {
        // Passing this bean lets the singleton context call create on the first request and return
        // the stored instance after that.
        return (KafkaSqlConfiguration) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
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
        return KafkaSqlFactory.class;
    }

    @Override
    public boolean equals(Object o) {
        // Two beans are equal whenever their identifiers match, whatever their classes.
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
