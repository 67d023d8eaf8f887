/*
 * Describes DefaultJWTParser to the Arc container as an application-scoped bean whose types are
 * DefaultJWTParser, JWTParser and Object. get(CreationalContext) asks the active application
 * context for the one shared instance, and that context calls create when it has none yet.
 * Equality and hash code rest on the identifier alone, so two descriptors with the same identifier
 * count as the same bean.
 */
package io.smallrye.jwt.auth.principal;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class DefaultJWTParser_Bean implements InjectableBean, Supplier {

    private final Set types;

    public DefaultJWTParser_Bean() {
        this.types = Sets.of(DefaultJWTParser.class, JWTParser.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        // equals and hashCode compare only this value, so changing it changes which descriptors
        // count as equal.
        return "17eb29dce8a8a79c8568ce2321d";
    }

    @Override
    public Object get() {
        // As a Supplier this returns the descriptor itself, not a DefaultJWTParser instance.
        return this;
    }

    @Override
    public DefaultJWTParser create(CreationalContext creationalContext) {
        // Uses only the no-argument constructor; the application context that calls this keeps the
        // result.
        return new DefaultJWTParser();
    }

    @Override
    public DefaultJWTParser get(CreationalContext creationalContext) {
        return (DefaultJWTParser) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl<>(this));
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
        return DefaultJWTParser.class;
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
