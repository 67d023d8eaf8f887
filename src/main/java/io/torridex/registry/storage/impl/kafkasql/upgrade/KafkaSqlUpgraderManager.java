package io.torridex.registry.storage.impl.kafkasql.upgrade;

/**
 * Upgrades the data of the SQL store.
 */
public class KafkaSqlUpgraderManager {
}
