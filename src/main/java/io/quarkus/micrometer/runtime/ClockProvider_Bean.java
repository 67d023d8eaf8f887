/*
 * Registers the ClockProvider class with the Arc container as a singleton bean. getTypes
 * advertises ClockProvider and Object, create builds a plain instance, and get sends each lookup
 * through the active Singleton context so that one instance is kept and reused. Equality and
 * hashing depend only on the fixed identifier string.
 */
package io.quarkus.micrometer.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class ClockProvider_Bean implements InjectableBean, Supplier {

    private final Set types;

    public ClockProvider_Bean() {
        this.types = Sets.of(ClockProvider.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "36e1e934bdd04670a9d45d3bf3a";
    }

    @Override
    public Object get() {
        // Returns the bean object itself, which lets it stand as the Supplier that other bean
        // classes call and cast to InjectableReferenceProvider.
        return this;
    }

    @Override
    public ClockProvider create(CreationalContext creationalContext) {
        return new ClockProvider();
    }

    @Override
    public ClockProvider get(CreationalContext creationalContext) {
        // Ignores the caller's creational context and gives the Singleton context a new one owned
        // by this bean; under CDI rules, the context calls create only when it holds no instance
        // yet.
        return (ClockProvider) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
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
        return ClockProvider.class;
    }

    @Override
    public boolean equals(Object o) {
        // Any InjectableBean with the same identifier counts as equal, even if it is a different
        // object, and hashCode hashes that same string, so the two stay consistent.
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
