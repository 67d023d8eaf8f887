/*
 * Provides AsyncHealthCheckFactory as an application-scoped bean built with its no-argument
 * constructor. get obtains it from the active ApplicationScoped context, which calls create when
 * no instance is stored and otherwise returns the existing one. Bean identity for equals and
 * hashCode is the fixed identifier string.
 */
package io.smallrye.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class AsyncHealthCheckFactory_Bean implements InjectableBean, Supplier {

    private final Set types;

    public AsyncHealthCheckFactory_Bean() {
        this.types = Sets.of(AsyncHealthCheckFactory.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        // Identifier compared by equals and hashed by hashCode; it must not collide with another
        // bean's.
        return "4294cf0656f3443506db5ec8a6c";
    }

    @Override
    public Object get() {
        // Supplier view: returns this bean object, so other bean classes can receive it as a
        // supplier.
        return this;
    }

    @Override
    public AsyncHealthCheckFactory create(CreationalContext creationalContext) {
        // No injection or post-construct step takes place; the constructor alone prepares the
        // instance.
        return new AsyncHealthCheckFactory();
    }

    @Override
    public AsyncHealthCheckFactory get(CreationalContext creationalContext) {
        // The caller's creationalContext is not forwarded; the application context receives a new
        // one owned by this bean.
        return (AsyncHealthCheckFactory) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl<>(this));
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
        return AsyncHealthCheckFactory.class;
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
