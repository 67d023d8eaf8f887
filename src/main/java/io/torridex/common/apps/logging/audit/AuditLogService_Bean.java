/*
 * Describes AuditLogService to the container as an application-scoped bean with no injected
 * fields. create builds it with its no-argument constructor. get asks the active application
 * context, which keeps one instance and calls create only when it has none yet. Equality and hash
 * code rest on the identifier string alone.
 */
package io.torridex.common.apps.logging.audit;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class AuditLogService_Bean implements InjectableBean, Supplier {

    private final Set types;

    public AuditLogService_Bean() {
        this.types = Sets.of(AuditLogService.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "e5d66109e3d0fd7ce35b39f5dab";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public AuditLogService create(CreationalContext creationalContext) {
        return new AuditLogService();
    }

    @Override
    public AuditLogService get(CreationalContext creationalContext) {
        // Going through the context rather than calling create means every caller shares the one
        // instance; the new creational context is used if the context has to create it.
        return (AuditLogService) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl<>(this));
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
        return AuditLogService.class;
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
