/*
 * Creates the root Micrometer registry from the Micrometer config, passing "/" for both path
 * arguments, and stores it in the startup context under "proxykey238" for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class MicrometerProcessor$createRootRegistry503598279 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MicrometerProcessor.createRootRegistry");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] array) {
        io.quarkus.micrometer.runtime.MicrometerRecorder micrometerRecorder;
        // A new recorder is made on each run; the task keeps no fields, so all state passes
        // through the startup context.
        micrometerRecorder = new io.quarkus.micrometer.runtime.MicrometerRecorder();
        io.quarkus.micrometer.runtime.config.MicrometerConfig micrometerConfig;
        micrometerConfig = io.quarkus.runtime.generated.Config.MicrometerConfig;
        Object rootRegistry;
        rootRegistry = micrometerRecorder.createRootRegistry(micrometerConfig, "/", "/");
        startupContext.putValue("proxykey238", rootRegistry);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
