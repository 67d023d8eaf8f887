/*
 * Describes ResponseTimeoutReadinessCheck to the ArC container and builds it. The instance is
 * application-scoped and found under its own class, HealthCheck and Object, and qualified as
 * Readiness, so a lookup for readiness checks finds it. create reads three Integer config values
 * through injection-point-aware providers and sets them on a new instance. get hands the work to
 * the active application context, which keeps one shared instance. Equality and hashing go by the
 * identifier string alone.
 */
package io.torridex.registry.metrics.health.readiness;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Sets;
import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;
import org.eclipse.microprofile.health.Readiness;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.util.Set;
import java.util.function.Supplier;

public class ResponseTimeoutReadinessCheck_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;
    private final Set qualifiers;

    public ResponseTimeoutReadinessCheck_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3) {
        // Each config supplier is wrapped so that, while its provider runs, the injection point
        // carries its ConfigProperty qualifier; that is how one Integer provider yields the value
        // of the named property. timeout-ms defaults to 10000, error-threshold to 1 and
        // window-seconds to 60. FixedValueSupplier builds the wrapper once and returns it on every
        // call.
        this.injectProviderSupplier1 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectProviderSupplier1, java.lang.Integer.class, Set.of(new ConfigProperty_ArcAnnotationLiteral("registry.health.response-timeout.timeout-ms", "10000")), Set.of(new ConfigProperty_ArcAnnotationLiteral("registry.health.response-timeout.timeout-ms", "10000"), InjectLiteral.INSTANCE), null, -1, false));
        this.injectProviderSupplier2 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectProviderSupplier2, java.lang.Integer.class, Set.of(new ConfigProperty_ArcAnnotationLiteral("registry.health.response-timeout.error-threshold", "1")), Set.of(new ConfigProperty_ArcAnnotationLiteral("registry.health.response-timeout.error-threshold", "1"), InjectLiteral.INSTANCE), null, -1, false));
        this.injectProviderSupplier3 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectProviderSupplier3, java.lang.Integer.class, Set.of(new ConfigProperty_ArcAnnotationLiteral("registry.health.response-timeout.window-seconds", "60")), Set.of(new ConfigProperty_ArcAnnotationLiteral("registry.health.response-timeout.window-seconds", "60"), InjectLiteral.INSTANCE), null, -1, false));
        // Readiness puts the check among the readiness checks; Default and Any let a plain
        // injection or lookup match it too.
        this.qualifiers = Set.of(Readiness.Literal.INSTANCE, Default.Literal.INSTANCE, Any.Literal.INSTANCE);
        this.types = Sets.of(ResponseTimeoutReadinessCheck.class, org.eclipse.microprofile.health.HealthCheck.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "9be3bcb3377c8a05df2caf7ef83";
    }

    /**
     * Returning itself makes the bean its own Supplier; since an InjectableBean is an
     * InjectableReferenceProvider, it fits where other beans' create methods expect a supplier of
     * a provider.
     */
    @Override
    public Object get() {
        return this;
    }

    @Override
    public ResponseTimeoutReadinessCheck create(CreationalContext creationalContext) {
        // All three values are resolved before the instance exists, each under a child of the
        // given creational context so what is made for it is tied to this bean's instance; a value
        // that isn't an Integer fails at the casts below.
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        InjectableReferenceProvider provider2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
        Object arg2 = provider2.get(CreationalContextImpl.child(provider2, creationalContext));
        InjectableReferenceProvider provider3 = (InjectableReferenceProvider) injectProviderSupplier3.get();
        Object arg3 = provider3.get(CreationalContextImpl.child(provider3, creationalContext));
        ResponseTimeoutReadinessCheck instance = new ResponseTimeoutReadinessCheck();
        instance.timeoutMs = (Integer) arg1;
        instance.errorThreshold = (Integer) arg2;
        instance.windowSeconds = (Integer) arg3;
        return instance;
    }

    @Override
    public ResponseTimeoutReadinessCheck get(CreationalContext creationalContext) {
        // The passed context is not used: a fresh one bound to this bean goes to the application
        // context, which returns the existing instance or calls create once to make it.
        return (ResponseTimeoutReadinessCheck) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl<>(this));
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
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return ResponseTimeoutReadinessCheck.class;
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
