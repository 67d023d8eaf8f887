/*
 * Describes TenantContext to the container as an application-scoped bean. create builds it with no
 * dependencies, and get takes it from the active application context, so every holder shares one
 * instance. The per-thread tenant lives in TenantContext's static ThreadLocal, so sharing the
 * instance does not share the tenant between threads.
 */
package io.torridex.common.apps.multitenancy;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class TenantContext_Bean implements InjectableBean, Supplier {

    private final Set types;

    public TenantContext_Bean() {
        this.types = Sets.of(TenantContext.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "8a6b9e2c72dab516d5be95b6b5f";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public TenantContext create(CreationalContext creationalContext) {
        return new TenantContext();
    }

    @Override
    public TenantContext get(CreationalContext creationalContext) {
        // The context calls create only when it holds no instance yet; later calls return the
        // stored one.
        return (TenantContext) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl<>(this));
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
        return TenantContext.class;
    }

    @Override
    public boolean equals(Object o) {
        // Two descriptors are equal when their identifiers match, whatever their class.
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
