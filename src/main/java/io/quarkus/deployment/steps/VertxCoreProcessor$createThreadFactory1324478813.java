/*
 * Startup task that sets its build-step name on the StartupContext, asks a new VertxCoreRecorder
 * for a thread factory for the NORMAL launch mode, and stores the result in the context under the
 * key "proxykey22".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * VertxCoreProcessor
 *
 */
public class VertxCoreProcessor$createThreadFactory1324478813 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createThreadFactory");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] cachedArguments) {
        // LaunchMode.valueOf resolves the enum constant by its exact name and throws
        // IllegalArgumentException if no constant is named "NORMAL".
        context.putValue("proxykey22", new VertxCoreRecorder().createThreadFactory(LaunchMode.valueOf("NORMAL")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
