/*
 * Registers SecurityIdentityProxy as a singleton bean injectable as SecurityIdentity. create
 * builds the proxy and gives it a SecurityIdentityAssociation resolved from the supplied provider.
 * get returns the one shared instance held by the singleton context instead of a client proxy; the
 * context calls create the first time the instance is needed.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class SecurityIdentityProxy_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier injectProviderSupplier1;

    public SecurityIdentityProxy_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        // SecurityIdentity is advertised here, so an injection point asking for SecurityIdentity
        // receives this singleton.
        this.types = Sets.of(io.quarkus.security.identity.SecurityIdentity.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "bfeede786112aa8234cdbcbfec4";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public SecurityIdentityProxy create(CreationalContext creationalContext) {
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        SecurityIdentityProxy instance = new SecurityIdentityProxy();
        // The association stored here is kept for the singleton's whole lifetime, so it must
        // resolve the current request on each call, as the association's client proxy does.
        instance.association = (SecurityIdentityAssociation) arg1;
        return instance;
    }

    @Override
    public SecurityIdentityProxy get(CreationalContext creationalContext) {
        // No client proxy is used here. The singleton context is asked for the instance, and a new
        // CreationalContextImpl is passed for the case where the context has to create it.
        return (SecurityIdentityProxy) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // Singleton scope means every injection point shares one SecurityIdentityProxy.
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return SecurityIdentityProxy.class;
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
