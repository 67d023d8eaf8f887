/*
 * Describes HttpRequestsAuditFilter to the container as a singleton. create resolves the audit
 * service and the prefix string from two providers, builds the filter and sets both fields. get
 * returns the one instance kept by the singleton context. The second provider is wrapped so that,
 * while it resolves, it sees an injection point of type String carrying the ConfigProperty
 * qualifier with the prefix property name and its default.
 */
package io.torridex.common.apps.logging.audit;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Sets;
import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.inject.Singleton;

import java.util.Set;
import java.util.function.Supplier;

public class HttpRequestsAuditFilter_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    public HttpRequestsAuditFilter_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        // The first set is the qualifiers and the second is all annotations of the field; both
        // hold the property name and the default "audit", so the value resolved matches the
        // field's declaration.
        this.injectProviderSupplier2 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectProviderSupplier2, java.lang.String.class, Set.of(new ConfigProperty_ArcAnnotationLiteral("app.authn.audit.log.prefix", "audit")), Set.of(new ConfigProperty_ArcAnnotationLiteral("app.authn.audit.log.prefix", "audit"), InjectLiteral.INSTANCE), null, -1, false));
        this.types = Sets.of(HttpRequestsAuditFilter.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "73e12a4ee40b90b8b4946c4ebeb";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public HttpRequestsAuditFilter create(CreationalContext creationalContext) {
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // Each provider gets a child of the given creational context, so objects it creates for
        // this filter are tracked with the filter's own.
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        InjectableReferenceProvider provider2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
        Object arg2 = provider2.get(CreationalContextImpl.child(provider2, creationalContext));
        // Both dependencies are resolved before the filter exists, so a failure in either provider
        // leaves no half-built instance.
        HttpRequestsAuditFilter instance = new HttpRequestsAuditFilter();
        instance.auditLog = (AuditLogService) arg1;
        instance.auditLogPrefix = (String) arg2;
        return instance;
    }

    @Override
    public HttpRequestsAuditFilter get(CreationalContext creationalContext) {
        // Singleton scope: the context calls create once and hands the same filter to every
        // caller.
        return (HttpRequestsAuditFilter) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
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
        return HttpRequestsAuditFilter.class;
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
