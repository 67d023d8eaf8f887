/*
 * Registers OidcAuthenticationMechanism with the ArC container as an application-scoped bean. The
 * container calls get(CreationalContext), and the active ApplicationScoped context either returns
 * the instance it holds or calls create. create resolves the two dependencies through the
 * suppliers given to the constructor and passes them to the mechanism's constructor. Equality and
 * hashing depend only on the fixed identifier string.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.security.spi.runtime.BlockingSecurityExecutor;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class OidcAuthenticationMechanism_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    public OidcAuthenticationMechanism_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.injectProviderSupplier2 = injectProviderSupplier2;
        // Injection points of any of these three types can resolve to this bean. The set is built
        // once, and every getTypes call returns that same set.
        this.types = Sets.of(OidcAuthenticationMechanism.class, io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "435ad0fc5840472aee710cc9c8f";
    }

    @Override
    public Object get() {
        // The bean is its own Supplier, so it can be passed wherever a Supplier of this bean is
        // expected.
        return this;
    }

    @Override
    public OidcAuthenticationMechanism create(CreationalContext creationalContext) {
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // Each dependency is obtained with a child of the given creational context, so the
        // dependent instances it creates are released together with this bean's context.
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        InjectableReferenceProvider provider2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
        Object arg2 = provider2.get(CreationalContextImpl.child(provider2, creationalContext));
        // The arguments follow the constructor's order: the tenant resolver first, then the
        // blocking executor. A provider that yields another type fails here with
        // ClassCastException.
        return new OidcAuthenticationMechanism((DefaultTenantConfigResolver) arg1, (BlockingSecurityExecutor) arg2);
    }

    @Override
    public OidcAuthenticationMechanism get(CreationalContext creationalContext) {
        // The passed context is ignored. A new one for this bean is handed to the scope's context,
        // which uses it when it has to call create.
        return (OidcAuthenticationMechanism) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl<>(this));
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
        return OidcAuthenticationMechanism.class;
    }

    @Override
    public boolean equals(Object o) {
        // Any InjectableBean with the same identifier counts as equal, whatever its class, and
        // hashCode below is derived from the same string.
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
