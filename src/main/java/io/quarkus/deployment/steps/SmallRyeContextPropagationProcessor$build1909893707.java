/*
 * Sets up context propagation at startup. configureRuntime receives the executor stored under
 * proxykey31 and the ShutdownContext stored under its class name. initializeManagedExecutor then
 * builds a managed executor from that same executor, and the result is published under proxykey55.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1909893707 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        ExecutorService executor = (ExecutorService) startupContext.getValue("proxykey31");
        ShutdownContext shutdownContext = (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureRuntime(executor, shutdownContext);
        // The same key is read a second time, so configureRuntime and the managed executor start
        // from one ExecutorService object, with configureRuntime running first.
        ExecutorService managedExecutorBase = (ExecutorService) startupContext.getValue("proxykey31");
        Object managedExecutor = recorder.initializeManagedExecutor(managedExecutorBase);
        startupContext.putValue("proxykey55", managedExecutor);
    }
    public Object[] $quarkus$createArray() {

        return new Object[0];
    }
}
