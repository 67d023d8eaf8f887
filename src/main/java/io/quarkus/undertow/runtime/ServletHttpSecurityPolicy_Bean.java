/*
 * Registers ServletHttpSecurityPolicy as a singleton bean that can be injected as an
 * HttpSecurityPolicy. It has no dependencies: create only constructs it, and get returns the
 * single instance from the singleton context, which calls create the first time.
 */
package io.quarkus.undertow.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class ServletHttpSecurityPolicy_Bean implements InjectableBean, Supplier {

    private final Set types;

    public ServletHttpSecurityPolicy_Bean() {
        // Listing HttpSecurityPolicy lets injection points asking for that interface match this
        // bean.
        this.types = Sets.of(ServletHttpSecurityPolicy.class, io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "994bfbd55f2ed01522509239d33";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ServletHttpSecurityPolicy create(CreationalContext creationalContext) {
        // No fields are set after construction, so the policy starts with only what its
        // constructor provides.
        return new ServletHttpSecurityPolicy();
    }

    @Override
    public ServletHttpSecurityPolicy get(CreationalContext creationalContext) {
        // All callers share this one object, so any state kept in the policy is visible to all of
        // them.
        return (ServletHttpSecurityPolicy) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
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
        return ServletHttpSecurityPolicy.class;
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
