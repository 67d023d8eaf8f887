/*
 * Registers OidcIdentityProvider with the ArC container as an application-scoped bean. Lookups go
 * through get(CreationalContext) to the active ApplicationScoped context, which calls create when
 * it holds no instance yet. create obtains the tenant config resolver and the blocking executor
 * from the two suppliers given to the constructor, in that order. The bean's type set advertises
 * IdentityProvider only with TokenAuthenticationRequest as its type argument.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.security.spi.runtime.BlockingSecurityExecutor;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class OidcIdentityProvider_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    public OidcIdentityProvider_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.injectProviderSupplier2 = injectProviderSupplier2;
        // The parameterized type is IdentityProvider<TokenAuthenticationRequest>, so a lookup for
        // that parameterization can match this bean, along with the class itself and Object.
        this.types = Sets.of(OidcIdentityProvider.class, new ParameterizedTypeImpl(io.quarkus.security.identity.IdentityProvider.class, new Type[] { io.quarkus.security.identity.request.TokenAuthenticationRequest.class }, null), Object.class);
    }

    @Override
    public String getIdentifier() {
        return "29247de033a0efd4d820c27556d";
    }

    @Override
    public Object get() {
        // Returning itself lets the bean object stand in wherever a Supplier of the bean is
        // required.
        return this;
    }

    @Override
    public OidcIdentityProvider create(CreationalContext creationalContext) {
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // A child of the passed context is created for each dependency, so dependent objects made
        // while resolving it are tied to this bean and released with it.
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        InjectableReferenceProvider provider2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
        Object arg2 = provider2.get(CreationalContextImpl.child(provider2, creationalContext));
        // The casts must match the constructor's parameter order. A provider that yields an object
        // of another type throws ClassCastException before the provider is constructed.
        return new OidcIdentityProvider((DefaultTenantConfigResolver) arg1, (BlockingSecurityExecutor) arg2);
    }

    @Override
    public OidcIdentityProvider get(CreationalContext creationalContext) {
        // The creational context argument is not used here. A fresh one for this bean goes to the
        // ApplicationScoped context, which uses it only if it needs to call create.
        return (OidcIdentityProvider) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl<>(this));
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
        return OidcIdentityProvider.class;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is decided by the identifier alone, so two InjectableBean objects with the same
        // identifier are equal even if their classes differ.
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
