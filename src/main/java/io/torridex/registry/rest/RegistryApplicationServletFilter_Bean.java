/*
 * Describes RegistryApplicationServletFilter to the ArC container as a dependent bean of its own
 * class and Object, and builds it with its TenantContext injected. Being dependent, it has no
 * shared instance: get calls create each time, so every lookup yields a new filter. Equality and
 * hashing go by the identifier only.
 */
package io.torridex.registry.rest;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.torridex.common.apps.multitenancy.TenantContext;

import jakarta.enterprise.context.Dependent;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class RegistryApplicationServletFilter_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier injectProviderSupplier1;

    public RegistryApplicationServletFilter_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.types = Sets.of(RegistryApplicationServletFilter.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "897f746eb5325eabdac180c6a1b";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public RegistryApplicationServletFilter create(CreationalContext creationalContext) {
        // The TenantContext reference comes from the given supplier's provider under a child of
        // the passed creational context. This ties what it creates to this filter's lifecycle.
        // Only then is the filter built and the field set.
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        RegistryApplicationServletFilter instance = new RegistryApplicationServletFilter();
        instance.tenantContext = (TenantContext) arg1;
        return instance;
    }

    @Override
    public RegistryApplicationServletFilter get(CreationalContext creationalContext) {
        // No context lookup for the dependent scope: the caller's creational context is passed
        // straight to create.
        return create(creationalContext);
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Dependent.class;
    }

    @Override
    public Class getBeanClass() {
        return RegistryApplicationServletFilter.class;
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
