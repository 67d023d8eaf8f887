/*
 * Registers an observer of the startup event. When notified, it looks up the scheduler bean in the
 * container and calls its start method with the event, so the scheduler begins running as part of
 * application startup.
 */
package io.quarkus.scheduler.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.runtime.StartupEvent;

import jakarta.enterprise.inject.spi.EventContext;
import jakarta.interceptor.Interceptor;

import java.lang.reflect.Type;

/**
 * Starts the scheduler when the application starts.
 */
public class SimpleScheduler_Observer_start implements InjectableObserverMethod<StartupEvent> {

    @Override
    public Class<?> getBeanClass() {
        return SimpleScheduler.class;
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
        // In CDI, observers with lower priority values are notified first, so PLATFORM_BEFORE puts
        // this ahead of observers at the default priority.
        return Interceptor.Priority.PLATFORM_BEFORE;
    }

    @Override
    public void notify(EventContext<StartupEvent> eventContext) {
        // The scheduler is resolved at notification time rather than held in a field.
        Arc.container().instance(SimpleScheduler.class).get().start(eventContext.getEvent());
    }
}
