/*
 * Describes KafkaSqlCoordinator to the ArC container as an application-scoped bean of its own
 * class and Object, and builds it with its KafkaSqlConfiguration injected. Equality and hashing go
 * by the identifier only.
 */
package io.torridex.registry.storage.impl.kafkasql;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class KafkaSqlCoordinator_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier injectProviderSupplier1;

    public KafkaSqlCoordinator_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.types = Sets.of(KafkaSqlCoordinator.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "adfefbd4c3b45af16f6a5231b8f";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public KafkaSqlCoordinator create(CreationalContext creationalContext) {
        // The configuration comes from the given supplier's provider under a child creational
        // context and is set on the field before the instance is returned. waitForResponse reads
        // it for the response timeout on every call.
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        KafkaSqlCoordinator instance = new KafkaSqlCoordinator();
        instance.configuration = (KafkaSqlConfiguration) arg1;
        return instance;
    }

    @Override
    public KafkaSqlCoordinator get(CreationalContext creationalContext) {
        // Routing through the application context keeps one coordinator for all callers. The
        // latches and results live in its fields, so notifyResponse only finds what createUUID
        // registered when both run on the same instance.
        return (KafkaSqlCoordinator) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl<>(this));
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
        return KafkaSqlCoordinator.class;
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
