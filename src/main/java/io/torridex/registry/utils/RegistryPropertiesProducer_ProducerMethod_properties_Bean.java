/*
 * Describes the Properties produced by RegistryPropertiesProducer.properties to the Arc container.
 * Each request first resolves the producer instance through the supplied provider, then calls its
 * producer method with the injection point now being served. The scope is Dependent, so every
 * injection gets its own Properties, built anew.
 */
package io.torridex.registry.utils;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.Dependent;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Properties;
import java.util.Set;
import java.util.function.Supplier;

public class RegistryPropertiesProducer_ProducerMethod_properties_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Yields the provider of the producer bean; it is called at each create rather than stored, so
     * it returns whichever provider is current then.
     */
    private final Supplier injectProviderSupplier1;

    public RegistryPropertiesProducer_ProducerMethod_properties_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.types = Sets.of(java.util.Properties.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "fb954b94fec9df118ddc66bc4b7";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public Properties create(CreationalContext creationalContext) {
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // A child creational context ties the producer instance to this creation.
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        // getCurrent gives the injection point being satisfied, from which the producer reads the
        // RegistryProperties prefixes and defaults.
        return ((RegistryPropertiesProducer) arg1).properties(InjectionPointProvider.getCurrent(creationalContext));
    }

    @Override
    public Properties get(CreationalContext creationalContext) {
        // Dependent beans have no context to store them in, so get just builds a new Properties
        // each time.
        return create(creationalContext);
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Dependent.class;
    }

    @Override
    public Class getBeanClass() {
        // The bean class is the class that declares the producer method, not Properties.
        return RegistryPropertiesProducer.class;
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
