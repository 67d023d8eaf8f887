/*
 * Registers CurrentVertxRequest as a request-scoped bean with no dependencies. create makes a bare
 * instance, and get returns a client proxy, so a holder that keeps the reference reaches the
 * instance of whatever request is active when it calls.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.RequestScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class CurrentVertxRequest_Bean implements InjectableBean, Supplier {

    private final Set types;

    public CurrentVertxRequest_Bean() {
        this.types = Sets.of(CurrentVertxRequest.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "c5be35418a6f2843486d585f11c";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public CurrentVertxRequest create(CreationalContext creationalContext) {
        // The instance starts empty; per-request values are set later through its setters.
        return new CurrentVertxRequest();
    }

    @Override
    public CurrentVertxRequest get(CreationalContext creationalContext) {
        // The proxy resolves the bean by this identifier, so the string must stay equal to the one
        // returned by getIdentifier.
        return new CurrentVertxRequest_ClientProxy("c5be35418a6f2843486d585f11c");
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // With request scope, a routing context stored in one request's instance is not visible
        // from another request.
        return RequestScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return CurrentVertxRequest.class;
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
