package io.torridex.registry.storage.impl.kafkasql.keys;

/**
 * The key of a journal message.
 */
public interface MessageKey {
}
