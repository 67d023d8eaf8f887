/*
 * Registers KafkaSqlFactory.createKafkaProducer as a dependent-scoped bean of type
 * KafkaProducer<MessageKey, MessageValue>. Each lookup calls create, which fetches the factory
 * through the supplied provider and returns a new producer. destroy closes that producer and then
 * releases the creational context, so the producer's lifetime ends with the bean it was injected
 * into.
 */
package io.torridex.registry.storage.impl.kafkasql;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import org.apache.kafka.clients.producer.KafkaProducer;

import jakarta.enterprise.context.Dependent;
import jakarta.enterprise.context.spi.CreationalContext;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class KafkaSqlFactory_ProducerMethod_createKafkaProducer_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier injectProviderSupplier1;

    public KafkaSqlFactory_ProducerMethod_createKafkaProducer_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        // Only injection points asking for KafkaProducer<MessageKey, MessageValue> exactly, or for
        // Object, match this bean.
        this.types = Sets.of(new ParameterizedTypeImpl(org.apache.kafka.clients.producer.KafkaProducer.class, new Type[] { io.torridex.registry.storage.impl.kafkasql.keys.MessageKey.class, io.torridex.registry.storage.impl.kafkasql.values.MessageValue.class }, null), Object.class);
    }

    @Override
    public String getIdentifier() {
        return "4df62d4c494bd132824ac4e36fa";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public KafkaProducer create(CreationalContext creationalContext) {
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        return ((KafkaSqlFactory) arg1).createKafkaProducer();
    }

    @Override
    public KafkaProducer get(CreationalContext creationalContext) {
        // Dependent scope means no caching: two injection points get two separate producers.
        return create(creationalContext);
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Dependent.class;
    }

    @Override
    public Class getBeanClass() {
        return KafkaSqlFactory.class;
    }

    @Override
    public void destroy(Object instance, CreationalContext creationalContext) {
        ((KafkaProducer) instance).close();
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
