package io.torridex.registry.storage.impl.kafkasql;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.PreDestroy;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.event.Event;
import jakarta.inject.Inject;

import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.slf4j.Logger;

import io.quarkus.security.identity.SecurityIdentity;
import io.torridex.common.apps.config.DynamicConfigStorage;
import io.torridex.common.apps.multitenancy.TenantContext;
import io.torridex.registry.storage.ArtifactStateExt;
import io.torridex.registry.storage.RegistryStorage;
import io.torridex.registry.storage.StorageEvent;
import io.torridex.registry.storage.impl.kafkasql.keys.MessageKey;
import io.torridex.registry.storage.impl.kafkasql.sql.KafkaSqlSink;
import io.torridex.registry.storage.impl.kafkasql.sql.KafkaSqlStore;
import io.torridex.registry.storage.impl.kafkasql.upgrade.KafkaSqlUpgraderManager;
import io.torridex.registry.storage.impl.kafkasql.values.MessageValue;
import io.torridex.registry.types.provider.ArtifactTypeUtilProviderFactory;

/**
 * The registry's storage on a Kafka topic used as a journal, applied to an SQL store.
 */
@ApplicationScoped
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

    @PostConstruct
    void onConstruct() {
    }

    @PreDestroy
    void onDestroy() {
    }
}
