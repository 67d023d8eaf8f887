/*
 * Creates the main router and a Mutiny router over it, and publishes them in the startup context
 * under proxykey99 and proxykey100. Both are built from the Supplier under proxykey72. The
 * initializeRouter task reads proxykey99, and finalizeRouter reads both keys, so this task must
 * run before either of them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

import java.util.function.Supplier;

/**
 * Startup task for the VertxHttpProcessor.preinitializeRouter build step.
 */
public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        HttpBuildTimeConfig httpBuildConfig = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig managementBuildConfig = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration httpConfig = Config.HttpConfiguration;
        ManagementInterfaceConfiguration managementInterfaceConfiguration = Config.ManagementInterfaceConfiguration;
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildConfig, managementBuildConfig, new RuntimeValue(httpConfig), new RuntimeValue(managementInterfaceConfiguration));
        context.putValue("proxykey99", vertxHttpRecorder.initializeRouter((Supplier) context.getValue("proxykey72")));
        // This line must follow the previous one, because createMutinyRouter reads proxykey99 back
        // from the context. If the two puts were swapped, it would receive whatever was stored
        // under that key earlier.
        context.putValue("proxykey100", vertxHttpRecorder.createMutinyRouter((RuntimeValue) context.getValue("proxykey99")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    public VertxHttpProcessor$preinitializeRouter1141331088() {
    }
}
