/*
 * Tells the Arc container how to build the application-scoped IdentityProviderManagerCreator:
 * which types it can be injected as, how to create a real instance with its three dependencies
 * filled in, and what to hand to injection points. create resolves each dependency through a
 * reference provider under a child of the given creational context, then assigns them to fields on
 * a new instance. get returns a client proxy instead of an instance, and that proxy reaches the
 * real object through the container using this bean's identifier.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.WildcardTypeImpl;
import io.quarkus.security.spi.runtime.BlockingSecurityExecutor;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.Instance;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Set;
import java.util.function.Supplier;

public class IdentityProviderManagerCreator_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;

    public IdentityProviderManagerCreator_Bean(Supplier injectProviderSupplier3) {
        // Dependency 1 is an Instance handle over IdentityProvider with any type argument and the
        // Default qualifier. The FixedValueSupplier returns the same InstanceProvider on every
        // create call.
        this.injectProviderSupplier1 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(jakarta.enterprise.inject.Instance.class, new Type[] { new ParameterizedTypeImpl(io.quarkus.security.identity.IdentityProvider.class, new Type[] { WildcardTypeImpl.defaultInstance() }, null) }, null), Set.of(Default.Literal.INSTANCE), this, Collections.emptySet(), null, -1, false));
        // Dependency 2 is an Instance handle over SecurityIdentityAugmentor with the Default
        // qualifier.
        this.injectProviderSupplier2 = new FixedValueSupplier(new InstanceProvider(new ParameterizedTypeImpl(jakarta.enterprise.inject.Instance.class, new Type[] { io.quarkus.security.identity.SecurityIdentityAugmentor.class }, null), Set.of(Default.Literal.INSTANCE), this, Collections.emptySet(), null, -1, false));
        // The blocking executor's provider is passed in from outside, so the caller of this
        // constructor decides where it comes from.
        this.injectProviderSupplier3 = injectProviderSupplier3;
        // Only these two types are advertised, so an injection point must ask for
        // IdentityProviderManagerCreator or Object to match this bean.
        this.types = Sets.of(IdentityProviderManagerCreator.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "9e6036e99fcfa38e2e24f2a47f0";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public IdentityProviderManagerCreator create(CreationalContext creationalContext) {
        // All three dependencies are resolved, in order, before the instance exists. Each cast
        // assumes its supplier yields an InjectableReferenceProvider.
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        InjectableReferenceProvider provider2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
        Object arg2 = provider2.get(CreationalContextImpl.child(provider2, creationalContext));
        InjectableReferenceProvider provider3 = (InjectableReferenceProvider) injectProviderSupplier3.get();
        Object arg3 = provider3.get(CreationalContextImpl.child(provider3, creationalContext));
        // The fields are assigned after the no-argument constructor returns, so the constructor
        // itself cannot see the injected values.
        IdentityProviderManagerCreator instance = new IdentityProviderManagerCreator();
        instance.identityProviders = (Instance) arg1;
        instance.augmentors = (Instance) arg2;
        instance.blockingExecutor = (BlockingSecurityExecutor) arg3;
        return instance;
    }

    @Override
    public IdentityProviderManagerCreator get(CreationalContext creationalContext) {
        // Each call builds a new proxy. The proxy does not hold the real instance; it asks the
        // container for it whenever a method is invoked.
        return new IdentityProviderManagerCreator_ClientProxy("9e6036e99fcfa38e2e24f2a47f0");
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Class getBeanClass() {
        return IdentityProviderManagerCreator.class;
    }

    @Override
    public boolean equals(Object o) {
        // Equality rests only on the identifier, so any InjectableBean with the same identifier
        // compares equal, whatever its class.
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
