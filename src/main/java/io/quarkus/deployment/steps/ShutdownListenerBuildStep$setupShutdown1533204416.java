/*
 * Registers three shutdown listeners with a ShutdownRecorder built from the static ShutdownConfig.
 * The first is a new ShutdownReadinessListener, followed by two listeners that other steps stored
 * under proxykey112 and proxykey270, which those steps must have stored before this runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.health.runtime.ShutdownReadinessListener;

import java.util.ArrayList;
import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown1533204416 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        ShutdownConfig shutdownConfig = Config.ShutdownConfig;
        ShutdownRecorder recorder = new ShutdownRecorder(shutdownConfig);
        // The list keeps insertion order with the readiness listener first, and capacity 3 matches
        // the three adds.
        List listeners = new ArrayList<>(3);
        listeners.add(new ShutdownReadinessListener());
        Object loggingListener = startupContext.getValue("proxykey112");
        listeners.add(loggingListener);
        Object gracefulShutdownFilter = startupContext.getValue("proxykey270");
        listeners.add(gracefulShutdownFilter);
        recorder.setListeners(listeners, false);
    }
    public Object[] $quarkus$createArray() {

        return new Object[0];
    }
}
