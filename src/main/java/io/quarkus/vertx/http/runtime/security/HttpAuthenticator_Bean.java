/*
 * Builds the singleton HttpAuthenticator from eight injected values. The constructor fixes one
 * supplier per HttpAuthenticator constructor argument. Three suppliers come from the caller. The
 * others are built locally: two event emitters, a BeanManager provider, two Instance lookups, and
 * a wrapper that presents a boolean config-property injection point. create resolves the suppliers
 * in argument order, each under a child of the given creational context, and passes the results
 * positionally. get reaches create only through the active Singleton context, which keeps the
 * result.
 */
package io.quarkus.vertx.http.runtime.security;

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
import io.quarkus.arc.impl.WildcardTypeImpl;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.event.Event;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.Instance;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.enterprise.inject.spi.BeanManager;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Set;
import java.util.function.Supplier;

public class HttpAuthenticator_Bean implements InjectableBean, Supplier {

    /**
     * Bean types this bean answers to: HttpAuthenticator and Object.
     */
    private final Set types;
    /**
     * Each supplier's number matches the position of the HttpAuthenticator argument it feeds; 1, 5
     * and 8 are handed in, the rest are made in the constructor.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;
    private final Supplier injectProviderSupplier4;
    private final Supplier injectProviderSupplier5;
    private final Supplier injectProviderSupplier6;
    private final Supplier injectProviderSupplier7;
    private final Supplier injectProviderSupplier8;

    /**
     * The parameter named injectProviderSupplier8 is not stored as is; it becomes the delegate
     * inside the CurrentInjectionPointProvider assigned to the field of the same name.
     */
    public HttpAuthenticator_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier5, Supplier injectProviderSupplier8) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        // Event emitter for AuthenticationFailureEvent with @Default. It is wrapped in
        // FixedValueSupplier so every create call receives the same provider object.
        this.injectProviderSupplier2 = new FixedValueSupplier(new EventProvider(new ParameterizedTypeImpl(jakarta.enterprise.event.Event.class, new Type[] { io.quarkus.security.spi.runtime.AuthenticationFailureEvent.class }, null), Set.of(Default.Literal.INSTANCE), null));
        // Success emitter. create passes both emitters by position, so swapping this with the
        // failure emitter would route success events into the failure argument.
        this.injectProviderSupplier3 = new FixedValueSupplier(new EventProvider(new ParameterizedTypeImpl(jakarta.enterprise.event.Event.class, new Type[] { io.quarkus.security.spi.runtime.AuthenticationSuccessEvent.class }, null), Set.of(Default.Literal.INSTANCE), null));
        // Supplies the BeanManager, the fourth constructor argument.
        this.injectProviderSupplier4 = new FixedValueSupplier(new BeanManagerProvider());
        this.injectProviderSupplier5 = injectProviderSupplier5;
        // Lazy handle on HttpAuthenticationMechanism beans with @Default, with this bean passed as
        // the owner of the injection point.
        this.injectProviderSupplier6 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(jakarta.enterprise.inject.Instance.class, new Type[] { HttpAuthenticationMechanism.class }, null), Set.of(Default.Literal.INSTANCE), this, Collections.emptySet(), null, -1, false));
        // The required type is IdentityProvider<?>, so under CDI type rules providers of any type
        // argument match.
        this.injectProviderSupplier7 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(jakarta.enterprise.inject.Instance.class, new Type[] { new ParameterizedTypeImpl(io.quarkus.security.identity.IdentityProvider.class, new Type[] { WildcardTypeImpl.defaultInstance() }, null) }, null), Set.of(Default.Literal.INSTANCE), this, Collections.emptySet(), null, -1, false));
        // Presents the delegate with an injection point of type boolean carrying @ConfigProperty
        // for quarkus.security.events.enabled, with @Inject in its annotation set. Its value
        // reaches create as a Boolean.
        this.injectProviderSupplier8 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectProviderSupplier8, boolean.class, Set.of(new ConfigProperty_ArcAnnotationLiteral("quarkus.security.events.enabled", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue")), Set.of(new ConfigProperty_ArcAnnotationLiteral("quarkus.security.events.enabled", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"), InjectLiteral.INSTANCE), null, -1, false));
        this.types = Sets.of(HttpAuthenticator.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        // Fixed identity string compared by equals and hashed by hashCode.
        return "f131e70526e4b0c79b954731c2e";
    }

    @Override
    public Object get() {
        // Lets this bean itself serve as a supplier for other bean classes.
        return this;
    }

    @Override
    public HttpAuthenticator create(CreationalContext creationalContext) {
        // Each provider gets its own child of creationalContext, so dependent objects it creates
        // are released together with the parent.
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
        // Resolution follows argument order. A supplier that yields anything other than an
        // InjectableReferenceProvider fails this cast with ClassCastException before
        // HttpAuthenticator is built.
        InjectableReferenceProvider provider8 = (InjectableReferenceProvider) injectProviderSupplier8.get();
        Object arg8 = provider8.get(CreationalContextImpl.child(provider8, creationalContext));
        // The Event and Instance casts are raw, so the two emitters and two lookups are told apart
        // only by their position here.
        return new HttpAuthenticator((IdentityProviderManager) arg1, (Event) arg2, (Event) arg3, (BeanManager) arg4, (HttpBuildTimeConfig) arg5, (Instance) arg6, (Instance) arg7, (Boolean) arg8);
    }

    @Override
    public HttpAuthenticator get(CreationalContext creationalContext) {
        // The incoming context is not used. The Singleton context receives one owned by this bean
        // and calls create only when no instance is stored yet.
        return (HttpAuthenticator) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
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
        return HttpAuthenticator.class;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by identifier only, so it holds across different InjectableBean classes that
        // share the same string.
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
