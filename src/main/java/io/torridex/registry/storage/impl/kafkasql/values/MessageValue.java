package io.torridex.registry.storage.impl.kafkasql.values;

/**
 * The value of a journal message.
 */
public interface MessageValue {
}
