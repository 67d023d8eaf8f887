/*
 * Registers KafkaSqlSubmitter as an application-scoped bean and defines how it is built and torn
 * down. create fetches the configuration, coordinator and producer through three suppliers in that
 * order, builds the submitter with its no-argument constructor and assigns the three fields
 * directly. get defers to the application context, which calls create only on the first request,
 * so all users share one submitter. destroy calls the submitter's close and then releases the
 * creational context.
 */
package io.torridex.registry.storage.impl.kafkasql;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import org.apache.kafka.clients.producer.KafkaProducer;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class KafkaSqlSubmitter_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Suppliers one to three yield the providers for configuration, coordinator and producer; this
     * order must match the field assignments in create.
     */
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;
    private final Supplier injectProviderSupplier3;

    public KafkaSqlSubmitter_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2, Supplier injectProviderSupplier3) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.injectProviderSupplier2 = injectProviderSupplier2;
        this.injectProviderSupplier3 = injectProviderSupplier3;
        this.types = Sets.of(KafkaSqlSubmitter.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "71c66a41aa124fc36dd67635a0a";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public KafkaSqlSubmitter create(CreationalContext creationalContext) {
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // Each dependency is obtained under a child of this creational context, so dependent ones
        // are recorded and destroyed together with the submitter.
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        InjectableReferenceProvider provider2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
        Object arg2 = provider2.get(CreationalContextImpl.child(provider2, creationalContext));
        InjectableReferenceProvider provider3 = (InjectableReferenceProvider) injectProviderSupplier3.get();
        Object arg3 = provider3.get(CreationalContextImpl.child(provider3, creationalContext));
        // The fields are set after construction, so the submitter's constructor cannot use them.
        KafkaSqlSubmitter instance = new KafkaSqlSubmitter();
        instance.configuration = (KafkaSqlConfiguration) arg1;
        instance.coordinator = (KafkaSqlCoordinator) arg2;
        instance.producer = (KafkaProducer) arg3;
        return instance;
    }

    @Override
    public KafkaSqlSubmitter get(CreationalContext creationalContext) {
        // Passing this bean lets the application context call create once and hand back the stored
        // submitter on every later request.
        return (KafkaSqlSubmitter) Arc.container().getActiveContext(ApplicationScoped.class).get(this, new CreationalContextImpl<>(this));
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
        return KafkaSqlSubmitter.class;
    }

    @Override
    public void destroy(Object instance, CreationalContext creationalContext) {
        ((KafkaSqlSubmitter) instance).close();
        creationalContext.release();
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
