/*
 * Stands in for the application-scoped KafkaSqlStorageProvider. It resolves the current instance
 * from the application context on each call and forwards storage and toString to it. The bean, by
 * id, and its context are looked up once in the constructor.
 */
package io.torridex.registry.storage.impl.kafkasql;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import jakarta.enterprise.context.ApplicationScoped;

import io.torridex.registry.storage.RegistryStorage;

public class KafkaSqlStorageProvider_ClientProxy extends KafkaSqlStorageProvider implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    public KafkaSqlStorageProvider_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = container.getActiveContext(ApplicationScoped.class);
    }

    private KafkaSqlStorageProvider arc$delegate() {
        return (KafkaSqlStorageProvider) ClientProxies.getApplicationScopedDelegate(context, bean);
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
    public RegistryStorage storage() {
        // Returns whatever storage the current provider holds; the proxy adds no wrapping of its
        // own.
        return arc$delegate().storage();
    }

    @Override
    public String toString() {
        return arc$delegate().toString();
    }
}
