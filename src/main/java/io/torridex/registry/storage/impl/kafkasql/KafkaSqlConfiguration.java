package io.torridex.registry.storage.impl.kafkasql;

/**
 * The settings of the KafkaSQL storage.
 */
public interface KafkaSqlConfiguration {
}
