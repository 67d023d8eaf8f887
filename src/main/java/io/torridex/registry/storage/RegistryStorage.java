package io.torridex.registry.storage;

/**
 * The registry's storage of artifacts, their versions, rules and settings.
 */
public interface RegistryStorage {
}
