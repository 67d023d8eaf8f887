/*
 * Exposes the runtime HTTP configuration held in Config.HttpConfiguration as a singleton bean. get
 * asks the active Singleton context for the instance, and that context calls create, which returns
 * the existing object instead of a new one. Equality follows the fixed identifier string.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.generated.Config;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class HttpConfiguration_Bean implements InjectableBean, Supplier {

    private final Set types;

    public HttpConfiguration_Bean() {
        this.types = Sets.of(HttpConfiguration.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        // Identity key for equals and hashCode; it must differ from every other bean's, or the two
        // would be treated as the same bean.
        return "f72f327b356bc376a7c67f3514b";
    }

    @Override
    public Object get() {
        // Supplier view of the bean: yields this object itself, not the configuration.
        return this;
    }

    @Override
    public HttpConfiguration create(CreationalContext creationalContext) {
        // No construction happens here; every call yields the same Config.HttpConfiguration
        // reference.
        return Config.HttpConfiguration;
    }

    @Override
    public HttpConfiguration get(CreationalContext creationalContext) {
        // Goes through the Singleton context with a new context created for this bean, so create
        // runs only when that context has no stored instance.
        return (HttpConfiguration) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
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
        return HttpConfiguration.class;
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
