/*
 * Assembles the singleton HttpAuthorizer from nine values. Five suppliers arrive through the
 * constructor. Four are built locally: an Instance lookup of HttpSecurityPolicy beans, a
 * BeanManager provider, and emitters for authorization failure and success events. The supplier
 * for the boolean config property is also wrapped locally. create pulls a reference from each
 * supplier in the order of HttpAuthorizer's constructor parameters, each under a child of the
 * caller's creational context. get obtains the instance from the active Singleton context, which
 * invokes create at most once while it holds the stored object.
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
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.spi.runtime.AuthorizationController;
import io.quarkus.security.spi.runtime.BlockingSecurityExecutor;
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

public class HttpAuthorizer_Bean implements InjectableBean, Supplier {

    /**
     * Bean types: HttpAuthorizer and Object, so no other interface resolves to this bean.
     */
    private final Set types;
    /**
     * Supplier N feeds argument N of the HttpAuthorizer constructor; 1, 2, 3, 5 and 9 come from
     * the caller.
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

    /**
     * injectProviderSupplier4 is missing from the parameters because that supplier is built here,
     * not passed in.
     */
    public HttpAuthorizer_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3, Supplier injectProviderSupplier5, Supplier injectProviderSupplier9) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.injectProviderSupplier2 = injectProviderSupplier2;
        this.injectProviderSupplier3 = injectProviderSupplier3;
        // Lazy handle on HttpSecurityPolicy beans with @Default, owned by this bean and passed as
        // the fourth argument.
        this.injectProviderSupplier4 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(jakarta.enterprise.inject.Instance.class, new Type[] { HttpSecurityPolicy.class }, null), Set.of(Default.Literal.INSTANCE), this, Collections.emptySet(), null, -1, false));
        this.injectProviderSupplier5 = injectProviderSupplier5;
        // Provides the BeanManager for the sixth argument.
        this.injectProviderSupplier6 = new FixedValueSupplier(new BeanManagerProvider());
        // Emitter for AuthorizationFailureEvent. It must stay in the seventh slot because create
        // passes the two emitters purely by position.
        this.injectProviderSupplier7 = new FixedValueSupplier(new EventProvider(new ParameterizedTypeImpl(jakarta.enterprise.event.Event.class, new Type[] { io.quarkus.security.spi.runtime.AuthorizationFailureEvent.class }, null), Set.of(Default.Literal.INSTANCE), null));
        // Emitter for AuthorizationSuccessEvent, passed eighth.
        this.injectProviderSupplier8 = new FixedValueSupplier(new EventProvider(new ParameterizedTypeImpl(jakarta.enterprise.event.Event.class, new Type[] { io.quarkus.security.spi.runtime.AuthorizationSuccessEvent.class }, null), Set.of(Default.Literal.INSTANCE), null));
        // The passed-in supplier becomes the delegate of a provider that exposes a boolean
        // @ConfigProperty injection point for quarkus.security.events.enabled. The field then
        // holds this wrapper rather than the raw parameter.
        this.injectProviderSupplier9 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectProviderSupplier9, boolean.class, Set.of(new ConfigProperty_ArcAnnotationLiteral("quarkus.security.events.enabled", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue")), Set.of(new ConfigProperty_ArcAnnotationLiteral("quarkus.security.events.enabled", "org.eclipse.microprofile.config.configproperty.unconfigureddvalue"), InjectLiteral.INSTANCE), null, -1, false));
        this.types = Sets.of(HttpAuthorizer.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        // Identity string used by equals and hashCode.
        return "09f383c4fe366b421ad0440deda";
    }

    @Override
    public Object get() {
        // Returns the bean itself, so it fits where other bean classes expect a Supplier of a
        // reference provider.
        return this;
    }

    @Override
    public HttpAuthorizer create(CreationalContext creationalContext) {
        // Every resolution uses a child of creationalContext, so dependent references are
        // destroyed along with the parent context.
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
        // The ninth value arrives boxed and is cast to Boolean. Any supplier that does not yield
        // an InjectableReferenceProvider makes its cast above throw before construction.
        Object arg9 = provider9.get(CreationalContextImpl.child(provider9, creationalContext));
        // Arguments are matched by position, and the raw Instance and Event casts catch no mix-up
        // between values of the same raw type.
        return new HttpAuthorizer((HttpAuthenticator) arg1, (IdentityProviderManager) arg2, (AuthorizationController) arg3, (Instance) arg4, (BlockingSecurityExecutor) arg5, (BeanManager) arg6, (Event) arg7, (Event) arg8, (Boolean) arg9);
    }

    @Override
    public HttpAuthorizer get(CreationalContext creationalContext) {
        // A fresh context owned by this bean is given to the Singleton context; the caller's
        // creationalContext plays no part.
        return (HttpAuthorizer) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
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
        return HttpAuthorizer.class;
    }

    @Override
    public boolean equals(Object o) {
        // Two beans are equal when their identifier strings match, whatever their classes.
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
