/*
 * Registers KafkaSqlFactory.createKafkaConsumer as a dependent-scoped bean of type
 * KafkaConsumer<MessageKey, MessageValue>. Because the scope is Dependent, get simply calls
 * create, so each injection point receives a new consumer made by the factory. The factory itself
 * is fetched through the supplied provider on every create.
 */
package io.torridex.registry.storage.impl.kafkasql;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import org.apache.kafka.clients.consumer.KafkaConsumer;

import jakarta.enterprise.context.Dependent;
import jakarta.enterprise.context.spi.CreationalContext;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class KafkaSqlFactory_ProducerMethod_createKafkaConsumer_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier injectProviderSupplier1;

    public KafkaSqlFactory_ProducerMethod_createKafkaConsumer_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        // The exposed type carries both type arguments, so only injection points asking for
        // KafkaConsumer with MessageKey and MessageValue, or for Object, match; the null third
        // argument means no owner type.
        this.types = Sets.of(new ParameterizedTypeImpl(org.apache.kafka.clients.consumer.KafkaConsumer.class, new Type[] { io.torridex.registry.storage.impl.kafkasql.keys.MessageKey.class, io.torridex.registry.storage.impl.kafkasql.values.MessageValue.class }, null), Object.class);
    }

    @Override
    public String getIdentifier() {
        return "6f8100c08f4fafeebeaf95615f7";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public KafkaConsumer create(CreationalContext creationalContext) {
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        // Whatever the factory method returns becomes the bean instance; nothing here configures
        // or subscribes the consumer.
        return ((KafkaSqlFactory) arg1).createKafkaConsumer();
    }

    @Override
    public KafkaConsumer get(CreationalContext creationalContext) {
        // No context caches the result, so every lookup builds a fresh consumer.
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
