/*
 * Describes the RegistryPropertiesProducer bean to the Arc container: it is application scoped, so
 * one instance is made through the no-argument constructor and then shared from the active
 * application context.
 */
package io.torridex.registry.utils;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class RegistryPropertiesProducer_Bean implements InjectableBean, Supplier {

    /**
     * The bean answers to its own class and to Object.
     */
    private final Set types;

    public RegistryPropertiesProducer_Bean() {
        this.types = Sets.of(RegistryPropertiesProducer.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        // Equality and hashing use only this identifier, so any two descriptors with the same
        // string count as the same bean.
        return "75db4a84e8b538ebefe0ae05629";
    }

    @Override
    public Object get() {
        // As a Supplier the descriptor hands out itself, not a producer instance.
        return this;
    }

    @Override
    public RegistryPropertiesProducer create(CreationalContext creationalContext) {
        return new RegistryPropertiesProducer();
    }

    @Override
    public RegistryPropertiesProducer get(CreationalContext creationalContext) {
        // The application context returns the instance it already holds, or makes one through
        // create on first use, so every caller gets the same producer.
        return (RegistryPropertiesProducer) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl<>(this));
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
        return RegistryPropertiesProducer.class;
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
