package io.torridex.registry.storage.impl.kafkasql;

/**
 * Lets a writer wait for its message to be applied from the journal.
 */
public class KafkaSqlCoordinator {
}
