/*
 * Sets up Mutiny's infrastructure at startup. It takes a scheduled executor (key "proxykey31"),
 * the shutdown context and a jboss-threads ContextHandler (key "proxykey12") from the startup
 * context. All three go to MutinyInfrastructure.configureMutinyInfrastructure, and nothing is
 * stored back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class MutinyProcessor$runtimeInit866247078 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] array) {
        io.quarkus.mutiny.runtime.MutinyInfrastructure mutinyInfrastructure;
        mutinyInfrastructure = new io.quarkus.mutiny.runtime.MutinyInfrastructure();
        java.util.concurrent.ScheduledExecutorService executorService;
        // Each cast expects an earlier task to have stored a value of exactly this type under this
        // key; a value of another type throws ClassCastException here.
        executorService = (java.util.concurrent.ScheduledExecutorService) startupContext.getValue("proxykey31");
        io.quarkus.runtime.ShutdownContext shutdownContext;
        shutdownContext = (io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        org.jboss.threads.ContextHandler contextHandler;
        contextHandler = (org.jboss.threads.ContextHandler) startupContext.getValue("proxykey12");
        mutinyInfrastructure.configureMutinyInfrastructure(executorService, shutdownContext, contextHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
