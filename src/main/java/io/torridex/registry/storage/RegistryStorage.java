package io.torridex.registry.storage;

import java.time.Instant;
import java.util.List;
import java.util.Map;

import io.torridex.common.apps.config.DynamicConfigStorage;

/**
 * The registry's storage of artifacts, their versions, rules and settings.
 */
public interface RegistryStorage extends DynamicConfigStorage {

    /** The log level of each logger that has one set, by logger name. */
    Map<String, String> listLogConfigurations();

    void setLogConfiguration(String logger, String level);

    void removeLogConfiguration(String logger);

    /** Stores a download's context; returns its id. */
    String createDownload(String context);

    /** The context of the download, or null where there is none. */
    String getDownload(String downloadId);

    void deleteDownloadsCreatedBefore(Instant cutoff);

    void markTenantForDeletion(String tenantId);

    List<String> getTenantsMarkedForDeletion();

    /** Deletes all that the storage holds of the tenant, its mark included. */
    void deleteAllTenantData(String tenantId);
}
