/*
 * Describes TenantReaper to the ArC container as an application-scoped bean of its own class and
 * Object, and builds it by injecting its logger and storage provider into its fields. get goes
 * through the application context, so the scheduler and any other user share one instance, made by
 * create on first use. Equality and hashing rest only on the identifier.
 */
package io.torridex.registry.mt;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.torridex.registry.storage.RegistryStorageProvider;
import org.slf4j.Logger;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.util.Set;
import java.util.function.Supplier;

public class TenantReaper_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    public TenantReaper_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        // The logger's provider is wrapped so it sees the injection point, the log field of
        // TenantReaper, while it produces the logger; the storage provider's supplier is kept as
        // given. FixedValueSupplier makes the wrapper once.
        this.injectProviderSupplier1 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectProviderSupplier1, org.slf4j.Logger.class, Qualifiers.IP_DEFAULT_QUALIFIERS, Set.of(InjectLiteral.INSTANCE), Reflections.findField(TenantReaper.class, "log"), -1, false));
        this.injectProviderSupplier2 = injectProviderSupplier2;
        this.types = Sets.of(TenantReaper.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "84f2866419ee6d894a600b8e2c4";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public TenantReaper create(CreationalContext creationalContext) {
        // Both references are obtained under child creational contexts of the given one before the
        // instance is made, then assigned straight to its package-visible fields.
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        InjectableReferenceProvider provider2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
        Object arg2 = provider2.get(CreationalContextImpl.child(provider2, creationalContext));
        TenantReaper instance = new TenantReaper();
        instance.log = (Logger) arg1;
        instance.storageProvider = (RegistryStorageProvider) arg2;
        return instance;
    }

    @Override
    public TenantReaper get(CreationalContext creationalContext) {
        // Ignores the passed context and gives a new one bound to this bean to the application
        // context, which creates the instance only when none exists.
        return (TenantReaper) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl<>(this));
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
        return TenantReaper.class;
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
