package io.torridex.registry.storage.impl.kafkasql.keys;

/**
 * What a journal message is about.
 */
public enum MessageType {
    CONFIG_PROPERTY, LOG_CONFIGURATION, DOWNLOAD, TENANT
}
