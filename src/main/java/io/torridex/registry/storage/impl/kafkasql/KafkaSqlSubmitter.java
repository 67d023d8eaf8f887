package io.torridex.registry.storage.impl.kafkasql;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.UUID;

import jakarta.annotation.PreDestroy;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.header.internals.RecordHeader;

import io.torridex.registry.storage.RegistryStorageException;
import io.torridex.registry.storage.impl.kafkasql.keys.MessageKey;
import io.torridex.registry.storage.impl.kafkasql.values.MessageValue;

/**
 * Sends the storage's changes to the journal topic, each with the id of the writer that waits for it.
 */
@ApplicationScoped
public class KafkaSqlSubmitter {

    /** The record header that carries the id of the writer's request. */
    public static final String REQUEST_ID = "req";

    @Inject
    KafkaSqlConfiguration configuration;

    @Inject
    KafkaSqlCoordinator coordinator;

    @Inject
    KafkaProducer<MessageKey, MessageValue> producer;

    /**
     * Sends the message; a failure to send is handed to the waiting writer.
     */
    public void submit(MessageKey key, MessageValue value, UUID requestId) {
        ProducerRecord<MessageKey, MessageValue> record = new ProducerRecord<>(configuration.topic(), 0, key, value,
                List.of(new RecordHeader(REQUEST_ID, requestId.toString().getBytes(StandardCharsets.UTF_8))));
        try {
            producer.send(record, (metadata, exception) -> {
                if (exception != null) {
                    coordinator.notifyResponse(requestId, new RegistryStorageException("Could not write to the journal", exception));
                }
            });
        } catch (RuntimeException e) {
            coordinator.notifyResponse(requestId, new RegistryStorageException("Could not write to the journal", e));
        }
    }

    @PreDestroy
    void close() {
        producer.close(Duration.ofSeconds(5));
    }
}
