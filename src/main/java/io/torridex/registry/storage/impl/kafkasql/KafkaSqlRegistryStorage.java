/*
 * Keeps the registry's storage in partition 0 of one Kafka topic, read as a journal and applied to
 * an SQL store. A write goes through submit: the coordinator registers a request id, the submitter
 * sends the keyed message, and the caller blocks until the coordinator is notified for that id or
 * the response timeout passes. A daemon thread owns the consumer, replays the partition from its
 * beginning through the sink, and opens the ready latch when it reaches the end offset read at
 * start. Reads go straight to the SQL store; start-up waits on the latch, and shutdown stops the
 * thread with a wakeup.
 */
package io.torridex.registry.storage.impl.kafkasql;

import java.time.Duration;
import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.PreDestroy;
import jakarta.enterprise.context.control.ActivateRequestContext;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Event;
import jakarta.inject.Inject;

import org.apache.kafka.clients.admin.Admin;
import org.apache.kafka.clients.admin.NewTopic;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.TopicPartition;
import org.apache.kafka.common.errors.WakeupException;
import org.slf4j.Logger;

import io.micrometer.core.annotation.Counted;
import io.micrometer.core.annotation.Timed;
import io.quarkus.runtime.Startup;
import io.quarkus.security.identity.SecurityIdentity;
import io.torridex.common.apps.config.DynamicConfigPropertyDto;
import io.torridex.common.apps.config.DynamicConfigStorage;
import io.torridex.common.apps.logging.Logged;
import io.torridex.common.apps.multitenancy.TenantContext;
import io.torridex.registry.storage.ArtifactStateExt;
import io.torridex.registry.storage.RegistryStorage;
import io.torridex.registry.storage.RegistryStorageException;
import io.torridex.registry.storage.StorageEvent;
import io.torridex.registry.storage.impl.kafkasql.keys.MessageKey;
import io.torridex.registry.storage.impl.kafkasql.keys.MessageType;
import io.torridex.registry.storage.impl.kafkasql.sql.KafkaSqlSink;
import io.torridex.registry.storage.impl.kafkasql.sql.KafkaSqlStore;
import io.torridex.registry.storage.impl.kafkasql.upgrade.KafkaSqlUpgraderManager;
import io.torridex.registry.storage.impl.kafkasql.values.ActionType;
import io.torridex.registry.storage.impl.kafkasql.values.MessageValue;
import io.torridex.registry.types.provider.ArtifactTypeUtilProviderFactory;

/**
 * The registry's storage on a Kafka topic used as a journal, applied to an SQL store: a write is sent to
 * the journal and waits until the storage's own consumer has applied it; a read is served by the SQL
 * store. At start, the journal is read from its beginning.
 */
@ApplicationScoped
@Startup
@Logged
@ActivateRequestContext
@Timed(value = "registry.storage.operation", description = "Storage operations")
@Counted(value = "registry.storage.operation.count", description = "Storage operations")
public class KafkaSqlRegistryStorage implements RegistryStorage, DynamicConfigStorage {

    @Inject
    Logger log;

    @Inject
    TenantContext tenantContext;

    @Inject
    KafkaSqlConfiguration configuration;

    @Inject
    KafkaSqlCoordinator coordinator;

    @Inject
    KafkaSqlStore sqlStore;

    @Inject
    KafkaSqlSink kafkaSqlSink;

    /**
     * Used only by the journal thread, except for wakeup in onDestroy, which is the one
     * KafkaConsumer call meant for another thread.
     */
    @Inject
    KafkaConsumer<MessageKey, MessageValue> consumer;

    @Inject
    KafkaSqlSubmitter submitter;

    @Inject
    KafkaSqlUpgraderManager upgraderManager;

    @Inject
    ArtifactTypeUtilProviderFactory factory;

    @Inject
    ArtifactStateExt artifactStateEx;

    @Inject
    SecurityIdentity securityIdentity;

    @Inject
    Event<StorageEvent> storageEvent;

    /**
     * Counted down once, by the journal thread; onConstruct waits on it.
     */
    private final CountDownLatch ready = new CountDownLatch(1);
    /**
     * Volatile because onDestroy sets it on one thread while the journal loop reads it on each
     * pass.
     */
    private volatile boolean stopped;
    private Thread consumerThread;

