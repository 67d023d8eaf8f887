/*
 * Describes ArtifactTypeUtilProviderFactory to the Arc container as an application-scoped bean
 * with no injected dependencies. create calls the no-argument constructor. get(CreationalContext)
 * asks the active application context for the instance, and that context calls create only when it
 * holds none yet.
 */
package io.torridex.registry.types.provider;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class ArtifactTypeUtilProviderFactory_Bean implements InjectableBean, Supplier {

    private final Set types;

    public ArtifactTypeUtilProviderFactory_Bean() {
        // The bean can be looked up as its own class or as Object; no other type is listed.
        this.types = Sets.of(ArtifactTypeUtilProviderFactory.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "06a866debca25c81490e5a91230";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ArtifactTypeUtilProviderFactory create(CreationalContext creationalContext) {
        return new ArtifactTypeUtilProviderFactory();
    }

    @Override
    public ArtifactTypeUtilProviderFactory get(CreationalContext creationalContext) {
        return (ArtifactTypeUtilProviderFactory) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl<>(this));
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
        return ArtifactTypeUtilProviderFactory.class;
    }

    @Override
    public boolean equals(Object o) {
        // Equality rests on the identifier alone, so any InjectableBean reporting the same
        // identifier equals this one, and hashCode follows the same string.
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
