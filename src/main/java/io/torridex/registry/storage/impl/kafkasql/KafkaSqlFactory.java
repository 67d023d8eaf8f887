package io.torridex.registry.storage.impl.kafkasql;

import java.util.Optional;
import java.util.Properties;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.slf4j.Logger;

import io.torridex.registry.utils.RegistryProperties;

/**
 * Makes the KafkaSQL storage's Kafka clients and settings from config.
 */
@ApplicationScoped
public class KafkaSqlFactory {

    @Inject
    Logger log;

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

    @Inject
    @ConfigProperty(name = "registry.kafkasql.consumer.startupLag", defaultValue = "-1")
    Integer startupLag;

    @Inject
    @ConfigProperty(name = "registry.kafkasql.consumer.poll.timeout", defaultValue = "1000")
    Integer pollTimeout;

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
}
