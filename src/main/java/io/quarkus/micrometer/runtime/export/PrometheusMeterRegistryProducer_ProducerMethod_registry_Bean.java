/*
 * Exposes the PrometheusMeterRegistry built by PrometheusMeterRegistryProducer.registry as a
 * singleton bean. It can be matched as PrometheusMeterRegistry, MeterRegistry or Object. The three
 * suppliers passed in provide the PrometheusConfig, the CollectorRegistry and the Clock. create
 * resolves them in that order and calls registry on a new producer, and get caches the result in
 * the Singleton context.
 */
package io.quarkus.micrometer.runtime.export;

import io.micrometer.core.instrument.Clock;
import io.micrometer.prometheus.PrometheusConfig;
import io.micrometer.prometheus.PrometheusMeterRegistry;
import io.prometheus.client.CollectorRegistry;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

public class PrometheusMeterRegistryProducer_ProducerMethod_registry_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Provider for the PrometheusConfig, which is the first argument to registry.
     */
    private final Supplier injectProviderSupplier1;
    /**
     * Provider for the CollectorRegistry, which is the second argument to registry.
     */
    private final Supplier injectProviderSupplier2;
    /**
     * Provider for the Clock, which is the fourth argument to registry; the third argument is
     * fixed and not injected.
     */
    private final Supplier injectProviderSupplier3;

    public PrometheusMeterRegistryProducer_ProducerMethod_registry_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.injectProviderSupplier2 = injectProviderSupplier2;
        this.injectProviderSupplier3 = injectProviderSupplier3;
        // Listing MeterRegistry here lets this bean satisfy injection points that ask for the
        // general MeterRegistry type, not just the Prometheus subtype.
        this.types = Sets.of(io.micrometer.prometheus.PrometheusMeterRegistry.class, io.micrometer.core.instrument.MeterRegistry.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "82919e9e4593c4b8af8f6a69448";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public PrometheusMeterRegistry create(CreationalContext creationalContext) {
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        InjectableReferenceProvider provider2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
        Object arg2 = provider2.get(CreationalContextImpl.child(provider2, creationalContext));
        InjectableReferenceProvider provider3 = (InjectableReferenceProvider) injectProviderSupplier3.get();
        Object arg3 = provider3.get(CreationalContextImpl.child(provider3, creationalContext));
        // The third argument is always Optional.empty(), so registry never receives a value in
        // that slot from this bean, whatever beans exist. A new PrometheusMeterRegistryProducer is
        // built with new on each create call rather than looked up from the container.
        return new PrometheusMeterRegistryProducer().registry((PrometheusConfig) arg1, (CollectorRegistry) arg2, Optional.empty(), (Clock) arg3);
    }

    @Override
    public PrometheusMeterRegistry get(CreationalContext creationalContext) {
        // create runs only when the Singleton context has no registry yet, so the three
        // dependencies are resolved once per container.
        return (PrometheusMeterRegistry) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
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
        return PrometheusMeterRegistryProducer.class;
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
