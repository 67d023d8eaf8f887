package io.torridex.registry.storage.impl.kafkasql.sql;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.common.header.Header;
import org.slf4j.Logger;

import io.torridex.registry.storage.impl.kafkasql.KafkaSqlCoordinator;
import io.torridex.registry.storage.impl.kafkasql.KafkaSqlSubmitter;
import io.torridex.registry.storage.impl.kafkasql.keys.MessageKey;
import io.torridex.registry.storage.impl.kafkasql.values.ActionType;
import io.torridex.registry.storage.impl.kafkasql.values.MessageValue;

/**
 * Applies each journal message to the SQL store, and hands the result to the writer that waits for it.
 */
@ApplicationScoped
public class KafkaSqlSink {

    @Inject
    Logger log;

    @Inject
    KafkaSqlCoordinator coordinator;

    @Inject
    KafkaSqlStore sqlStore;

    public void processMessage(ConsumerRecord<MessageKey, MessageValue> record) {
        Object result;
        try {
            result = apply(record.key(), record.value(), record.timestamp());
        } catch (RuntimeException e) {
            log.warn("Could not apply journal message {}: {}", record.key(), e.toString());
            result = e;
        }
        Header requestId = record.headers().lastHeader(KafkaSqlSubmitter.REQUEST_ID);
        if (requestId != null) {
            coordinator.notifyResponse(UUID.fromString(new String(requestId.value(), StandardCharsets.UTF_8)), result);
        }
    }

    private Object apply(MessageKey key, MessageValue value, long timestamp) {
        switch (key.getType()) {
            case CONFIG_PROPERTY:
                if (value.getAction() == ActionType.DELETE) {
                    sqlStore.deleteConfigProperty(key.getTenantId(), key.getId());
                } else {
                    sqlStore.setConfigProperty(key.getTenantId(), key.getId(), value.getValue(), timestamp);
                }
                return null;
            default:
                throw new IllegalArgumentException("Unknown journal message type " + key.getType());
        }
    }
}
