package io.quarkus.arc.setup;

import io.agroal.api.AgroalDataSource;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.runtime.StartupEvent;

import jakarta.enterprise.inject.Default;
import jakarta.enterprise.inject.spi.EventContext;

import java.lang.reflect.Type;

/**
 * Creates the default datasource, a startup synthetic bean, when the application starts.
 */
public class Default_Observer_startup_AgroalDataSource implements InjectableObserverMethod<StartupEvent> {

    @Override
    public Class<?> getBeanClass() {
        return AgroalDataSource.class;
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
        return jakarta.interceptor.Interceptor.Priority.LIBRARY_BEFORE;
    }

    @Override
    public void notify(EventContext<StartupEvent> eventContext) {
        Arc.container().instance(AgroalDataSource.class, Default.Literal.INSTANCE).get().getMetrics();
    }
}
