/*
 * Registers a singleton TransactionManager bean produced by
 * NarayanaJtaProducers.transactionManager, with no injected dependencies. get(CreationalContext)
 * delegates to the singleton context, which calls create only when it has no instance yet. The
 * producer method therefore runs once per lifetime of that context.
 */
package io.quarkus.narayana.jta.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class NarayanaJtaProducers_ProducerMethod_transactionManager_Bean implements InjectableBean, Supplier {

    /**
     * Resolvable as TransactionManager or Object.
     */
    private final Set types;

    public NarayanaJtaProducers_ProducerMethod_transactionManager_Bean() {
        this.types = Sets.of(jakarta.transaction.TransactionManager.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "212f7087d3df532de7c305eef88";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public Object create(CreationalContext creationalContext) {
        // A new NarayanaJtaProducers instance is created just to call the producer method and is
        // not kept.
        return new NarayanaJtaProducers().transactionManager();
    }

    @Override
    public Object get(CreationalContext creationalContext) {
        return Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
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
        return NarayanaJtaProducers.class;
    }

    @Override
    public boolean equals(Object o) {
        // Beans with the same identifier are equal regardless of class, consistent with hashCode.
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
