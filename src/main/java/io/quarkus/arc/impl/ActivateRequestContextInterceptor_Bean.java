/*
 * Registers ActivateRequestContextInterceptor with the container as a dependent-scoped interceptor
 * bound by @ActivateRequestContext. For each around-invoke call, the container gets an instance
 * through get, which builds a new one every time. It then calls intercept, which hands the
 * InvocationContext to aroundInvoke.
 */
package io.quarkus.arc.impl;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;

import jakarta.enterprise.context.Dependent;
import jakarta.enterprise.context.control.ActivateRequestContext;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.spi.InterceptionType;
import jakarta.interceptor.InvocationContext;

import java.util.Set;
import java.util.function.Supplier;

public class ActivateRequestContextInterceptor_Bean implements InjectableInterceptor, Supplier {

    private final Set types;

    public ActivateRequestContextInterceptor_Bean() {
        this.types = Sets.of(ActivateRequestContextInterceptor.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "dd7fde1e4aa0254d657e96e3b86";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ActivateRequestContextInterceptor create(CreationalContext creationalContext) {
        // The interceptor takes no injected dependencies, so the creational context is not
        // consulted.
        return new ActivateRequestContextInterceptor();
    }

    @Override
    public ActivateRequestContextInterceptor get(CreationalContext creationalContext) {
        // In dependent scope each call yields a new instance; no context caches it.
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
        return ActivateRequestContextInterceptor.class;
    }

    @Override
    public Set getInterceptorBindings() {
        // The binding is read by reflection from the annotation on the interceptor class, so its
        // member values follow that annotation.
        return Set.of(ActivateRequestContextInterceptor.class.getAnnotation(ActivateRequestContext.class));
    }

    @Override
    public boolean intercepts(InterceptionType type) {
        // Only around-invoke is intercepted; constructor and lifecycle callbacks are not.
        return type == InterceptionType.AROUND_INVOKE;
    }

    @Override
    public Object intercept(InterceptionType type, Object instance, InvocationContext ctx) throws Exception {
        // instance must be an ActivateRequestContextInterceptor obtained through get, or the cast
        // throws ClassCastException.
        return ((ActivateRequestContextInterceptor) instance).aroundInvoke(ctx);
    }

    @Override
    public int getPriority() {
        // PLATFORM_BEFORE is 0, so the priority is 100. Lower priorities run first, so this
        // interceptor wraps any with a higher value, such as LIBRARY_BEFORE at 1000.
        return jakarta.interceptor.Interceptor.Priority.PLATFORM_BEFORE + 100;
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
