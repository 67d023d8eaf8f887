package io.torridex.registry.storage.impl.kafkasql.sql;

/**
 * The SQL store that the journal is applied to.
 */
public class KafkaSqlStore {
}
