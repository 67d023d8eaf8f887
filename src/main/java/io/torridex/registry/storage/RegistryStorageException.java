/*
 * Unchecked exception for a failed storage operation, with an optional cause; KafkaSqlCoordinator
 * throws it on a response timeout or interrupt.
 */
package io.torridex.registry.storage;

/**
 * A storage operation that failed.
 */
public class RegistryStorageException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public RegistryStorageException(String message) {
        super(message);
    }

    public RegistryStorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
