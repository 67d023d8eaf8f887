/*
 * Startup task that sets "VertxBinderProcessor.setVertxConfig" as the current build step and then
 * calls configureBinderAdapter on a new VertxMeterBinderRecorder. The call's effects stay inside
 * the recorder, and nothing is put into the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * VertxBinderProcessor
 *
 */
public class VertxBinderProcessor$setVertxConfig1140218340 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxBinderProcessor.setVertxConfig");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] cachedArguments) {
        new VertxMeterBinderRecorder().configureBinderAdapter();
    }

    /**
     * Always yields an empty array, so deploy_0 gets no cached arguments.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
