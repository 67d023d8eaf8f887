/*
 * Stands in for the application-scoped KafkaSqlRegistryStorage. Each configuration, logging,
 * download and tenant method resolves the current instance from the application context and
 * forwards the call with the same arguments, returning the delegate's result unchanged. The bean
 * and context are looked up once in the constructor. Because the delegate is fetched per call, the
 * proxy holds no storage state of its own.
 */
package io.torridex.registry.storage.impl.kafkasql;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import jakarta.enterprise.context.ApplicationScoped;

import io.torridex.common.apps.config.DynamicConfigPropertyDto;

import java.time.Instant;
import java.util.List;
import java.util.Map;

public class KafkaSqlRegistryStorage_ClientProxy extends KafkaSqlRegistryStorage implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public KafkaSqlRegistryStorage_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = container.getActiveContext(ApplicationScoped.class);
    }

    /**
     * Fetched anew on every call rather than cached, so the proxy reaches whatever instance the
     * captured context currently holds.
     */
    private KafkaSqlRegistryStorage arc$delegate() {
        return (KafkaSqlRegistryStorage) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public List<DynamicConfigPropertyDto> getConfigProperties() {
        return arc$delegate().getConfigProperties();
    }

    @Override
    public DynamicConfigPropertyDto getConfigProperty(String propertyName) {
        return arc$delegate().getConfigProperty(propertyName);
    }

    @Override
    public void setConfigProperty(DynamicConfigPropertyDto property) {
        arc$delegate().setConfigProperty(property);
    }

    @Override
    public void deleteConfigProperty(String propertyName) {
        arc$delegate().deleteConfigProperty(propertyName);
    }

    @Override
    public Map<String, String> listLogConfigurations() {
        return arc$delegate().listLogConfigurations();
    }

    @Override
    public void setLogConfiguration(String logger, String level) {
        arc$delegate().setLogConfiguration(logger, level);
    }

    @Override
    public void removeLogConfiguration(String logger) {
        arc$delegate().removeLogConfiguration(logger);
    }

    /**
     * The parameter named context is the caller's string and is passed on untouched; it has
     * nothing to do with the context field.
     */
    @Override
    public String createDownload(String context) {
        return arc$delegate().createDownload(context);
    }

    @Override
    public String getDownload(String downloadId) {
        return arc$delegate().getDownload(downloadId);
    }

    /**
     * The same Instant is forwarded; which downloads count as older is decided by the delegate.
     */
    @Override
    public void deleteDownloadsCreatedBefore(Instant cutoff) {
        arc$delegate().deleteDownloadsCreatedBefore(cutoff);
    }

    @Override
    public void markTenantForDeletion(String tenantId) {
        arc$delegate().markTenantForDeletion(tenantId);
    }

    @Override
    public List<String> getTenantsMarkedForDeletion() {
        return arc$delegate().getTenantsMarkedForDeletion();
    }

    /**
     * As with every method here, exceptions thrown by the delegate reach the caller unchanged.
     */
    @Override
    public void deleteAllTenantData(String tenantId) {
        arc$delegate().deleteAllTenantData(tenantId);
    }

    @Override
    public String toString() {
        return arc$delegate().toString();
    }
}
