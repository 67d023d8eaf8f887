/*
 * Registers PrometheusMeterRegistryProvider as a singleton bean with types
 * PrometheusMeterRegistryProvider and Object. create builds a plain instance without injected
 * dependencies, and get routes lookups through the Singleton context, so one provider instance is
 * shared. Returning the bean itself from the no-arg get lets it serve as a Supplier for other bean
 * classes.
 */
package io.quarkus.micrometer.runtime.export;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class PrometheusMeterRegistryProvider_Bean implements InjectableBean, Supplier {

    private final Set types;

    public PrometheusMeterRegistryProvider_Bean() {
        this.types = Sets.of(PrometheusMeterRegistryProvider.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "5f6dc7d046b50df27fc3dd526d3";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public PrometheusMeterRegistryProvider create(CreationalContext creationalContext) {
        // Plain construction with no injection; the Singleton context decides when this runs.
        return new PrometheusMeterRegistryProvider();
    }

    @Override
    public PrometheusMeterRegistryProvider get(CreationalContext creationalContext) {
        // The caller's creational context is not used; a new one owned by this bean is given to
        // the Singleton context instead.
        return (PrometheusMeterRegistryProvider) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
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
        return PrometheusMeterRegistryProvider.class;
    }

    @Override
    public boolean equals(Object o) {
        // Equality compares only identifier strings, so two bean objects with the same identifier
        // are treated as the same bean.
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
