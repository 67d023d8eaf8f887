/*
 * Registers MeterTagsSupport as a singleton bean. The constructor builds its own supplier for an
 * Instance<ValueExpressionResolver> handle with the @Default qualifier, so no dependency is passed
 * in from outside. create resolves that handle and passes it to MeterTagsSupport along with an
 * empty list. get uses the Singleton context, so this happens once per container.
 */
package io.quarkus.micrometer.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

public class MeterTagsSupport_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Set once in the constructor to a FixedValueSupplier; every get() returns the same
     * InstanceProvider, and that provider is what create resolves.
     */
    private final Supplier injectProviderSupplier1;

    public MeterTagsSupport_Bean() {
        // The InstanceProvider is given this bean as the owner of the
        // Instance<ValueExpressionResolver> injection point; resolution of actual resolvers is
        // left to the Instance handle when it is used, not done here.
        this.injectProviderSupplier1 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(jakarta.enterprise.inject.Instance.class, new Type[] { io.micrometer.common.annotation.ValueExpressionResolver.class }, null), Set.of(Default.Literal.INSTANCE), this, Collections.emptySet(), null, -1, false));
        this.types = Sets.of(MeterTagsSupport.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "63d622fc52916d32799d42d3f76";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public MeterTagsSupport create(CreationalContext creationalContext) {
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // Yields the Instance handle itself, not a resolved ValueExpressionResolver, so creation
        // succeeds even if no such resolver bean exists.
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        // List.of() is an immutable empty list; if MeterTagsSupport tries to change this first
        // argument, it gets UnsupportedOperationException.
        return new MeterTagsSupport(List.of(), (Instance) arg1);
    }

    @Override
    public MeterTagsSupport get(CreationalContext creationalContext) {
        return (MeterTagsSupport) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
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
        return MeterTagsSupport.class;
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
