package io.torridex.registry.storage;

/**
 * Fired by the storage when its state changes.
 */
public class StorageEvent {
}
