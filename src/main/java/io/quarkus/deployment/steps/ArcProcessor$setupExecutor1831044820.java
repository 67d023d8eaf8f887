/*
 * Reads the executor service stored earlier under proxykey31 and passes it to the recorder's
 * initExecutor; this task stores no result back into the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

/**
 * ArcProcessor
 *
 */
public class ArcProcessor$setupExecutor1831044820 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.setupExecutor");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] cachedArguments) {
        ArcRecorder arcRecorder = new ArcRecorder();
        // The cast requires the stored value to be an ExecutorService; a value of another type
        // fails here with ClassCastException.
        ExecutorService buildExecutor = (ExecutorService) context.getValue("proxykey31");
        arcRecorder.initExecutor(buildExecutor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
