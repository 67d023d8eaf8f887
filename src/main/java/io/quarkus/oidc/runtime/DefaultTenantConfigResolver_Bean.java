/*
 * Registers DefaultTenantConfigResolver as an application-scoped bean with fourteen dependencies.
 * Six suppliers arrive through the constructor and eight are built locally. Those eight cover the
 * BeanManager, @Default Instance handles for tenant and token helper types, a SecurityEvent Event,
 * and config-property injection points. create resolves all fourteen in number order. It passes
 * the first seven to the constructor, assigns the other seven to fields, and then calls
 * verifyResolvers. get caches the result in the active ApplicationScoped context.
 */
package io.quarkus.oidc.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.security.spi.runtime.BlockingSecurityExecutor;
import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.enterprise.inject.spi.BeanManager;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Set;
import java.util.function.Supplier;

public class DefaultTenantConfigResolver_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Provider of the BlockingSecurityExecutor, which is the first constructor argument; it is
     * passed in from outside.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    /**
     * Holds the Instance<TenantResolver> provider built in the constructor and passed to the
     * resolver's constructor as its third argument.
     */
    private final Supplier injectProviderSupplier3;
    /**
     * Holds an injection-point wrapper around the supplier passed in for the
     * resolve-tenants-with-issuer property; it is not that passed-in supplier itself.
     */
    private final Supplier injectProviderSupplier4;
    private final Supplier injectProviderSupplier5;
    private final Supplier injectProviderSupplier6;
    /**
     * Provider of the TenantConfigBean, the last constructor argument; it is stored as passed in.
     */
    private final Supplier injectProviderSupplier7;
    /**
     * Fields eight to thirteen hold Instance handles for TenantConfigResolver,
     * JavaScriptRequestChecker, TokenStateManager, TokenIntrospectionCache and UserInfoCache, plus
     * the SecurityEvent Event provider, all built in the constructor.
     */
    private final Supplier injectProviderSupplier8;
    private final Supplier injectProviderSupplier9;
    private final Supplier injectProviderSupplier10;
    private final Supplier injectProviderSupplier11;
    private final Supplier injectProviderSupplier12;
    private final Supplier injectProviderSupplier13;
    /**
     * Holds an injection-point wrapper for quarkus.http.proxy.enable-forwarded-prefix, set as a
     * field after construction rather than passed to the constructor.
     */
    private final Supplier injectProviderSupplier14;

    /**
     * The parameters named 4, 5, 6 and 14 are not stored directly; each becomes the delegate of a
     * CurrentInjectionPointProvider assigned to the field with the same number. Parameters 1 and 7
     * are stored as passed in.
     */
    public DefaultTenantConfigResolver_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier4, Supplier injectProviderSupplier5, Supplier injectProviderSupplier6, Supplier injectProviderSupplier7, Supplier injectProviderSupplier14) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        // Fixed supplier around a BeanManagerProvider; its value is the second constructor
        // argument.
        this.injectProviderSupplier2 = new FixedValueSupplier(new BeanManagerProvider());
        // Produces an Instance<TenantResolver> handle with the @Default qualifier, owned by this
        // bean; the handle finds matching beans only when it is used, so creation succeeds even if
        // no TenantResolver exists.
        this.injectProviderSupplier3 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(jakarta.enterprise.inject.Instance.class, new Type[] { io.quarkus.oidc.TenantResolver.class }, null), Set.of(Default.Literal.INSTANCE), this, Collections.emptySet(), null, -1, false));
        // Wraps the passed-in supplier with metadata for a boolean injection point on
        // quarkus.oidc.resolve-tenants-with-issuer with default "false". The ConfigProperty
        // literal appears in both sets, and the second set adds the @Inject literal.
        this.injectProviderSupplier4 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectProviderSupplier4, boolean.class, Set.of(new ConfigProperty_ArcAnnotationLiteral("quarkus.oidc.resolve-tenants-with-issuer", "false")), Set.of(new ConfigProperty_ArcAnnotationLiteral("quarkus.oidc.resolve-tenants-with-issuer", "false"), InjectLiteral.INSTANCE), null, -1, false));
        // The default given here is the MicroProfile ConfigProperty marker for an unconfigured
        // value, meaning no default is declared for quarkus.security.events.enabled. Whatever that
        // implies is decided by the delegate supplier, not here.
        this.injectProviderSupplier5 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectProviderSupplier5, boolean.class, Set.of(new ConfigProperty_ArcAnnotationLiteral("quarkus.security.events.enabled", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue")), Set.of(new ConfigProperty_ArcAnnotationLiteral("quarkus.security.events.enabled", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"), InjectLiteral.INSTANCE), null, -1, false));
        // String injection point for quarkus.http.root-path with default "/"; its value becomes
        // the sixth constructor argument.
        this.injectProviderSupplier6 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectProviderSupplier6, java.lang.String.class, Set.of(new ConfigProperty_ArcAnnotationLiteral("quarkus.http.root-path", "/")), Set.of(new ConfigProperty_ArcAnnotationLiteral("quarkus.http.root-path", "/"), InjectLiteral.INSTANCE), null, -1, false));
        this.injectProviderSupplier7 = injectProviderSupplier7;
        this.injectProviderSupplier8 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(jakarta.enterprise.inject.Instance.class, new Type[] { io.quarkus.oidc.TenantConfigResolver.class }, null), Set.of(Default.Literal.INSTANCE), this, Collections.emptySet(), null, -1, false));
        this.injectProviderSupplier9 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(jakarta.enterprise.inject.Instance.class, new Type[] { io.quarkus.oidc.JavaScriptRequestChecker.class }, null), Set.of(Default.Literal.INSTANCE), this, Collections.emptySet(), null, -1, false));
        this.injectProviderSupplier10 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(jakarta.enterprise.inject.Instance.class, new Type[] { io.quarkus.oidc.TokenStateManager.class }, null), Set.of(Default.Literal.INSTANCE), this, Collections.emptySet(), null, -1, false));
        this.injectProviderSupplier11 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(jakarta.enterprise.inject.Instance.class, new Type[] { io.quarkus.oidc.TokenIntrospectionCache.class }, null), Set.of(Default.Literal.INSTANCE), this, Collections.emptySet(), null, -1, false));
        this.injectProviderSupplier12 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(jakarta.enterprise.inject.Instance.class, new Type[] { io.quarkus.oidc.UserInfoCache.class }, null), Set.of(Default.Literal.INSTANCE), this, Collections.emptySet(), null, -1, false));
        // EventProvider for Event<SecurityEvent> with the @Default qualifier; it is assigned to
        // the securityEvent field after construction.
        this.injectProviderSupplier13 = new FixedValueSupplier(new EventProvider(new ParameterizedTypeImpl(jakarta.enterprise.event.Event.class, new Type[] { io.quarkus.oidc.SecurityEvent.class }, null), Set.of(Default.Literal.INSTANCE), null));
        // Boolean injection point for quarkus.http.proxy.enable-forwarded-prefix with default
        // "false", wrapping the passed-in supplier like the other config fields.
        this.injectProviderSupplier14 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectProviderSupplier14, boolean.class, Set.of(new ConfigProperty_ArcAnnotationLiteral("quarkus.http.proxy.enable-forwarded-prefix", "false")), Set.of(new ConfigProperty_ArcAnnotationLiteral("quarkus.http.proxy.enable-forwarded-prefix", "false"), InjectLiteral.INSTANCE), null, -1, false));
        this.types = Sets.of(DefaultTenantConfigResolver.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "9d21601b2e61ce304e6808a3998";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public DefaultTenantConfigResolver create(CreationalContext creationalContext) {
        // Dependencies are resolved strictly from 1 to 14, each under its own child of the given
        // creational context, so all of them are released with the resolver. If any provider
        // throws, the resolver is never built.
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
        Object arg12 = provider12.get(CreationalContextImpl.child(provider12, creationalContext));
        InjectableReferenceProvider provider13 = (InjectableReferenceProvider) injectProviderSupplier13.get();
        Object arg13 = provider13.get(CreationalContextImpl.child(provider13, creationalContext));
        InjectableReferenceProvider provider14 = (InjectableReferenceProvider) injectProviderSupplier14.get();
        Object arg14 = provider14.get(CreationalContextImpl.child(provider14, creationalContext));
        // Arguments 1 to 7 must match the constructor's parameter order; each cast relies on the
        // supplier at that position yielding that type, or ClassCastException is thrown.
        DefaultTenantConfigResolver instance = new DefaultTenantConfigResolver((BlockingSecurityExecutor) arg1, (BeanManager) arg2, (Instance) arg3,
                (Boolean) arg4, (Boolean) arg5, (String) arg6, (TenantConfigBean) arg7);
        // Arguments 8 to 14 are assigned to fields only after the constructor returns, so the
        // constructor itself cannot see these values.
        instance.tenantConfigResolver = (Instance) arg8;
        instance.javaScriptRequestChecker = (Instance) arg9;
        instance.tokenStateManager = (Instance) arg10;
        instance.tokenIntrospectionCache = (Instance) arg11;
        instance.userInfoCache = (Instance) arg12;
        instance.securityEvent = (Event) arg13;
        instance.enableHttpForwardedPrefix = (Boolean) arg14;
        // verifyResolvers runs last, once every injected field has been assigned, so it sees the
        // fully populated instance; if it throws, create fails and nothing is returned.
        instance.verifyResolvers();
        return instance;
    }

    @Override
    public DefaultTenantConfigResolver get(CreationalContext creationalContext) {
        // Unlike the micrometer beans, this lookup uses the ApplicationScoped context, which calls
        // create only when it holds no instance yet; the caller's creational context is not passed
        // on.
        return (DefaultTenantConfigResolver) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        // Must agree with the context used in get; changing only one of the two would make the
        // bean be stored under a scope different from the one it declares.
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return DefaultTenantConfigResolver.class;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode depend only on the identifier string, so bean objects that share
        // it collide in sets and maps.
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
