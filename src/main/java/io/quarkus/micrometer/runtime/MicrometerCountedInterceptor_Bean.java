/*
 * Registers MicrometerCountedInterceptor as a dependent-scoped interceptor bound by @Counted.
 * create injects a MeterRegistry and a MeterTagsSupport, in that order, through the two suppliers
 * given to the constructor. The container asks intercepts whether the interceptor applies, and
 * only around-invoke does. intercept then forwards the call to countedMethod on the interceptor
 * instance, at a priority that places it among library interceptors.
 */
package io.quarkus.micrometer.runtime;

import io.micrometer.core.annotation.Counted;
import io.micrometer.core.instrument.MeterRegistry;
import io.quarkus.arc.ArcInvocationContext;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.Dependent;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.spi.InterceptionType;
import jakarta.interceptor.InvocationContext;

import java.util.Set;
import java.util.function.Supplier;

public class MicrometerCountedInterceptor_Bean implements InjectableInterceptor, Supplier {

    private final Set types;
    /**
     * Supplies the provider for the MeterRegistry, which becomes the first constructor argument.
     */
    private final Supplier injectProviderSupplier1;
    /**
     * Supplies the provider for MeterTagsSupport, which becomes the second constructor argument;
     * it is resolved after the registry.
     */
    private final Supplier injectProviderSupplier2;

    public MicrometerCountedInterceptor_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.injectProviderSupplier2 = injectProviderSupplier2;
        this.types = Sets.of(MicrometerCountedInterceptor.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "8730484c8a49da253d35cc22eab";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public MicrometerCountedInterceptor create(CreationalContext creationalContext) {
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        InjectableReferenceProvider provider2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
        Object arg2 = provider2.get(CreationalContextImpl.child(provider2, creationalContext));
        // The casts follow the order in which the suppliers were resolved; swapping the
        // constructor's supplier parameters would make these casts throw ClassCastException.
        return new MicrometerCountedInterceptor((MeterRegistry) arg1, (MeterTagsSupport) arg2);
    }

    @Override
    public MicrometerCountedInterceptor get(CreationalContext creationalContext) {
        // Because the scope is Dependent, no context caches the result: each call builds a new
        // interceptor and resolves both dependencies again.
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
        return MicrometerCountedInterceptor.class;
    }

    @Override
    public Set getInterceptorBindings() {
        // Reads the @Counted annotation from the interceptor class by reflection on each call;
        // Set.of throws NullPointerException if the class lacks that annotation.
        return Set.of(MicrometerCountedInterceptor.class.getAnnotation(Counted.class));
    }

    @Override
    public boolean intercepts(InterceptionType type) {
        // Only AROUND_INVOKE is accepted, so this interceptor is never used for constructor,
        // post-construct or pre-destroy callbacks.
        return type == InterceptionType.AROUND_INVOKE;
    }

    @Override
    public Object intercept(InterceptionType type, Object instance, InvocationContext ctx) throws Exception {
        // The type argument is not checked here, because intercepts has already limited use to
        // around-invoke; the context must be an ArcInvocationContext, or the cast throws
        // ClassCastException.
        return ((MicrometerCountedInterceptor) instance).countedMethod((ArcInvocationContext) ctx);
    }

    @Override
    public int getPriority() {
        // With LIBRARY_BEFORE at 1000, this gives 1010, so the interceptor runs after bindings at
        // priority 1000 to 1009 and before application interceptors at 2000, since lower values
        // run first.
        return jakarta.interceptor.Interceptor.Priority.LIBRARY_BEFORE + 10;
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
