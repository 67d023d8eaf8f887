package io.torridex.registry.storage.impl.kafkasql.upgrade;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.slf4j.Logger;

import io.torridex.registry.storage.impl.kafkasql.sql.KafkaSqlStore;

/**
 * Brings the SQL store to the schema that this version of the registry applies the journal to.
 */
@ApplicationScoped
public class KafkaSqlUpgraderManager {

    @Inject
    Logger log;

    @Inject
    KafkaSqlStore sqlStore;

    public void upgrade() {
        if (!sqlStore.isSchemaCreated()) {
            log.info("Creating the schema of the SQL store");
            sqlStore.createSchema();
        }
    }
}
