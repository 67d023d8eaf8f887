/*
 * Defines for the container the request-scoped SecurityIdentityAssociation, injectable as itself
 * or as CurrentIdentityAssociation. create resolves one dependency, an IdentityProviderManager,
 * and stores it on a new instance. get returns a client proxy, so each injected reference reaches
 * the association of whichever request is active when it is used.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.security.identity.IdentityProviderManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class SecurityIdentityAssociation_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier injectProviderSupplier1;

    public SecurityIdentityAssociation_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        // Listing CurrentIdentityAssociation lets injection points typed by that interface receive
        // this bean.
        this.types = Sets.of(SecurityIdentityAssociation.class, io.quarkus.security.identity.CurrentIdentityAssociation.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "0d0773069bf15ae13a833b5d4ec";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public SecurityIdentityAssociation create(CreationalContext creationalContext) {
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        SecurityIdentityAssociation instance = new SecurityIdentityAssociation();
        // The manager is set directly on the field after construction. If its provider is the ipm
        // producer bean, the value is that bean's client proxy.
        instance.identityProviderManager = (IdentityProviderManager) arg1;
        return instance;
    }

    @Override
    public SecurityIdentityAssociation get(CreationalContext creationalContext) {
        // Creating the proxy only looks up the bean by identifier. The per-request instance is
        // fetched when a proxied method runs.
        return new SecurityIdentityAssociation_ClientProxy("0d0773069bf15ae13a833b5d4ec");
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // Request scope gives each request its own association, so an identity set during one
        // request is not seen by another.
        return RequestScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return SecurityIdentityAssociation.class;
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
