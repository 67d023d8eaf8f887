/*
 * Registers SimpleScheduler with the ArC container as a singleton bean. Two dependencies arrive
 * through the constructor's suppliers, and the other eight suppliers are built here. Seven of them
 * wrap providers of Event objects for the scheduler's event types, and one wraps a provider of
 * Instance for JobInstrumenter. create resolves all ten in numeric order, adds two config objects
 * and calls SimpleScheduler's constructor. destroy stops the scheduler before releasing what was
 * created with it.
 */
package io.quarkus.scheduler.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.generated.Config;
import io.quarkus.scheduler.common.runtime.SchedulerContext;
import io.vertx.core.Vertx;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Set;
import java.util.function.Supplier;

public class SimpleScheduler_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;
    private final Supplier injectProviderSupplier4;
    private final Supplier injectProviderSupplier5;
    private final Supplier injectProviderSupplier6;
    private final Supplier injectProviderSupplier7;
    private final Supplier injectProviderSupplier8;
    private final Supplier injectProviderSupplier9;
    private final Supplier injectProviderSupplier10;

    /**
     * Only suppliers 1 and 9 come from outside. create casts what they yield to SchedulerContext
     * and Vertx.
     */
    public SimpleScheduler_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier9) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        // FixedValueSupplier holds the single provider built here, so every create call reuses the
        // same provider object. Each EventProvider is typed as Event of one event class with the
        // @Default qualifier.
        this.injectProviderSupplier2 = new FixedValueSupplier(new EventProvider(new ParameterizedTypeImpl(jakarta.enterprise.event.Event.class, new Type[] { io.quarkus.scheduler.SkippedExecution.class }, null), Set.of(Default.Literal.INSTANCE), null));
        this.injectProviderSupplier3 = new FixedValueSupplier(new EventProvider(new ParameterizedTypeImpl(jakarta.enterprise.event.Event.class, new Type[] { io.quarkus.scheduler.SuccessfulExecution.class }, null), Set.of(Default.Literal.INSTANCE), null));
        this.injectProviderSupplier4 = new FixedValueSupplier(new EventProvider(new ParameterizedTypeImpl(jakarta.enterprise.event.Event.class, new Type[] { io.quarkus.scheduler.FailedExecution.class }, null), Set.of(Default.Literal.INSTANCE), null));
        this.injectProviderSupplier5 = new FixedValueSupplier(new EventProvider(new ParameterizedTypeImpl(jakarta.enterprise.event.Event.class, new Type[] { io.quarkus.scheduler.SchedulerPaused.class }, null), Set.of(Default.Literal.INSTANCE), null));
        this.injectProviderSupplier6 = new FixedValueSupplier(new EventProvider(new ParameterizedTypeImpl(jakarta.enterprise.event.Event.class, new Type[] { io.quarkus.scheduler.SchedulerResumed.class }, null), Set.of(Default.Literal.INSTANCE), null));
        this.injectProviderSupplier7 = new FixedValueSupplier(new EventProvider(new ParameterizedTypeImpl(jakarta.enterprise.event.Event.class, new Type[] { io.quarkus.scheduler.ScheduledJobPaused.class }, null), Set.of(Default.Literal.INSTANCE), null));
        this.injectProviderSupplier8 = new FixedValueSupplier(new EventProvider(new ParameterizedTypeImpl(jakarta.enterprise.event.Event.class, new Type[] { io.quarkus.scheduler.ScheduledJobResumed.class }, null), Set.of(Default.Literal.INSTANCE), null));
        this.injectProviderSupplier9 = injectProviderSupplier9;
        // The Instance provider offers lookups of JobInstrumenter with @Default and receives this
        // bean as one of its arguments.
        this.injectProviderSupplier10 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(jakarta.enterprise.inject.Instance.class, new Type[] { io.quarkus.scheduler.spi.JobInstrumenter.class }, null), Set.of(Default.Literal.INSTANCE), this, Collections.emptySet(), null, -1, false));
        // SimpleScheduler can be injected as itself, as Scheduler or as Object.
        this.types = Sets.of(SimpleScheduler.class, io.quarkus.scheduler.Scheduler.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "4cdd5e16d38d88f2ef070bdd950";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public SimpleScheduler create(CreationalContext creationalContext) {
        // Dependencies are resolved in order from 1 to 10. Each gets a child of the given context,
        // so the objects it creates belong to this bean and are released with it in destroy.
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        InjectableReferenceProvider provider2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
        Object arg2 = provider2.get(CreationalContextImpl.child(provider2, creationalContext));
        InjectableReferenceProvider provider3 = (InjectableReferenceProvider) injectProviderSupplier3.get();
        Object arg3 = provider3.get(CreationalContextImpl.child(provider3, creationalContext));
        InjectableReferenceProvider provider4 = (InjectableReferenceProvider) injectProviderSupplier4.get();
        Object arg4 = provider4.get(CreationalContextImpl.child(provider4, creationalContext));
        InjectableReferenceProvider provider5 = (InjectableReferenceProvider) injectProviderSupplier5.get();
        Object arg5 = provider5.get(CreationalContextImpl.child(provider5, creationalContext));
        InjectableReferenceProvider provider6 = (InjectableReferenceProvider) injectProviderSupplier6.get();
        Object arg6 = provider6.get(CreationalContextImpl.child(provider6, creationalContext));
        InjectableReferenceProvider provider7 = (InjectableReferenceProvider) injectProviderSupplier7.get();
        Object arg7 = provider7.get(CreationalContextImpl.child(provider7, creationalContext));
        InjectableReferenceProvider provider8 = (InjectableReferenceProvider) injectProviderSupplier8.get();
        Object arg8 = provider8.get(CreationalContextImpl.child(provider8, creationalContext));
        InjectableReferenceProvider provider9 = (InjectableReferenceProvider) injectProviderSupplier9.get();
        Object arg9 = provider9.get(CreationalContextImpl.child(provider9, creationalContext));
        InjectableReferenceProvider provider10 = (InjectableReferenceProvider) injectProviderSupplier10.get();
        Object arg10 = provider10.get(CreationalContextImpl.child(provider10, creationalContext));
        // SchedulerRuntimeConfig is built anew from the installed config on every create call.
        // SchedulerConfig, by contrast, is the shared root held by Config and is null unless
        // Config.ensureInitialized has run. Suppliers 2 to 8 fill the seven Event slots in this
        // order: skipped, successful, failed, paused, resumed, job paused, job resumed.
        return new SimpleScheduler((SchedulerContext) arg1, ConfigInstantiator.handleObject(SchedulerRuntimeConfig::new), (Event) arg2, (Event) arg3,
                (Event) arg4, (Event) arg5, (Event) arg6, (Event) arg7, (Event) arg8, (Vertx) arg9, Config.SchedulerConfig, (Instance) arg10);
    }

    @Override
    public SimpleScheduler get(CreationalContext creationalContext) {
        // The Singleton context keeps one instance. The new creational context is used when that
        // context has to call create, and the passed one is ignored.
        return (SimpleScheduler) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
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
        return SimpleScheduler.class;
    }

    @Override
    public void destroy(Object instance, CreationalContext creationalContext) {
        ((SimpleScheduler) instance).stop();
        // stop runs before release, so the dependent objects created with the scheduler are still
        // in place while it stops.
        creationalContext.release();
    }

    @Override
    public boolean equals(Object o) {
        // Two beans are equal whenever their identifiers match, whatever their classes, which
        // keeps equals consistent with hashCode below.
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
