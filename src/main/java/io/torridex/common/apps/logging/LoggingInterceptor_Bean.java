/*
 * Describes LoggingInterceptor to the container. It makes a fresh instance each time one is
 * requested and reports the interceptor's binding and priority. It handles one interception kind,
 * around-invoke, and routes each such call to logMethodEntry on an instance the container passes
 * in. Equality and hash code rest on a fixed identifier string.
 */
package io.torridex.common.apps.logging;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.Dependent;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.spi.InterceptionType;
import jakarta.interceptor.InvocationContext;

import java.util.Set;
import java.util.function.Supplier;

public class LoggingInterceptor_Bean implements InjectableInterceptor, Supplier {

    private final Set types;

    public LoggingInterceptor_Bean() {
        this.types = Sets.of(LoggingInterceptor.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "3864d6412c2d2f2214ed119a6aa";
    }

    @Override
    public Object get() {
        // Returns itself, so this descriptor can be handed wherever a Supplier of it is expected.
        return this;
    }

    @Override
    public LoggingInterceptor create(CreationalContext creationalContext) {
        return new LoggingInterceptor();
    }

    @Override
    public LoggingInterceptor get(CreationalContext creationalContext) {
        // Dependent scope keeps no shared instance: each get builds a new interceptor through
        // create.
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
        return LoggingInterceptor.class;
    }

    @Override
    public Set getInterceptorBindings() {
        // Reads the Logged annotation off the interceptor class, so the binding reported here is
        // the one declared on that class.
        return Set.of(LoggingInterceptor.class.getAnnotation(Logged.class));
    }

    @Override
    public boolean intercepts(InterceptionType type) {
        return type == InterceptionType.AROUND_INVOKE;
    }

    @Override
    public Object intercept(InterceptionType type, Object instance, InvocationContext ctx) throws Exception {
        // The instance is expected to be one made by create; the cast fails for any other type.
        return ((LoggingInterceptor) instance).logMethodEntry(ctx);
    }

    @Override
    public int getPriority() {
        return jakarta.interceptor.Interceptor.Priority.APPLICATION;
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
