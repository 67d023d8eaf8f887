/*
 * Describes the Supplier<Long> that DynamicConfigProducer.dynamicLong produces, qualified by
 * Dynamic and ConfigProperty. Each request for it obtains the producer, reads the injection point
 * currently being served and calls dynamicLong with it. The returned Supplier is thus bound to
 * that field's property name, default and requirements. Being dependent, nothing is cached: each
 * injection point gets its own Supplier.
 */
package io.torridex.registry.config;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import io.torridex.common.apps.config.Dynamic_ArcAnnotationLiteral;
import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

import jakarta.enterprise.context.Dependent;
import jakarta.enterprise.context.spi.CreationalContext;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class DynamicConfigProducer_ProducerMethod_dynamicLong_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier injectProviderSupplier1;
    private final Set qualifiers;

    public DynamicConfigProducer_ProducerMethod_dynamicLong_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        // Both qualifiers must be present on the requesting injection point, since the producer
        // looks up each one and throws when either is missing.
        this.qualifiers = Set.of(new Dynamic_ArcAnnotationLiteral("", "", new String[0]), new ConfigProperty_ArcAnnotationLiteral("", ""));
        // The advertised types are the parameterized Supplier<Long> and Object, so a
        // Supplier<Long> injection point can resolve to this bean while a Supplier<Boolean> one
        // does not.
        this.types = Sets.of(new ParameterizedTypeImpl(java.util.function.Supplier.class, new Type[] { java.lang.Long.class }, null), Object.class);
    }

    @Override
    public String getIdentifier() {
        return "e854a6911ba12ac936fce07fff1";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public Supplier create(CreationalContext creationalContext) {
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        // getCurrent takes the injection point from the creational context: the one the requesting
        // bean's CurrentInjectionPointProvider carries, as DownloadReaper_Bean builds for its
        // expiry field.
        return ((DynamicConfigProducer) arg1).dynamicLong(InjectionPointProvider.getCurrent(creationalContext));
    }

    @Override
    public Supplier get(CreationalContext creationalContext) {
        // No shared instance: get simply calls create, so each call runs the producer again.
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
        return DynamicConfigProducer.class;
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
