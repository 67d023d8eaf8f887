/*
 * Describes KafkaSqlUpgraderManager to the Arc container as an application-scoped bean and builds
 * its instances. The constructor takes two suppliers of reference providers. The first is wrapped
 * so that the Logger is resolved for the log field of KafkaSqlUpgraderManager as its injection
 * point; the second, supplying the KafkaSqlStore, is kept unchanged. create resolves both and
 * assigns them to a new instance. get(CreationalContext) goes through the active application
 * context, so callers share one instance.
 */
package io.torridex.registry.storage.impl.kafkasql.upgrade;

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
import io.torridex.registry.storage.impl.kafkasql.sql.KafkaSqlStore;
import org.slf4j.Logger;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.util.Set;
import java.util.function.Supplier;

public class KafkaSqlUpgraderManager_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    public KafkaSqlUpgraderManager_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        // The injection point records the Logger type, default qualifiers, the Inject annotation
        // and the log field. A provider that reads the current injection point can therefore see
        // where it is injected. FixedValueSupplier then returns this one wrapping provider on
        // every call.
        this.injectProviderSupplier1 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectProviderSupplier1, org.slf4j.Logger.class, Qualifiers.IP_DEFAULT_QUALIFIERS, Set.of(InjectLiteral.INSTANCE), Reflections.findField(KafkaSqlUpgraderManager.class, "log"), -1, false));
        this.injectProviderSupplier2 = injectProviderSupplier2;
        this.types = Sets.of(KafkaSqlUpgraderManager.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        // Fixed identifier of this bean; equals and hashCode use it alone, so two descriptions
        // with the same identifier count as the same bean.
        return "fcb6ca96e213c6e60547c7725fc";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public KafkaSqlUpgraderManager create(CreationalContext creationalContext) {
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // Each dependency gets a child creational context, so dependent objects created for it are
        // tied to this instance's context.
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        InjectableReferenceProvider provider2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
        Object arg2 = provider2.get(CreationalContextImpl.child(provider2, creationalContext));
        KafkaSqlUpgraderManager instance = new KafkaSqlUpgraderManager();
        // The fields are assigned after the no-argument constructor has run, so that constructor
        // cannot use log or sqlStore.
        instance.log = (Logger) arg1;
        instance.sqlStore = (KafkaSqlStore) arg2;
        return instance;
    }

    @Override
    public KafkaSqlUpgraderManager get(CreationalContext creationalContext) {
        return (KafkaSqlUpgraderManager) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl<>(this));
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
        return KafkaSqlUpgraderManager.class;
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
