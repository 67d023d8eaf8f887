package io.torridex.registry.storage.impl.kafkasql.sql;

/**
 * Applies the journal's messages to the SQL store.
 */
public class KafkaSqlSink {
}
