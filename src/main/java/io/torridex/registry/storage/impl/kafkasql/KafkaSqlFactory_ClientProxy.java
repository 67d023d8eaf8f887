/*
 * Stands in for the application-scoped KafkaSqlFactory. Every call looks up the current instance
 * in the active application context and forwards to it, so whoever holds this object never keeps
 * the real factory. The constructor resolves the bean by id and captures the context once, and
 * later calls reuse both.
 */
package io.torridex.registry.storage.impl.kafkasql;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import jakarta.enterprise.context.ApplicationScoped;

import io.torridex.registry.storage.impl.kafkasql.keys.MessageKey;
import io.torridex.registry.storage.impl.kafkasql.values.MessageValue;

import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.producer.KafkaProducer;

public class KafkaSqlFactory_ClientProxy extends KafkaSqlFactory implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public KafkaSqlFactory_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = container.getActiveContext(ApplicationScoped.class);
    }

    /**
     * Resolved again on every call rather than cached, so the proxy always reaches whatever
     * instance the context currently holds and never uses the state it inherits.
     */
    private KafkaSqlFactory arc$delegate() {
        return (KafkaSqlFactory) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public KafkaSqlConfiguration createConfiguration() {
        return arc$delegate().createConfiguration();
    }

    @Override
    public KafkaProducer<MessageKey, MessageValue> createKafkaProducer() {
        return arc$delegate().createKafkaProducer();
    }

    @Override
    public KafkaConsumer<MessageKey, MessageValue> createKafkaConsumer() {
        return arc$delegate().createKafkaConsumer();
    }

    /**
     * toString is forwarded too, so logging the proxy prints the real factory's text.
     */
    @Override
    public String toString() {
        return arc$delegate().toString();
    }
}
