/*
 * Hands out the injected KafkaSqlRegistryStorage reference; storage performs no lookup or creation
 * of its own and returns the same field on every call.
 */
package io.torridex.registry.storage.impl.kafkasql;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import io.torridex.registry.storage.RegistryStorage;
import io.torridex.registry.storage.RegistryStorageProvider;

/**
 * Provides the KafkaSQL storage as the registry's storage.
 */
@ApplicationScoped
public class KafkaSqlStorageProvider implements RegistryStorageProvider {

    @Inject
    KafkaSqlRegistryStorage storage;

    @Override
    public RegistryStorage storage() {
        return storage;
    }
}
