/*
 * On each scheduled run, deletes the stored data of every tenant the storage lists as marked for
 * deletion; SKIP drops a trigger that fires while the previous run is still going.
 */
package io.torridex.registry.mt;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.slf4j.Logger;

import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.Scheduled.ConcurrentExecution;
import io.torridex.registry.storage.RegistryStorage;
import io.torridex.registry.storage.RegistryStorageProvider;

/**
 * Deletes the storage's data of the tenants that the storage holds as marked for deletion.
 */
@ApplicationScoped
public class TenantReaper {

    @Inject
    Logger log;

    @Inject
    RegistryStorageProvider storageProvider;

    @Scheduled(concurrentExecution = ConcurrentExecution.SKIP, every = "{registry.multitenancy.reaper.every}")
    void run() {
        RegistryStorage storage = storageProvider.storage();
        for (String tenantId : storage.getTenantsMarkedForDeletion()) {
            log.info("Deleting the data of tenant {}", tenantId);
            // Per RegistryStorage this also removes the mark, so the tenant is not listed again;
            // an exception here ends the run before later tenants.
            storage.deleteAllTenantData(tenantId);
        }
    }
}
