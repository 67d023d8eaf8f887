/*
 * Describes LoggerProducer to the Arc container as an application-scoped bean of types
 * LoggerProducer and Object. get(CreationalContext) asks the active application context for the
 * shared instance, and that context calls create, a plain constructor call, when none exists yet.
 * Equality and hash code follow the identifier alone.
 */
package io.torridex.common.apps.logging;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class LoggerProducer_Bean implements InjectableBean, Supplier {

    private final Set types;

    public LoggerProducer_Bean() {
        // Logger is not among these types; the logger comes from a separate producer-method bean.
        this.types = Sets.of(LoggerProducer.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        // equals and hashCode compare only this value.
        return "8b0ec18b91fab25b24d635c5bd7";
    }

    @Override
    public Object get() {
        // As a Supplier this returns the descriptor itself, not a LoggerProducer.
        return this;
    }

    @Override
    public LoggerProducer create(CreationalContext creationalContext) {
        return new LoggerProducer();
    }

    @Override
    public LoggerProducer get(CreationalContext creationalContext) {
        return (LoggerProducer) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl<>(this));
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
        return LoggerProducer.class;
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
