package io.torridex.registry.storage;

/**
 * Provides the registry's storage.
 */
public interface RegistryStorageProvider {

    RegistryStorage storage();
}
