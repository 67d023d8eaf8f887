/*
 * Makes ConfigProducer available as an application-scoped bean. create calls its no-argument
 * constructor. get looks it up in the active ApplicationScoped context, which calls create only
 * when it holds no instance yet and otherwise returns the stored one. Equality is decided by the
 * identifier string.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class ConfigProducer_Bean implements InjectableBean, Supplier {

    private final Set types;

    public ConfigProducer_Bean() {
        this.types = Sets.of(ConfigProducer.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        // Fixed identity for equals and hashCode; beans sharing it compare equal.
        return "d9c0fa3182e14fe4b89f0d420d5";
    }

    @Override
    public Object get() {
        // Yields this bean object, so it can be handed on as a Supplier to other bean classes.
        return this;
    }

    @Override
    public ConfigProducer create(CreationalContext creationalContext) {
        // No dependencies are injected; the instance is ready as soon as the constructor returns.
        return new ConfigProducer();
    }

    @Override
    public ConfigProducer get(CreationalContext creationalContext) {
        // Uses the ApplicationScoped context, not Singleton, and gives it a context owned by this
        // bean instead of the caller's.
        return (ConfigProducer) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl<>(this));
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
        return ConfigProducer.class;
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
