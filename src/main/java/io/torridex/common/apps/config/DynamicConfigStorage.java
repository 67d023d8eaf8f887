package io.torridex.common.apps.config;

/**
 * A storage of dynamic config property values.
 */
public interface DynamicConfigStorage {
}
