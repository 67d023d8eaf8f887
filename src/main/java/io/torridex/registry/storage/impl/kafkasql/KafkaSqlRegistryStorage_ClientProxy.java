package io.torridex.registry.storage.impl.kafkasql;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import jakarta.enterprise.context.ApplicationScoped;

import io.torridex.common.apps.config.DynamicConfigPropertyDto;

import java.util.List;

public class KafkaSqlRegistryStorage_ClientProxy extends KafkaSqlRegistryStorage implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public KafkaSqlRegistryStorage_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = container.getActiveContext(ApplicationScoped.class);
    }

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
    public String toString() {
        return arc$delegate().toString();
    }
}
