/*
 * Reads the KafkaSQL settings from config and produces from them the storage's configuration
 * object, its journal producer and its journal consumer. Every Kafka client property set starts as
 * a copy of the configured properties and then gains defaults through putIfAbsent, so a configured
 * value always wins over a default here. applySecurity runs last and likewise only fills gaps. The
 * configuration is a singleton, while each injection of a producer or consumer gets a new client.
 */
package io.torridex.registry.storage.impl.kafkasql;

import java.time.Duration;
import java.util.Optional;
import java.util.Properties;
import java.util.UUID;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.Dependent;
import jakarta.enterprise.inject.Produces;
import jakarta.inject.Inject;
import jakarta.inject.Singleton;

import org.apache.kafka.clients.CommonClientConfigs;
import org.apache.kafka.clients.consumer.ConsumerConfig;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerConfig;
import org.apache.kafka.common.config.SaslConfigs;
import org.apache.kafka.common.config.SslConfigs;
import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.slf4j.Logger;

import io.torridex.registry.storage.impl.kafkasql.keys.MessageKey;
import io.torridex.registry.storage.impl.kafkasql.serde.JsonSerde;
import io.torridex.registry.storage.impl.kafkasql.values.MessageValue;
import io.torridex.registry.utils.RegistryProperties;

/**
 * Makes the KafkaSQL storage's Kafka clients and settings from config.
 */
@ApplicationScoped
public class KafkaSqlFactory {

    @Inject
    Logger log;

    /**
     * No default, so the property must be configured; it is also the bootstrap default for all
     * three client kinds.
     */
    @Inject
    @ConfigProperty(name = "registry.kafkasql.bootstrap.servers")
    String bootstrapServers;

    @Inject
    @ConfigProperty(name = "registry.kafkasql.topic", defaultValue = "kafkasql-journal")
    String topic;

    @Inject
    @RegistryProperties(value = "registry.kafkasql.topic")
    Properties topicProperties;

    @Inject
    @ConfigProperty(name = "registry.kafkasql.topic.auto-create", defaultValue = "true")
    Boolean topicAutoCreate;

    /**
     * In milliseconds; the default -1 becomes a negative Duration, which KafkaSqlConfiguration
     * reads as no startup lag.
     */
    @Inject
    @ConfigProperty(name = "registry.kafkasql.consumer.startupLag", defaultValue = "-1")
    Integer startupLag;

    @Inject
    @ConfigProperty(name = "registry.kafkasql.consumer.poll.timeout", defaultValue = "1000")
    Integer pollTimeout;

    /**
     * In milliseconds; bounds both the coordinator's wait for a journal response and the
     * producer's blocking, delivery and request timeouts.
     */
    @Inject
    @ConfigProperty(name = "registry.kafkasql.coordinator.response-timeout", defaultValue = "30000")
    Integer responseTimeout;

    @Inject
    @RegistryProperties(value = { "registry.kafka.common", "registry.kafkasql.producer" })
    Properties producerProperties;

    @Inject
    @RegistryProperties(value = { "registry.kafka.common", "registry.kafkasql.consumer" })
    Properties consumerProperties;

    @Inject
    @RegistryProperties(value = { "registry.kafka.common", "registry.kafkasql.admin" })
    Properties adminProperties;

    @Inject
    @ConfigProperty(name = "registry.kafkasql.security.sasl.enabled", defaultValue = "false")
    boolean saslEnabled;

    /**
     * A blank value counts as unset: applySecurity filters it out before using it.
     */
    @Inject
    @ConfigProperty(name = "registry.kafkasql.security.protocol", defaultValue = "")
    Optional<String> protocol;

    @Inject
    @ConfigProperty(name = "registry.kafkasql.security.sasl.mechanism", defaultValue = "")
    String saslMechanism;

    @Inject
    @ConfigProperty(name = "registry.kafkasql.security.sasl.client-id", defaultValue = "")
    String clientId;

    @Inject
    @ConfigProperty(name = "registry.kafkasql.security.sasl.client-secret", defaultValue = "")
    String clientSecret;

    @Inject
    @ConfigProperty(name = "registry.kafkasql.security.sasl.token.endpoint", defaultValue = "")
    String tokenEndpoint;

