/*
 * Registers the IdentityProviderManager produced by IdentityProviderManagerCreator as an
 * application-scoped bean. create resolves the creator through the supplied provider and calls its
 * ipm method, so the manager is built from whatever that creator holds. get hands out a client
 * proxy that reaches the produced manager through the container by this bean's identifier.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.security.identity.IdentityProviderManager;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class IdentityProviderManagerCreator_ProducerMethod_ipm_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier injectProviderSupplier1;

    public IdentityProviderManagerCreator_ProducerMethod_ipm_Bean(Supplier injectProviderSupplier1) {
        // The supplier must yield a reference provider for an IdentityProviderManagerCreator,
        // because create casts the resolved value to that type.
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.types = Sets.of(io.quarkus.security.identity.IdentityProviderManager.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "811855ed4feaaefd9b14504997a";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public IdentityProviderManager create(CreationalContext creationalContext) {
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // If that provider is IdentityProviderManagerCreator_Bean, the value is its client proxy,
        // so the ipm call below is forwarded to the real creator.
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        return ((IdentityProviderManagerCreator) arg1).ipm();
    }

    @Override
    public IdentityProviderManager get(CreationalContext creationalContext) {
        return new IdentityProviderManagerCreator_ProducerMethod_ipm_ClientProxy("811855ed4feaaefd9b14504997a");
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
        // The bean class is the declaring creator, not the produced IdentityProviderManager type
        // listed in getTypes.
        return IdentityProviderManagerCreator.class;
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
