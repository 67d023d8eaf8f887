/*
 * Observes StartupEvent and forces the container to create the bean of the type given to the
 * constructor at startup, rather than at first use. The components provider creates one such
 * observer for AgroalDataSource and another for KafkaSqlRegistryStorage.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.runtime.StartupEvent;

import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;

/**
 * Creates a startup bean (the default datasource, the storage) when the application starts.
 */
public class Default_Observer_startup implements InjectableObserverMethod<StartupEvent> {

    private final Class<?> beanType;

    public Default_Observer_startup(Class<?> beanType) {
        this.beanType = beanType;
    }

    @Override
    public Class<?> getBeanClass() {
        return beanType;
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        return null;
    }

    @Override
    public Type getObservedType() {
        return StartupEvent.class;
    }

    @Override
    public int getPriority() {
        // LIBRARY_BEFORE is 1000, and observers with lower values are notified earlier.
        return jakarta.interceptor.Interceptor.Priority.LIBRARY_BEFORE;
    }

    @Override
    public void notify(EventContext<StartupEvent> eventContext) {
        // For normal-scoped beans, get returns a client proxy, which does not by itself create the
        // underlying object. arc_contextualInstance makes the context build it now; for other
        // beans, get has already created the instance.
        Object instance = Arc.container().instance(beanType).get();
        if (instance instanceof ClientProxy) {
            ((ClientProxy) instance).arc_contextualInstance();
        }
    }
}
