/*
 * Starts the dependency-injection container at startup and stores it under proxykey231. A later
 * task reads that key to notify container listeners, so this task has to run first. It needs the
 * shutdown context and a runtime value stored earlier under proxykey47.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import lombok.SneakyThrows;

/**
 * ArcProcessor
 *
 */
public class ArcProcessor$initializeContainer1770303700 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");

        deploy_0(context, $quarkus$createArray());
    }

    /**
     * Lets checked exceptions from initContainer propagate without a throws clause on deploy_0.
     */
    @SneakyThrows
    public void deploy_0(final StartupContext context, Object[] cachedArguments) {
        context.putValue("proxykey231", new ArcRecorder().initContainer(
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                (RuntimeValue) context.getValue("proxykey47"),
                false));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
