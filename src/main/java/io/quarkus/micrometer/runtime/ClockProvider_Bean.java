package io.quarkus.micrometer.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Collections;
import java.util.Set;
import java.util.function.Supplier;

public class ClockProvider_Bean implements InjectableBean, Supplier {

    private final Set types;


    public ClockProvider_Bean() {
        try {
            ClassLoader cl = Thread.currentThread().getContextClassLoader();

            this.types = Sets.of(Class.forName("io.quarkus.micrometer.runtime.ClockProvider", false, cl), Object.class);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String getIdentifier() {
        return "36e1e934bdd04670a9d45d3bf3a";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ClockProvider create(CreationalContext creationalContext) {
        return new ClockProvider();
    }

    @Override
    public ClockProvider get(CreationalContext creationalContext) {
        return (ClockProvider) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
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
        return ClockProvider.class;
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
