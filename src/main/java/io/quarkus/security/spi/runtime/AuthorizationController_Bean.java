/*
 * Registers AuthorizationController as a singleton bean with no dependencies. create only calls
 * the no-argument constructor, and get asks the active singleton context for the shared instance,
 * which that context builds through create the first time it is requested.
 */
package io.quarkus.security.spi.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class AuthorizationController_Bean implements InjectableBean, Supplier {

    private final Set types;

    public AuthorizationController_Bean() {
        this.types = Sets.of(AuthorizationController.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "c83b811f0330903a4cb109b5f96";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public AuthorizationController create(CreationalContext creationalContext) {
        // Nothing is injected after construction, so the instance holds only what its own
        // constructor sets.
        return new AuthorizationController();
    }

    @Override
    public AuthorizationController get(CreationalContext creationalContext) {
        // Every caller receives the same object from the singleton context, so any state the
        // controller keeps is shared by all of them.
        return (AuthorizationController) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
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
        return AuthorizationController.class;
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
