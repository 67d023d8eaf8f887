package io.torridex.registry.storage.impl.kafkasql;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import jakarta.enterprise.context.ApplicationScoped;

public class KafkaSqlFactory_ClientProxy extends KafkaSqlFactory implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public KafkaSqlFactory_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = container.getActiveContext(ApplicationScoped.class);
    }

    private KafkaSqlFactory arc$delegate() {
        return (KafkaSqlFactory) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public String toString() {
        return arc$delegate().toString();
    }
}