    @PostConstruct
    void onConstruct() {
        log.info("Starting the KafkaSQL storage on topic {} at {}", configuration.topic(), configuration.bootstrapServers());
        upgraderManager.upgrade();
        if (configuration.isTopicAutoCreate()) {
            autoCreateTopic();
        }
        consumerThread = new Thread(this::consumeJournal, "KafkaSQL-consumer");
        // A daemon thread, so a thread still blocked in poll does not keep the JVM running.
        consumerThread.setDaemon(true);
        consumerThread.start();
        try {
            if (!ready.await(configuration.responseTimeout().toMillis(), TimeUnit.MILLISECONDS)) {
                log.warn("The journal was not read to its end within {}", configuration.responseTimeout());
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @PreDestroy
    void onDestroy() {
        stopped = true;
        // Makes a blocking poll, or the next blocking call, throw WakeupException, which ends the
        // loop. Setting stopped alone would leave the thread waiting up to a poll timeout.
        consumer.wakeup();
        try {
            consumerThread.join(configuration.responseTimeout().toMillis());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Creates the journal topic, with one partition and the configured topic properties, unless it exists.
     */
    private void autoCreateTopic() {
        Properties topicProperties = new Properties();
        topicProperties.putAll(configuration.topicProperties());
        // Both keys are removed so they are not sent as topic configs. The replication factor,
        // default 1, goes to the NewTopic constructor instead. It is parsed outside the try, so a
        // value such as "abc" throws an unwrapped NumberFormatException.
        topicProperties.remove("auto-create");
        short replicationFactor = Short.parseShort((String) topicProperties.getOrDefault("replication.factor", "1"));
        topicProperties.remove("replication.factor");
        try (Admin admin = Admin.create(configuration.adminProperties())) {
            long timeout = configuration.responseTimeout().toMillis();
            // Listing and creation each wait at most the response timeout. A timeout or any other
            // failure becomes a RegistryStorageException that propagates out of onConstruct.
            if (!admin.listTopics().names().get(timeout, TimeUnit.MILLISECONDS).contains(configuration.topic())) {
                // One partition, matching the submitter and the consumer, which both use only
                // partition 0, so all changes keep one order.
                NewTopic topic = new NewTopic(configuration.topic(), 1, replicationFactor).configs((Map) topicProperties);
                admin.createTopics(Set.of(topic)).all().get(timeout, TimeUnit.MILLISECONDS);
                log.info("Created the journal topic {} with {}", configuration.topic(), topicProperties);
            }
        } catch (Exception e) {
            throw new RegistryStorageException("Could not create the journal topic " + configuration.topic(), e);
        }
    }

    /**
     * Reads the journal from its start and applies each message through the sink, until stopped.
     */
    private void consumeJournal() {
        Duration startupLag = configuration.startupLag();
        try {
            if (!startupLag.isNegative()) {
                Thread.sleep(startupLag.toMillis());
            }
            TopicPartition partition = new TopicPartition(configuration.topic(), 0);
            // Manual assignment with no group, followed by a seek, so every replay starts at the
            // first offset.
            consumer.assign(List.of(partition));
            consumer.seekToBeginning(List.of(partition));
            // -1 means the end offset is not yet known. It is fetched inside the retry block, so a
            // failed fetch is retried on the next pass. After that it stays fixed, so later writes
            // do not delay readiness.
            long end = -1;
            while (!stopped) {
                try {
                    if (end < 0) {
                        end = consumer.endOffsets(List.of(partition)).get(partition);
                    }
                    for (ConsumerRecord<MessageKey, MessageValue> record : consumer.poll(configuration.pollTimeout())) {
                        try {
                            kafkaSqlSink.processMessage(record);
                        } catch (RuntimeException e) {
                            log.warn("Could not apply the journal record at offset {}: {}", record.offset(), e.toString());
                        }
                    }
                    // With end 120, readiness comes on the first pass that leaves the position at
                    // 120 or beyond. An empty topic has end 0 and is ready on the first pass. The
                    // count check fires READY only once.
                    if (ready.getCount() > 0 && consumer.position(partition) >= end) {
                        ready.countDown();
                        log.info("The KafkaSQL storage has read the journal and is ready");
                        storageEvent.fire(new StorageEvent(StorageEvent.Type.READY));
                    }
                } catch (WakeupException e) {
                    break;
                } catch (RuntimeException e) {
                    log.warn("Could not read the journal: {}", e.toString());
                    // Other failures are retried after one poll timeout. An interrupt during this
                    // sleep ends the loop through the outer catch.
                    Thread.sleep(configuration.pollTimeout().toMillis());
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            // Closed on the thread that used it, whatever ended the loop.
            consumer.close();
        }
    }

    /**
     * Sends a change to the journal, and waits until it has been applied to the SQL store.
     */
    private Object submit(MessageType type, String id, ActionType action, String value) {
        // The id is registered before the send because the coordinator drops notifications for
        // unknown ids. A failed send is also reported through this id.
        UUID requestId = coordinator.createUUID();
        // The key carries the tenant from the current tenant context.
        submitter.submit(new MessageKey(type, tenantContext.tenantId(), id), new MessageValue(action, value), requestId);
        return coordinator.waitForResponse(requestId);
    }

    @Override
    public List<DynamicConfigPropertyDto> getConfigProperties() {
        // Reads skip the journal and show only what this instance's consumer has applied so far.
        return sqlStore.getConfigProperties(tenantContext.tenantId());
    }

    @Override
    public DynamicConfigPropertyDto getConfigProperty(String propertyName) {
        return sqlStore.getConfigProperty(tenantContext.tenantId(), propertyName);
    }

    @Override
    public void setConfigProperty(DynamicConfigPropertyDto property) {
        // The principal is read only when the identity is not anonymous.
        log.debug("Setting config property {} for {}", property.getName(), securityIdentity.isAnonymous() ? "anonymous" : securityIdentity.getPrincipal().getName());
        submit(MessageType.CONFIG_PROPERTY, property.getName(), ActionType.UPDATE, property.getValue());
    }

    @Override
    public void deleteConfigProperty(String propertyName) {
        submit(MessageType.CONFIG_PROPERTY, propertyName, ActionType.DELETE, null);
    }

    @Override
    public Map<String, String> listLogConfigurations() {
        return sqlStore.listLogConfigurations();
    }

    @Override
    public void setLogConfiguration(String logger, String level) {
        submit(MessageType.LOG_CONFIGURATION, logger, ActionType.UPDATE, level);
    }

    @Override
    public void removeLogConfiguration(String logger) {
        submit(MessageType.LOG_CONFIGURATION, logger, ActionType.DELETE, null);
    }

    @Override
    public String createDownload(String context) {
        // The id is made before the write so it can be returned. If the wait throws, the caller
        // gets no id.
        String downloadId = UUID.randomUUID().toString();
        submit(MessageType.DOWNLOAD, downloadId, ActionType.UPDATE, context);
        return downloadId;
    }

    @Override
    public String getDownload(String downloadId) {
        return sqlStore.getDownload(tenantContext.tenantId(), downloadId);
    }

    @Override
    public void deleteDownloadsCreatedBefore(Instant cutoff) {
        // Sent as a single message with id * and the cutoff as epoch milliseconds in text. For
        // example, an Instant ten seconds after the epoch becomes "10000".
        submit(MessageType.DOWNLOAD, "*", ActionType.DELETE, String.valueOf(cutoff.toEpochMilli()));
    }

    @Override
    public void markTenantForDeletion(String tenantId) {
        // Marking and deleting a tenant share the TENANT type, with the tenant as id, and differ
        // only by UPDATE versus DELETE. The key's tenant field is still the caller's context
        // tenant.
        submit(MessageType.TENANT, tenantId, ActionType.UPDATE, null);
    }

    @Override
    public List<String> getTenantsMarkedForDeletion() {
        return sqlStore.getTenantsMarkedForDeletion();
    }

    @Override
    public void deleteAllTenantData(String tenantId) {
        submit(MessageType.TENANT, tenantId, ActionType.DELETE, null);
    }
}
