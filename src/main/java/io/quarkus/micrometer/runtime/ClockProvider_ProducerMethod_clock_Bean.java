/*
 * Exposes the Clock returned by ClockProvider.clock() as a singleton bean with types Clock and
 * Object. The constructor receives a Supplier for the ClockProvider dependency. create resolves
 * that provider, calls clock() on the result, and returns the Clock; get goes through the
 * Singleton context, so clock() runs once per container instance.
 */
package io.quarkus.micrometer.runtime;

import io.micrometer.core.instrument.Clock;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class ClockProvider_ProducerMethod_clock_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Supplies the provider for the ClockProvider instance on which clock() is called; it is read
     * only when create runs, not at construction time.
     */
    private final Supplier injectProviderSupplier1;

    public ClockProvider_ProducerMethod_clock_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.types = Sets.of(io.micrometer.core.instrument.Clock.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "930d313775ebd76bc079d3628bd";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public Clock create(CreationalContext creationalContext) {
        // The supplier's value is cast to InjectableReferenceProvider, so a supplier that returns
        // any other type fails here with ClassCastException.
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // The child creational context ties any dependent objects created for this lookup to the
        // parent context passed in, so they are released together with the Clock.
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        return ((ClockProvider) arg1).clock();
    }

    @Override
    public Clock get(CreationalContext creationalContext) {
        return (Clock) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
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
        // Reports the declaring class, ClockProvider, even though the bean's types are Clock and
        // Object.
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
}
