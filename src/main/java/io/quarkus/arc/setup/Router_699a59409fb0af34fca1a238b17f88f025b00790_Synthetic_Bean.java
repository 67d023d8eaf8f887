/*
 * Registers a default singleton bean of the Mutiny Router type, io.vertx.mutiny.ext.web.Router.
 * Its instance is produced by the Function stored in ArcRecorder.syntheticBeanProviders under this
 * bean's identifier. get(CreationalContext) delegates to the active Singleton context, which calls
 * create when it has no instance.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;
import jakarta.inject.Singleton;

import java.util.Collections;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class Router_699a59409fb0af34fca1a238b17f88f025b00790_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Set qualifiers;

    public Router_699a59409fb0af34fca1a238b17f88f025b00790_Synthetic_Bean() {
        this.qualifiers = Set.of(Default.Literal.INSTANCE, Any.Literal.INSTANCE);
        // The only bean types are the Mutiny Router and Object, so this bean does not compete with
        // the io.vertx.ext.web.Router bean even though both carry Default.
        this.types = Sets.of(io.vertx.mutiny.ext.web.Router.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public Object create(CreationalContext creationalContext) {
        // A missing key makes function null, and apply then throws NullPointerException.
        Function function = (Function) ArcRecorder.syntheticBeanProviders.get("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790");
        // No injected references are supplied; both maps are empty.
        return function.apply(new SyntheticCreationalContextImpl(creationalContext, Collections.emptyMap(), Collections.emptyMap()));
    }

    @Override
    public Object get(CreationalContext creationalContext) {
        // The Singleton context receives a new CreationalContextImpl bound to this bean rather
        // than the argument.
        return Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Set getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return Object.class;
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
