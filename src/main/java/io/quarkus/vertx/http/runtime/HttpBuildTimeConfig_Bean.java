/*
 * Registers the build-time HTTP configuration as a singleton bean. create does not build anything;
 * it returns the object already held in Config.HttpBuildTimeConfig. get sends every lookup through
 * the active Singleton context, so that object is handed out from one stored instance. equals and
 * hashCode depend only on the identifier string.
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

public class HttpBuildTimeConfig_Bean implements InjectableBean, Supplier {

    private final Set types;

    public HttpBuildTimeConfig_Bean() {
        this.types = Sets.of(HttpBuildTimeConfig.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        // Fixed key behind equals and hashCode; any other InjectableBean returning the same string
        // compares equal to this one.
        return "93b4771a6d649b9e574ae7f6f9d";
    }

    @Override
    public Object get() {
        // Returns the bean itself so it can be passed wherever a Supplier of a reference provider
        // is expected.
        return this;
    }

    @Override
    public HttpBuildTimeConfig create(CreationalContext creationalContext) {
        return Config.HttpBuildTimeConfig;
    }

    @Override
    public HttpBuildTimeConfig get(CreationalContext creationalContext) {
        // The caller's context is ignored. A fresh context owned by this bean is passed, so the
        // stored singleton is not tied to whoever asked first.
        return (HttpBuildTimeConfig) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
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
        return HttpBuildTimeConfig.class;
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
