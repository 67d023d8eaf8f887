/*
 * On a schedule, deletes from storage every download created earlier than now minus the link
 * expiry in seconds. The expiry is read from a dynamic supplier on each run, so a changed value
 * applies at the next run.
 */
package io.torridex.registry.downloads;

import java.time.Instant;
import java.util.function.Supplier;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;

import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.Scheduled.ConcurrentExecution;
import io.torridex.common.apps.config.Dynamic;
import io.torridex.registry.storage.RegistryStorageProvider;

/**
 * Deletes the downloads whose link has expired: those created longer ago than the link expiry.
 */
@ApplicationScoped
public class DownloadReaper {

    @Inject
    RegistryStorageProvider storageProvider;

    @Inject
    @Dynamic(label = "Download link expiry", description = "The number of seconds that a generated link to a .zip download file is active before expiring.")
    @ConfigProperty(name = "registry.download.href.ttl", defaultValue = "30")
    Supplier<Long> downloadHrefTtl;

    @Scheduled(concurrentExecution = ConcurrentExecution.SKIP, delay = 2, every = "{registry.downloads.reaper.every}")
    void run() {
        // With the default of 30 seconds, a run deletes each download created more than 30 seconds
        // before that run.
        storageProvider.storage().deleteDownloadsCreatedBefore(Instant.now().minusSeconds(downloadHrefTtl.get()));
    }
}
