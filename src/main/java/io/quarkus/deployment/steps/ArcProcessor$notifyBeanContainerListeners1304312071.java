/*
 * Takes the container stored under proxykey231 by the container-initialisation task and wraps it
 * as a bean container with an empty listener list. The result is stored under proxykey233.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

import lombok.SneakyThrows;

/**
 * ArcProcessor
 *
 */
public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");

        deploy_0(context, $quarkus$createArray());
    }

    @SneakyThrows
    public void deploy_0(final StartupContext context, Object[] cachedArguments) {
        // The cast to ArcContainer fails with ClassCastException if proxykey231 holds another
        // type; the new empty ArrayList means no listeners are passed.
        context.putValue("proxykey233", new ArcRecorder().initBeanContainer((ArcContainer) context.getValue("proxykey231"),
                new ArrayList<>()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
