package io.torridex.registry.storage.impl.kafkasql.values;

/**
 * What a journal message does to the thing its key names.
 */
public enum ActionType {
    UPDATE, DELETE
}
