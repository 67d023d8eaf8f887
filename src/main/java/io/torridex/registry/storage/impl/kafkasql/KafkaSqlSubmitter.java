package io.torridex.registry.storage.impl.kafkasql;

/**
 * Sends the storage's changes to the journal topic.
 */
public class KafkaSqlSubmitter {
}
