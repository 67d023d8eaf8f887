/*
 * Describes to the ArC container the ApplicationScoped bean QuarkusObjectMapperContextResolver and
 * builds it with the application's ObjectMapper. The supplier passed to the constructor yields the
 * ObjectMapper's provider; create asks that provider for the mapper and hands it to the
 * one-argument constructor. get(CreationalContext) returns the instance held by the active
 * ApplicationScoped context, which calls create when it holds none.
 */
package io.quarkus.resteasy.common.runtime.jackson;

import com.fasterxml.jackson.databind.ObjectMapper;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class QuarkusObjectMapperContextResolver_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Read in create rather than in the constructor, so the ObjectMapper's provider is obtained
     * only when an instance is built.
     */
    private final Supplier injectProviderSupplier1;

    public QuarkusObjectMapperContextResolver_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.types = Sets.of(QuarkusObjectMapperContextResolver.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "d0535c6f4ce85294bfec29daaa9";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public QuarkusObjectMapperContextResolver create(CreationalContext creationalContext) {
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // The mapper is obtained in a child of the given creational context, tied to the one
        // building this resolver.
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        // Uses the one-argument constructor; the no-argument one would leave the mapper null, and
        // getContext would then return null.
        return new QuarkusObjectMapperContextResolver((ObjectMapper) arg1);
    }

    @Override
    public QuarkusObjectMapperContextResolver get(CreationalContext creationalContext) {
        return (QuarkusObjectMapperContextResolver) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return QuarkusObjectMapperContextResolver.class;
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
