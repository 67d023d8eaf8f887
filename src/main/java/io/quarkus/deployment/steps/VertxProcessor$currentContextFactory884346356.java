/*
 * Startup task that sets its build-step name on the StartupContext and then stores the
 * current-context factory returned by a new VertxEventBusConsumerRecorder under the key
 * "proxykey47". Only that factory object is shared through the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * VertxProcessor
 *
 */
public class VertxProcessor$currentContextFactory884346356 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.currentContextFactory");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] cachedArguments) {
        context.putValue("proxykey47", new VertxEventBusConsumerRecorder().currentContextFactory());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
