package io.torridex.registry.storage.impl.kafkasql;

import java.time.Duration;
import java.util.Properties;

/**
 * The settings of the KafkaSQL storage.
 */
public interface KafkaSqlConfiguration {

    String bootstrapServers();

    String topic();

    Properties topicProperties();

    boolean isTopicAutoCreate();

    Duration pollTimeout();

    Duration responseTimeout();

    /**
     * How long the consumer waits before it starts to read the journal; none when negative.
     */
    Duration startupLag();

    Properties producerProperties();

    Properties consumerProperties();

    Properties adminProperties();
}
