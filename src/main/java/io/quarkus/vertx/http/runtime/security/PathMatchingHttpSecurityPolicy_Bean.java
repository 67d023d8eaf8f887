/*
 * Produces the singleton PathMatchingHttpSecurityPolicy. The constructor takes suppliers for the
 * runtime and build-time HTTP configuration and builds an Instance lookup of HttpSecurityPolicy
 * beans. create resolves the three suppliers in constructor order, each under a child of the
 * caller's creational context, and passes them to the policy's constructor. get lets the active
 * Singleton context decide whether create runs or the stored object is returned.
 */
package io.quarkus.vertx.http.runtime.security;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.Instance;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Set;
import java.util.function.Supplier;

public class PathMatchingHttpSecurityPolicy_Bean implements InjectableBean, Supplier {

    /**
     * Lists HttpSecurityPolicy as well as the class itself, so a lookup by the HttpSecurityPolicy
     * type can resolve to this bean.
     */
    private final Set types;
    /**
     * Supplier N feeds constructor argument N; only the third is built here.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;

    public PathMatchingHttpSecurityPolicy_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.injectProviderSupplier2 = injectProviderSupplier2;
        // Lazy @Default lookup of HttpSecurityPolicy beans, owned by this bean and given to the
        // policy as its third argument.
        this.injectProviderSupplier3 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(jakarta.enterprise.inject.Instance.class, new Type[] { HttpSecurityPolicy.class }, null), Set.of(Default.Literal.INSTANCE), this, Collections.emptySet(), null, -1, false));
        this.types = Sets.of(PathMatchingHttpSecurityPolicy.class, HttpSecurityPolicy.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        // Identity key for equals and hashCode.
        return "5b42268123c8bfbdb3ca04acbf1";
    }

    @Override
    public Object get() {
        // Hands out the bean itself as a Supplier, in the shape other bean constructors accept.
        return this;
    }

    @Override
    public PathMatchingHttpSecurityPolicy create(CreationalContext creationalContext) {
        // Resolved under a child context, so dependents created for this argument share the
        // lifetime of creationalContext.
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        InjectableReferenceProvider provider2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
        Object arg2 = provider2.get(CreationalContextImpl.child(provider2, creationalContext));
        InjectableReferenceProvider provider3 = (InjectableReferenceProvider) injectProviderSupplier3.get();
        Object arg3 = provider3.get(CreationalContextImpl.child(provider3, creationalContext));
        // Order matters: HttpConfiguration first, HttpBuildTimeConfig second, then the Instance. A
        // supplier yielding the wrong type fails the cast here.
        return new PathMatchingHttpSecurityPolicy((HttpConfiguration) arg1, (HttpBuildTimeConfig) arg2, (Instance) arg3);
    }

    @Override
    public PathMatchingHttpSecurityPolicy get(CreationalContext creationalContext) {
        // The Singleton context receives a new context owned by this bean, not the caller's one.
        return (PathMatchingHttpSecurityPolicy) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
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
        return PathMatchingHttpSecurityPolicy.class;
    }

    @Override
    public boolean equals(Object o) {
        // Equality rests only on the identifier string.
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
