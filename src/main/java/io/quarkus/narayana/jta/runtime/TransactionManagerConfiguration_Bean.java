package io.quarkus.narayana.jta.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.configuration.ConfigInstantiator;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Collections;
import java.util.Set;
import java.util.function.Supplier;

public class TransactionManagerConfiguration_Bean implements InjectableBean, Supplier {

    private final Set types;


    public TransactionManagerConfiguration_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();

            this.types = Sets.of(Class.forName("io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration", false, cl), Object.class);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String getIdentifier() {
        return "4fc10e7d19657f04a47c517493c";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public TransactionManagerConfiguration create(CreationalContext creationalContext) {
        return new TransactionManagerConfiguration();
    }

    @Override
    public TransactionManagerConfiguration get(CreationalContext creationalContext) {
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

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
