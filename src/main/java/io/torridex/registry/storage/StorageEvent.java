package io.torridex.registry.storage;

/**
 * Fired by the storage when its state changes.
 */
public class StorageEvent {

    public enum Type {
        /** The storage has read its data and serves it. */
        READY
    }

    private final Type type;

    public StorageEvent(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