    @Inject
    @ConfigProperty(name = "registry.kafkasql.security.sasl.login.callback.handler.class", defaultValue = "")
    String loginCallbackHandler;

    @Inject
    @ConfigProperty(name = "registry.kafkasql.security.ssl.truststore.location")
    Optional<String> trustStoreLocation;

    @Inject
    @ConfigProperty(name = "registry.kafkasql.security.ssl.truststore.type")
    Optional<String> trustStoreType;

    @Inject
    @ConfigProperty(name = "registry.kafkasql.ssl.truststore.password")
    Optional<String> trustStorePassword;

    @Inject
    @ConfigProperty(name = "registry.kafkasql.ssl.keystore.location")
    Optional<String> keyStoreLocation;

    @Inject
    @ConfigProperty(name = "registry.kafkasql.ssl.keystore.type")
    Optional<String> keyStoreType;

    @Inject
    @ConfigProperty(name = "registry.kafkasql.ssl.keystore.password")
    Optional<String> keyStorePassword;

    @Inject
    @ConfigProperty(name = "registry.kafkasql.ssl.key.password")
    Optional<String> keyPassword;

    /**
     * The anonymous implementation reads the injected fields on each call and builds Durations
     * from the millisecond values each time.
     */
    @Produces
    @Singleton
    public KafkaSqlConfiguration createConfiguration() {
        return new KafkaSqlConfiguration() {
            @Override
            public String bootstrapServers() {
                return bootstrapServers;
            }

            @Override
            public String topic() {
                return topic;
            }

            @Override
            public Properties topicProperties() {
                return topicProperties;
            }

            @Override
            public boolean isTopicAutoCreate() {
                return topicAutoCreate;
            }

            @Override
            public Duration pollTimeout() {
                return Duration.ofMillis(pollTimeout);
            }

            @Override
            public Duration responseTimeout() {
                return Duration.ofMillis(responseTimeout);
            }

            @Override
            public Duration startupLag() {
                return Duration.ofMillis(startupLag);
            }

            @Override
            public Properties producerProperties() {
                return producerProperties;
            }

            @Override
            public Properties consumerProperties() {
                return consumerProperties;
            }

            @Override
            public Properties adminProperties() {
                // The producer and consumer property getters return the injected Properties as
                // they are. This one instead returns a new copy with the bootstrap servers and
                // security settings added, so a caller may change it without touching the
                // factory's state.
                Properties props = new Properties();
                props.putAll(adminProperties);
                props.putIfAbsent(CommonClientConfigs.BOOTSTRAP_SERVERS_CONFIG, bootstrapServers);
                applySecurity(props);
                return props;
            }
        };
    }

    /**
     * The producer that writes to the journal: it waits for all replicas, and gives up on a send
     * within the coordinator's response timeout.
     */
    @Produces
    @Dependent
    public KafkaProducer<MessageKey, MessageValue> createKafkaProducer() {
        // Copying first leaves the injected Properties unchanged across calls, since this runs
        // once per injection.
        Properties props = new Properties();
        props.putAll(producerProperties);
        props.putIfAbsent(ProducerConfig.BOOTSTRAP_SERVERS_CONFIG, bootstrapServers);
        props.putIfAbsent(ProducerConfig.CLIENT_ID_CONFIG, "Producer-" + topic);
        // acks=all: a send counts only once all in-sync replicas have the record.
        props.putIfAbsent(ProducerConfig.ACKS_CONFIG, "all");
        // With the default 30000 all three timeouts are 30000 ms; with a configured 500,
        // max.block.ms is 500 while delivery and request timeouts are raised to 1000.
        props.putIfAbsent(ProducerConfig.MAX_BLOCK_MS_CONFIG, String.valueOf(responseTimeout));
        // Equal delivery and request timeouts with zero linger keep Kafka's rule that the delivery
        // timeout is at least linger plus request timeout.
        props.putIfAbsent(ProducerConfig.DELIVERY_TIMEOUT_MS_CONFIG, String.valueOf(Math.max(responseTimeout, 1000)));
        props.putIfAbsent(ProducerConfig.REQUEST_TIMEOUT_MS_CONFIG, String.valueOf(Math.max(responseTimeout, 1000)));
        // No linger: each record is sent at once rather than held for batching, so the writer's
        // wait starts without extra delay.
        props.putIfAbsent(ProducerConfig.LINGER_MS_CONFIG, "0");
        applySecurity(props);
        // Keys and values are serialized with JsonSerde for MessageKey and MessageValue; the
        // consumer uses the same pair, so what is written can be read back.
        return new KafkaProducer<>(props, new JsonSerde<>(MessageKey.class), new JsonSerde<>(MessageValue.class));
    }

