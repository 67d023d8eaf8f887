/*
 * Exposes the MeterRegistry returned by CompositeRegistryCreator.produceRootRegistry as a
 * singleton bean with types MeterRegistry and Object. The bean needs no injected dependencies.
 * create builds a new CompositeRegistryCreator and calls the method on it, while get routes
 * lookups through the Singleton context so the registry is made once and then reused.
 */
package io.quarkus.micrometer.runtime;

import io.micrometer.core.instrument.MeterRegistry;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class CompositeRegistryCreator_ProducerMethod_produceRootRegistry_Bean implements InjectableBean, Supplier {

    private final Set types;

    public CompositeRegistryCreator_ProducerMethod_produceRootRegistry_Bean() {
        this.types = Sets.of(io.micrometer.core.instrument.MeterRegistry.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "969cb610a29e196a7149eaf1caf";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public MeterRegistry create(CreationalContext creationalContext) {
        // The CompositeRegistryCreator is built with new, not looked up from the container, so
        // each call to create makes a new creator instance whose only use is this call.
        return new CompositeRegistryCreator().produceRootRegistry();
    }

    @Override
    public MeterRegistry get(CreationalContext creationalContext) {
        // Returns whatever instance the Singleton context holds; create runs only the first time,
        // so later calls get the same registry.
        return (MeterRegistry) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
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
        // Reports the declaring CompositeRegistryCreator class, while getTypes lists the produced
        // MeterRegistry type.
        return CompositeRegistryCreator.class;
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
