package io.torridex.common.apps.multitenancy;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Collections;
import java.util.Set;
import java.util.function.Supplier;

public class TenantContext_Bean implements InjectableBean, Supplier {

    private final Set types;


    public TenantContext_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();

            this.types = Sets.of(Class.forName("io.torridex.common.apps.multitenancy.TenantContext", false, cl), Object.class);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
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

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
