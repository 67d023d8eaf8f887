package io.torridex.registry.storage;

import io.torridex.common.apps.config.DynamicConfigStorage;

/**
 * The registry's storage of artifacts, their versions, rules and settings.
 */
public interface RegistryStorage extends DynamicConfigStorage {
}
