/*
 * Marks runtime configuration as ready through one call on a new SecurityCheckRecorder. Nothing is
 * read from or written to the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

public class SecurityProcessor$recordRuntimeConfigReady436494599 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.recordRuntimeConfigReady");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        recorder.setRuntimeConfigReady();
    }
    public Object[] $quarkus$createArray() {

        return new Object[0];
    }
}
