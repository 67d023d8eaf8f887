/*
 * Registers QuarkusIdentityManager as a singleton bean that can also be injected as Undertow's
 * IdentityManager. create fills two fields on a new instance: a logger for the class and an
 * IdentityProviderManager resolved through the supplied provider. get returns the one instance
 * held by the singleton context, which calls create on first use.
 */
package io.quarkus.undertow.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.security.identity.IdentityProviderManager;
import org.jboss.logging.Logger;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class QuarkusIdentityManager_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier injectProviderSupplier1;

    public QuarkusIdentityManager_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        // Including Undertow's IdentityManager interface lets injection points of that type match
        // this bean.
        this.types = Sets.of(QuarkusIdentityManager.class, io.undertow.security.idm.IdentityManager.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "757e40113f542660a9d39742a4d";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public QuarkusIdentityManager create(CreationalContext creationalContext) {
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // The dependency is resolved before the instance is constructed, so a failure there stops
        // create before any manager object exists.
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        QuarkusIdentityManager instance = new QuarkusIdentityManager();
        // The logger comes straight from Logger.getLogger, not from a provider, so it needs no
        // bean of its own and is named after QuarkusIdentityManager.
        instance.log = Logger.getLogger(QuarkusIdentityManager.class);
        // The manager is kept for the singleton's lifetime. If its provider is the ipm producer
        // bean, the value is that bean's client proxy, which reaches the application-scoped
        // manager on each call.
        instance.ipm = (IdentityProviderManager) arg1;
        return instance;
    }

    @Override
    public QuarkusIdentityManager get(CreationalContext creationalContext) {
        return (QuarkusIdentityManager) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return QuarkusIdentityManager.class;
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
