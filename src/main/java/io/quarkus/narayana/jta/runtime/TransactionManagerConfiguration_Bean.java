/*
 * Registers TransactionManagerConfiguration as a singleton bean with types
 * TransactionManagerConfiguration and Object. create builds an instance with its no-arg
 * constructor and injects nothing, and get sends lookups through the active Singleton context so
 * that one instance is kept. Equality and hashing use only the fixed identifier.
 */
package io.quarkus.narayana.jta.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.configuration.ConfigInstantiator;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class TransactionManagerConfiguration_Bean implements InjectableBean, Supplier {

    private final Set types;

    public TransactionManagerConfiguration_Bean() {
        this.types = Sets.of(TransactionManagerConfiguration.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "4fc10e7d19657f04a47c517493c";
    }

    @Override
    public Object get() {
        // Returns this bean object so it can be passed where a Supplier of its own provider is
        // expected.
        return this;
    }

    @Override
    public TransactionManagerConfiguration create(CreationalContext creationalContext) {
        // No fields are injected after construction, so the new instance is returned exactly as
        // its constructor leaves it.
        return new TransactionManagerConfiguration();
    }

    @Override
    public TransactionManagerConfiguration get(CreationalContext creationalContext) {
        // The Singleton context calls create only when no instance is stored yet; every later call
        // returns the stored one.
        return (TransactionManagerConfiguration) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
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
        return TransactionManagerConfiguration.class;
    }

    @Override
    public boolean equals(Object o) {
        // Any InjectableBean whose identifier matches is equal, regardless of its class.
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
