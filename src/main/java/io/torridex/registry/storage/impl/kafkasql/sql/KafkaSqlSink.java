/*
 * Applies each consumed journal record to the SQL store and reports the outcome to the caller
 * waiting for it. processMessage calls apply, which picks a store operation from the key's type
 * and the value's action. The outcome is null on success or the caught runtime exception on
 * failure. It is passed to the coordinator under the request id in the record's header. A record
 * without that header is still applied, but no one is notified.
 */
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
            // The record's timestamp is passed on so that a new download row gets its creation
            // time from the journal rather than the local clock.
            result = apply(record.key(), record.value(), record.timestamp());
        } catch (RuntimeException e) {
            log.warn("Could not apply journal message {}: {}", record.key(), e.toString());
            // The failure is logged and becomes the result instead of being thrown, so consumption
            // goes on and the waiting writer receives the exception itself.
            result = e;
        }
        Header requestId = record.headers().lastHeader(KafkaSqlSubmitter.REQUEST_ID);
        if (requestId != null) {
            // The header bytes are read as UTF-8 text in UUID form; a malformed value makes
            // UUID.fromString throw here, outside the try above.
            coordinator.notifyResponse(UUID.fromString(new String(requestId.value(), StandardCharsets.UTF_8)), result);
        }
    }

    private Object apply(MessageKey key, MessageValue value, long timestamp) {
        switch (key.getType()) {
            case CONFIG_PROPERTY:
                if (value.getAction() == ActionType.DELETE) {
                    sqlStore.deleteConfigProperty(key.getTenantId(), key.getId());
                } else {
                    sqlStore.setConfigProperty(key.getTenantId(), key.getId(), value.getValue());
                }
                return null;
            case LOG_CONFIGURATION:
                if (value.getAction() == ActionType.DELETE) {
                    // Log levels are keyed by logger name alone; the tenant in the key is not used
                    // for this type.
                    sqlStore.removeLogConfiguration(key.getId());
                } else {
                    sqlStore.setLogConfiguration(key.getId(), value.getValue());
                }
                return null;
            case DOWNLOAD:
                if (value.getAction() == ActionType.DELETE) {
                    // For a delete, the value is a cutoff in the units of the stored createdOn:
                    // "1000" removes the tenant's downloads created before 1000. A non-numeric
                    // value throws NumberFormatException, which processMessage returns as the
                    // result.
                    sqlStore.deleteDownloadsCreatedBefore(key.getTenantId(), Long.parseLong(value.getValue()));
                } else {
                    sqlStore.createDownload(key.getTenantId(), key.getId(), value.getValue(), timestamp);
                }
                return null;
            case TENANT:
                if (value.getAction() == ActionType.DELETE) {
                    sqlStore.deleteAllTenantData(key.getId());
                } else {
                    // An update on a tenant only flags it for deletion; the tenant's rows are
                    // removed only by a delete message.
                    sqlStore.markTenantForDeletion(key.getId());
                }
                return null;
            default:
                throw new IllegalArgumentException("Unknown journal message type " + key.getType());
        }
    }
}