    /**
     * The consumer that reads the journal: in a group of its own, from the start of the topic.
     */
    @Produces
    @Dependent
    public KafkaConsumer<MessageKey, MessageValue> createKafkaConsumer() {
        Properties props = new Properties();
        props.putAll(consumerProperties);
        props.putIfAbsent(ConsumerConfig.BOOTSTRAP_SERVERS_CONFIG, bootstrapServers);
        // A random group id gives each consumer a group of its own with no committed offsets. With
        // auto commit off and earliest reset, it therefore reads every partition from the start of
        // the topic each time it is created.
        props.putIfAbsent(ConsumerConfig.GROUP_ID_CONFIG, UUID.randomUUID().toString());
        props.putIfAbsent(ConsumerConfig.ENABLE_AUTO_COMMIT_CONFIG, "false");
        props.putIfAbsent(ConsumerConfig.AUTO_OFFSET_RESET_CONFIG, "earliest");
        applySecurity(props);
        return new KafkaConsumer<>(props, new JsonSerde<>(MessageKey.class), new JsonSerde<>(MessageValue.class));
    }

    /**
     * Adds the SASL (OAuth client credentials) and SSL settings that are configured.
     */
    private void applySecurity(Properties props) {
        // Order matters: a configured protocol is put first, so the SASL_SSL default below only
        // applies when neither the merged properties nor the protocol setting supplied one.
        protocol.filter(p -> !p.isBlank()).ifPresent(p -> props.putIfAbsent(CommonClientConfigs.SECURITY_PROTOCOL_CONFIG, p));
        if (saslEnabled) {
            props.putIfAbsent(CommonClientConfigs.SECURITY_PROTOCOL_CONFIG, "SASL_SSL");
            props.putIfAbsent(SaslConfigs.SASL_MECHANISM, saslMechanism);
            // The JAAS line for the OAuth bearer login module embeds the client id and secret in
            // quotes; with SASL off none of these SASL keys are added.
            props.putIfAbsent(SaslConfigs.SASL_JAAS_CONFIG, "org.apache.kafka.common.security.oauthbearer.OAuthBearerLoginModule required"
                    + " clientId=\"" + clientId + "\" clientSecret=\"" + clientSecret + "\";");
            props.putIfAbsent(SaslConfigs.SASL_OAUTHBEARER_TOKEN_ENDPOINT_URL, tokenEndpoint);
            // The callback handler class is set only when one is configured, as its default is
            // empty.
            if (!loginCallbackHandler.isBlank()) {
                props.putIfAbsent(SaslConfigs.SASL_LOGIN_CALLBACK_HANDLER_CLASS, loginCallbackHandler);
            }
        }
        // Each SSL setting is added only when configured, and only where the merged properties
        // lack it.
        trustStoreLocation.ifPresent(v -> props.putIfAbsent(SslConfigs.SSL_TRUSTSTORE_LOCATION_CONFIG, v));
        trustStoreType.ifPresent(v -> props.putIfAbsent(SslConfigs.SSL_TRUSTSTORE_TYPE_CONFIG, v));
        trustStorePassword.ifPresent(v -> props.putIfAbsent(SslConfigs.SSL_TRUSTSTORE_PASSWORD_CONFIG, v));
        keyStoreLocation.ifPresent(v -> props.putIfAbsent(SslConfigs.SSL_KEYSTORE_LOCATION_CONFIG, v));
        keyStoreType.ifPresent(v -> props.putIfAbsent(SslConfigs.SSL_KEYSTORE_TYPE_CONFIG, v));
        keyStorePassword.ifPresent(v -> props.putIfAbsent(SslConfigs.SSL_KEYSTORE_PASSWORD_CONFIG, v));
        keyPassword.ifPresent(v -> props.putIfAbsent(SslConfigs.SSL_KEY_PASSWORD_CONFIG, v));
    }
}
