/*
 * Describes ArtifactStateExt to the ArC container as an application-scoped bean of its own class
 * and Object, with no injected fields, so create just makes a new instance. get passes a fresh
 * creational context to the application context, which returns the one shared instance and calls
 * create only when none exists yet. Two beans are equal when their identifiers match, and the hash
 * comes from the identifier too.
 */
package io.torridex.registry.storage;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class ArtifactStateExt_Bean implements InjectableBean, Supplier {

    private final Set types;

    public ArtifactStateExt_Bean() {
        this.types = Sets.of(ArtifactStateExt.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "90fd435cf14d8355b20cbce2171";
    }

    @Override
    public Object get() {
        // Returning itself makes the bean its own Supplier of a provider.
        return this;
    }

    @Override
    public ArtifactStateExt create(CreationalContext creationalContext) {
        return new ArtifactStateExt();
    }

    @Override
    public ArtifactStateExt get(CreationalContext creationalContext) {
        return (ArtifactStateExt) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl<>(this));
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
        return ArtifactStateExt.class;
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
