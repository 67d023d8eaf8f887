/*
 * Exposes a singleton ExecutorService, also usable as an Executor, behind the VirtualThreads
 * qualifier. The instance is built by the Function registered in
 * ArcRecorder.syntheticBeanProviders under this bean's identifier. get(CreationalContext) defers
 * to the active Singleton context, which calls create when no instance is stored, so repeated
 * lookups share one executor.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.virtual.threads.VirtualThreads;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.inject.Singleton;

import java.util.Collections;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Set qualifiers;

    public ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4_Synthetic_Bean() {
        // Because Default is not among the qualifiers, an unqualified ExecutorService or Executor
        // injection point does not match; it must ask for VirtualThreads.
        this.qualifiers = Set.of(new VirtualThreads.Literal(), Any.Literal.INSTANCE);
        // Executor is listed on its own, so an injection point declared as Executor with
        // VirtualThreads also matches this bean.
        this.types = Sets.of(java.util.concurrent.ExecutorService.class, java.util.concurrent.Executor.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public Object create(CreationalContext creationalContext) {
        // The provider has to be registered under this key before the first create; otherwise
        // function is null and apply throws NullPointerException.
        Function function = (Function) ArcRecorder.syntheticBeanProviders.get("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4");
        // The provider receives the wrapped creational context and two empty maps, as this bean
        // declares no injected references.
        return function.apply(new SyntheticCreationalContextImpl(creationalContext, Collections.emptyMap(), Collections.emptyMap()));
    }

    @Override
    public Object get(CreationalContext creationalContext) {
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
