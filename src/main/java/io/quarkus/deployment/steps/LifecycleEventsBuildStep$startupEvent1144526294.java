/*
 * Startup task that hands the shutdown context stored earlier to
 * ArcRecorder.handleLifecycleEvents, together with the NORMAL launch mode and a true flag.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * LifecycleEventsBuildStep
 *
 */
public class LifecycleEventsBuildStep$startupEvent1144526294 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] cachedArguments) {
        // An earlier task must already have stored a ShutdownContext under this key, and the
        // launch mode name must match a LaunchMode constant exactly.
        new ArcRecorder().handleLifecycleEvents((ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                LaunchMode.valueOf("NORMAL"), true);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
