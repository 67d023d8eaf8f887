/*
 * Sets up virtual thread support from VirtualThreadsConfig_2 in NORMAL launch mode and passes in
 * the ShutdownContext stored under its class name. It then publishes the recorder's current
 * supplier under proxykey17.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.virtual.threads.VirtualThreadsConfig;
import io.quarkus.virtual.threads.VirtualThreadsRecorder;

/**
 * Startup task for the VirtualThreadsProcessor.setup build step.
 */
public class VirtualThreadsProcessor$setup282338138 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VirtualThreadsProcessor.setup");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        VirtualThreadsRecorder virtualThreadsRecorder = new VirtualThreadsRecorder();
        VirtualThreadsConfig virtualThreadsConfig = Config.VirtualThreadsConfig_2;
        virtualThreadsRecorder.setupVirtualThreads(virtualThreadsConfig,
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                LaunchMode.valueOf("NORMAL"));
        // getCurrentSupplier is called on the same recorder instance, after setupVirtualThreads
        // has returned, so the stored value is read only once that setup call has finished.
        context.putValue("proxykey17", virtualThreadsRecorder.getCurrentSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    public VirtualThreadsProcessor$setup282338138() {
    }
}
