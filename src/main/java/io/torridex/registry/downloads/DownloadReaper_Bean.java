/*
 * Describes DownloadReaper to the container as an application-scoped bean with two injected
 * fields: the storage provider and the Supplier<Long> for the download link expiry. create
 * resolves both, builds the reaper and assigns them; get hands out the single instance the
 * application context keeps. The expiry's provider is wrapped so the producer it reaches sees this
 * field's type and its ConfigProperty and Dynamic qualifiers.
 */
package io.torridex.registry.downloads;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import io.torridex.common.apps.config.Dynamic_ArcAnnotationLiteral;
import io.torridex.registry.storage.RegistryStorageProvider;
import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.literal.InjectLiteral;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class DownloadReaper_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    public DownloadReaper_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        // The wrapped injection point carries the property name registry.download.href.ttl, the
        // default 30 and an empty requirement list. DynamicConfigProducer reads these from the
        // qualifiers, so changing them here changes which value the reaper gets. The first set
        // holds the qualifiers; the second holds every annotation of the field, including Inject.
        this.injectProviderSupplier2 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectProviderSupplier2, new ParameterizedTypeImpl(java.util.function.Supplier.class, new Type[] { java.lang.Long.class }, null), Set.of(new ConfigProperty_ArcAnnotationLiteral("registry.download.href.ttl", "30"), new Dynamic_ArcAnnotationLiteral("Download link expiry", "The number of seconds that a generated link to a .zip download file is active before expiring.", new String[] {  })), Set.of(new ConfigProperty_ArcAnnotationLiteral("registry.download.href.ttl", "30"), new Dynamic_ArcAnnotationLiteral("Download link expiry", "The number of seconds that a generated link to a .zip download file is active before expiring.", new String[] {  }), InjectLiteral.INSTANCE), null, -1, false));
        this.types = Sets.of(DownloadReaper.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "a31310e0bb27673cde79df228d2";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public DownloadReaper create(CreationalContext creationalContext) {
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // Each provider receives a child creational context, so what it creates is tracked under
        // this reaper.
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        InjectableReferenceProvider provider2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
        // Resolving the expiry yields a Supplier, not a number: the value is read only when run
        // calls it.
        Object arg2 = provider2.get(CreationalContextImpl.child(provider2, creationalContext));
        DownloadReaper instance = new DownloadReaper();
        instance.storageProvider = (RegistryStorageProvider) arg1;
        instance.downloadHrefTtl = (Supplier) arg2;
        return instance;
    }

    @Override
    public DownloadReaper get(CreationalContext creationalContext) {
        // The application context creates the reaper once; every later call returns the same
        // instance and the same Supplier.
        return (DownloadReaper) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl<>(this));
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
        return DownloadReaper.class;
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
