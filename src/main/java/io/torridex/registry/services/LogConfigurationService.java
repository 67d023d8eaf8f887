/*
 * On a schedule, sets each JUL logger named in the storage to its stored level, touching and
 * logging only loggers whose level differs.
 */
package io.torridex.registry.services;

import java.util.logging.Level;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.slf4j.Logger;

import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.Scheduled.ConcurrentExecution;
import io.torridex.registry.storage.RegistryStorageProvider;

/**
 * Gives each logger the level that the storage holds for it.
 */
@ApplicationScoped
public class LogConfigurationService {

    @Inject
    Logger log;

    @Inject
    RegistryStorageProvider storageProvider;

    /**
     * delayed holds off the first run after startup; SKIP drops a trigger while a run is still
     * going.
     */
    @Scheduled(concurrentExecution = ConcurrentExecution.SKIP, delayed = "{registry.logconfigjob.delayed}", every = "{registry.logconfigjob.every}")
    void checkLogLevel() {
        storageProvider.storage().listLogConfigurations().forEach((name, level) -> {
            java.util.logging.Logger logger = java.util.logging.Logger.getLogger(name);
            Level stored = org.jboss.logmanager.Level.parse(level);
            // getLevel is null for a logger with no level of its own, so a stored DEBUG is applied
            // on the first run and nothing happens on later runs while it matches.
            if (!stored.equals(logger.getLevel())) {
                log.info("Setting the level of logger {} to {}", name, level);
                logger.setLevel(stored);
            }
        });
    }
}
