/*
 * Builds the application-scoped SmallRyeHealthReporter. The constructor prepares twelve suppliers.
 * Ten are Instance lookups: HealthCheck and AsyncHealthCheck beans, each under the Liveness,
 * Readiness, Wellness, Startup and Any qualifiers. The eleventh provides the BeanManager, and the
 * twelfth is passed in to supply the AsyncHealthCheckFactory. create resolves all twelve,
 * constructs the reporter with its no-argument constructor, assigns the values to its fields, and
 * only then calls postConstruct. get obtains the single instance from the active ApplicationScoped
 * context.
 */
package io.smallrye.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import io.smallrye.health.api.Wellness;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.health.Startup;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.spi.BeanManager;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Set;
import java.util.function.Supplier;

public class SmallRyeHealthReporter_Bean implements InjectableBean, Supplier {

    /**
     * Bean types: SmallRyeHealthReporter and Object.
     */
    private final Set types;
    /**
     * Supplier N feeds the Nth field assignment in create; all but the twelfth are created in the
     * constructor.
     */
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
    private final Supplier injectProviderSupplier11;
    private final Supplier injectProviderSupplier12;

    /**
     * Only the supplier for the AsyncHealthCheckFactory comes from outside.
     */
    public SmallRyeHealthReporter_Bean(Supplier injectProviderSupplier12) {
        // Lazy lookup of HealthCheck beans qualified @Liveness, owned by this bean; it becomes the
        // livenessChecks field.
        this.injectProviderSupplier1 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(jakarta.enterprise.inject.Instance.class, new Type[] { org.eclipse.microprofile.health.HealthCheck.class }, null), Set.of(Liveness.Literal.INSTANCE), this, Collections.emptySet(), null, -1, false));
        // Same type under @Readiness, assigned to readinessChecks.
        this.injectProviderSupplier2 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(jakarta.enterprise.inject.Instance.class, new Type[] { org.eclipse.microprofile.health.HealthCheck.class }, null), Set.of(Readiness.Literal.INSTANCE), this, Collections.emptySet(), null, -1, false));
        // Same type under @Wellness, assigned to wellnessChecks.
        this.injectProviderSupplier3 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(jakarta.enterprise.inject.Instance.class, new Type[] { org.eclipse.microprofile.health.HealthCheck.class }, null), Set.of(Wellness.Literal.INSTANCE), this, Collections.emptySet(), null, -1, false));
        // Same type under @Startup, assigned to startupChecks.
        this.injectProviderSupplier4 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(jakarta.enterprise.inject.Instance.class, new Type[] { org.eclipse.microprofile.health.HealthCheck.class }, null), Set.of(Startup.Literal.INSTANCE), this, Collections.emptySet(), null, -1, false));
        // @Any matches HealthCheck beans whatever their qualifiers, so this lookup also covers the
        // four groups above; it becomes allHealthChecks.
        this.injectProviderSupplier5 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(jakarta.enterprise.inject.Instance.class, new Type[] { org.eclipse.microprofile.health.HealthCheck.class }, null), Set.of(Any.Literal.INSTANCE), this, Collections.emptySet(), null, -1, false));
        // From here the five lookups repeat for AsyncHealthCheck, in the same qualifier order:
        // Liveness, Readiness, Wellness, Startup, Any.
        this.injectProviderSupplier6 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(jakarta.enterprise.inject.Instance.class, new Type[] { io.smallrye.health.api.AsyncHealthCheck.class }, null), Set.of(Liveness.Literal.INSTANCE), this, Collections.emptySet(), null, -1, false));
        this.injectProviderSupplier7 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(jakarta.enterprise.inject.Instance.class, new Type[] { io.smallrye.health.api.AsyncHealthCheck.class }, null), Set.of(Readiness.Literal.INSTANCE), this, Collections.emptySet(), null, -1, false));
        this.injectProviderSupplier8 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(jakarta.enterprise.inject.Instance.class, new Type[] { io.smallrye.health.api.AsyncHealthCheck.class }, null), Set.of(Wellness.Literal.INSTANCE), this, Collections.emptySet(), null, -1, false));
        this.injectProviderSupplier9 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(jakarta.enterprise.inject.Instance.class, new Type[] { io.smallrye.health.api.AsyncHealthCheck.class }, null), Set.of(Startup.Literal.INSTANCE), this, Collections.emptySet(), null, -1, false));
        // @Any lookup of every AsyncHealthCheck bean, assigned to allAsyncHealthChecks.
        this.injectProviderSupplier10 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(jakarta.enterprise.inject.Instance.class, new Type[] { io.smallrye.health.api.AsyncHealthCheck.class }, null), Set.of(Any.Literal.INSTANCE), this, Collections.emptySet(), null, -1, false));
        // Provides the BeanManager stored in the beanManager field.
        this.injectProviderSupplier11 = new FixedValueSupplier(new BeanManagerProvider());
        // Expected to yield a provider of AsyncHealthCheckFactory; create casts its result to that
        // type.
        this.injectProviderSupplier12 = injectProviderSupplier12;
        this.types = Sets.of(SmallRyeHealthReporter.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        // Identity key for equals and hashCode.
        return "c4551401bbdd4fd8fc0a7ec1e82";
    }

    @Override
    public Object get() {
        // Returns the bean itself so it can act as a Supplier for other bean classes.
        return this;
    }

    @Override
    public SmallRyeHealthReporter create(CreationalContext creationalContext) {
        // Each supplier is resolved under a child of creationalContext, so dependents are tied to
        // the context that builds the reporter.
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
        InjectableReferenceProvider provider11 = (InjectableReferenceProvider) injectProviderSupplier11.get();
        Object arg11 = provider11.get(CreationalContextImpl.child(provider11, creationalContext));
        InjectableReferenceProvider provider12 = (InjectableReferenceProvider) injectProviderSupplier12.get();
        // The factory is resolved last. Any supplier that does not yield an
        // InjectableReferenceProvider throws ClassCastException here, before a reporter object
        // exists.
        Object arg12 = provider12.get(CreationalContextImpl.child(provider12, creationalContext));
        // The reporter gets no constructor arguments; every dependency is set on its fields
        // directly below.
        SmallRyeHealthReporter instance = new SmallRyeHealthReporter();
        // Fields are matched to suppliers only by position. The raw Instance casts would let
        // swapped qualifier groups pass silently.
        instance.livenessChecks = (Instance) arg1;
        instance.readinessChecks = (Instance) arg2;
        instance.wellnessChecks = (Instance) arg3;
        instance.startupChecks = (Instance) arg4;
        instance.allHealthChecks = (Instance) arg5;
        instance.asyncLivenessChecks = (Instance) arg6;
        instance.asyncReadinessChecks = (Instance) arg7;
        instance.asyncWellnessChecks = (Instance) arg8;
        instance.asyncStartupChecks = (Instance) arg9;
        instance.allAsyncHealthChecks = (Instance) arg10;
        instance.beanManager = (BeanManager) arg11;
        // The last field set before initialisation runs.
        instance.asyncHealthCheckFactory = (AsyncHealthCheckFactory) arg12;
        // postConstruct runs only after all twelve fields are assigned, so it can use any of them.
        instance.postConstruct();
        return instance;
    }

    @Override
    public SmallRyeHealthReporter get(CreationalContext creationalContext) {
        // The ApplicationScoped context receives a context owned by this bean, and calls create
        // only when no instance is stored.
        return (SmallRyeHealthReporter) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // Application scope: get goes through the ApplicationScoped context rather than creating a
        // new reporter per call.
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return SmallRyeHealthReporter.class;
    }

    @Override
    public boolean equals(Object o) {
        // Equal to any InjectableBean whose identifier string matches, regardless of class.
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
