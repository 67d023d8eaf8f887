package io.torridex.registry.storage.impl.kafkasql;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import io.torridex.registry.storage.RegistryStorageException;

/**
 * Lets a writer wait until the message it sent has come back through the journal and been applied,
 * for at most the response timeout, and gives it the result.
 */
@ApplicationScoped
public class KafkaSqlCoordinator {

    private static final Object NULL = new Object();

    @Inject
    KafkaSqlConfiguration configuration;

    private final Map<UUID, CountDownLatch> latches = new ConcurrentHashMap<>();
    private final Map<UUID, Object> results = new ConcurrentHashMap<>();

    public UUID createUUID() {
        UUID uuid = UUID.randomUUID();
        latches.put(uuid, new CountDownLatch(1));
        return uuid;
    }

    /**
     * The result of applying the message with this id; throws what applying it threw, or a
     * {@link RegistryStorageException} when no result came within the response timeout.
     */
    public Object waitForResponse(UUID uuid) {
        try {
            if (!latches.get(uuid).await(configuration.responseTimeout().toMillis(), TimeUnit.MILLISECONDS)) {
                throw new RegistryStorageException("No response from the journal within " + configuration.responseTimeout());
            }
            Object result = results.get(uuid);
            if (result instanceof RuntimeException) {
                throw (RuntimeException) result;
            }
            return result == NULL ? null : result;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RegistryStorageException("Interrupted while waiting for the journal", e);
        } finally {
            latches.remove(uuid);
            results.remove(uuid);
        }
    }

    public void notifyResponse(UUID uuid, Object result) {
        CountDownLatch latch = latches.get(uuid);
        if (latch != null) {
            results.put(uuid, result == null ? NULL : result);
            latch.countDown();
        }
    }
}
