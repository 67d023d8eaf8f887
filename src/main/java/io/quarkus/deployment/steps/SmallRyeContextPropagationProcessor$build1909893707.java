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
        Object[] parameters = $quarkus$createArray();
        deploy_0(startupContext, parameters);
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        Object executorValue = startupContext.getValue("proxykey31");
        ExecutorService executor = (ExecutorService) executorValue;
        Object shutdownValue = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        ShutdownContext shutdownContext = (ShutdownContext) shutdownValue;
        recorder.configureRuntime(executor, shutdownContext);
        Object managedExecutorValue = startupContext.getValue("proxykey31");
        ExecutorService managedExecutorBase = (ExecutorService) managedExecutorValue;
        Object managedExecutor = recorder.initializeManagedExecutor(managedExecutorBase);
        startupContext.putValue("proxykey55", managedExecutor);
    }
    public Object[] $quarkus$createArray() {

        return new Object[0];
    }
}
