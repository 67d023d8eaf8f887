/*
 * Keeps, per tenant id, a map of dynamic config properties by name. A tenant's map is filled from
 * storage the first time that tenant reads, and the scheduled run rebuilds the map of every cached
 * tenant. Reads use the current thread's tenant from TenantContext; writes go to storage first and
 * then update that tenant's map.
 */
package io.torridex.registry.config;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.Scheduled.ConcurrentExecution;
import io.torridex.common.apps.config.DynamicConfigPropertyDto;
import io.torridex.common.apps.config.DynamicConfigStorage;
import io.torridex.common.apps.multitenancy.TenantContext;
import io.torridex.registry.storage.RegistryStorageProvider;

/**
 * Holds the storage's dynamic config values of each tenant, so that reading them does not reach the
 * storage; they are refreshed from the storage on a schedule. Writes go through to the storage.
 */
@ApplicationScoped
public class RegistryStorageConfigCache implements DynamicConfigStorage {

    @Inject
    RegistryStorageProvider storageProvider;

    @Inject
    TenantContext tenantContext;

    /**
     * The outer key is the tenant id from TenantContext; the inner maps are concurrent, so puts
     * and removes can run alongside reads.
     */
    private final Map<String, Map<String, DynamicConfigPropertyDto>> cache = new ConcurrentHashMap<>();

    private Map<String, DynamicConfigPropertyDto> tenantCache() {
        // Loads only when the tenant has no map yet; if the load throws, nothing is stored and the
        // next read tries again.
        return cache.computeIfAbsent(tenantContext.tenantId(), tenantId -> load());
    }

    private Map<String, DynamicConfigPropertyDto> load() {
        // Collectors.toMap throws IllegalStateException when storage returns two properties with
        // the same name.
        return new ConcurrentHashMap<>(storageProvider.storage().getConfigProperties().stream()
                .collect(Collectors.toMap(DynamicConfigPropertyDto::getName, Function.identity())));
    }

    @Override
    public List<DynamicConfigPropertyDto> getConfigProperties() {
        return List.copyOf(tenantCache().values());
    }

    @Override
    public DynamicConfigPropertyDto getConfigProperty(String propertyName) {
        return tenantCache().get(propertyName);
    }

    @Override
    public void setConfigProperty(DynamicConfigPropertyDto property) {
        // Storage is written first, so if that write fails the cached value stays as it was.
        storageProvider.storage().setConfigProperty(property);
        tenantCache().put(property.getName(), property);
    }

    @Override
    public void deleteConfigProperty(String propertyName) {
        storageProvider.storage().deleteConfigProperty(propertyName);
        tenantCache().remove(propertyName);
    }

    /**
     * Reads the values of each tenant it holds again from the storage.
     */
    @Scheduled(concurrentExecution = ConcurrentExecution.SKIP, every = "{registry.config.refresh.every}")
    void run() {
        for (String tenantId : cache.keySet()) {
            // The tenant is set around each load so that the load runs with that tenant current.
            // It is cleared in finally so the scheduler thread keeps no tenant after a failure.
            tenantContext.setContext(tenantId);
            try {
                cache.put(tenantId, load());
            } finally {
                tenantContext.clearContext();
            }
        }
    }
}
