/*
 * Exposes ConfigProducer.produceOptionalConfigProperty as a dependent-scoped bean of type
 * Optional. Each lookup calls create directly, with no context caching. create obtains a
 * ConfigProducer from the supplier passed to the constructor and calls the producer method with
 * the injection point recorded in the creational context. So it must be reached while that
 * injection point is current.
 */
package io.smallrye.config.inject;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.Sets;
import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

import jakarta.enterprise.context.Dependent;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class ConfigProducer_ProducerMethod_produceOptionalConfigProperty_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Supplies the ConfigProducer instance on which the producer method is invoked.
     */
    private final Supplier injectProviderSupplier1;
    /**
     * Qualifiers a matching injection point must carry; here a single ConfigProperty literal.
     */
    private final Set qualifiers;

    public ConfigProducer_ProducerMethod_produceOptionalConfigProperty_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.qualifiers = Set.of(new ConfigProperty_ArcAnnotationLiteral("", ""));
        // Bean types: Optional and Object.
        this.types = Sets.of(java.util.Optional.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        // Identity string used by equals and hashCode.
        return "2012fc02e7e0245fd7a99692798";
    }

    @Override
    public Object get() {
        // Returns the bean itself for use as a Supplier by other bean classes.
        return this;
    }

    @Override
    public Object create(CreationalContext creationalContext) {
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // The ConfigProducer is resolved under a child of creationalContext, so any dependent
        // reference is released with that context.
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        // The result depends on the injection point that creationalContext carries at this moment.
        // Two injection points with different ConfigProperty settings get separate Optional
        // objects.
        return ((ConfigProducer) arg1).produceOptionalConfigProperty(InjectionPointProvider.getCurrent(creationalContext));
    }

    @Override
    public Object get(CreationalContext creationalContext) {
        // Dependent scope: no context lookup, so every call runs the producer method again.
        return create(creationalContext);
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Set getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class getScope() {
        return Dependent.class;
    }

    @Override
    public Class getBeanClass() {
        // Reports ConfigProducer, the class declaring the producer method, not Optional.
        return ConfigProducer.class;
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
