/*
 * Calls configureVertx with empty lists and an empty map, then stores the result of forceStart
 * under proxykey129. Both calls receive the Supplier stored under proxykey72. configureVertx also
 * gets the ShutdownContext stored under its class name and the NORMAL launch mode.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Supplier;

/**
 * Startup task for the VertxProcessor.build build step.
 */
public class VertxProcessor$build1689596782 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        VertxEventBusConsumerRecorder vertxEventBusConsumerRecorder = new VertxEventBusConsumerRecorder();
        // The two lists and the map are new and empty, so the recorder receives no entries in any
        // of them.
        vertxEventBusConsumerRecorder.configureVertx(
            (Supplier) context.getValue("proxykey72"),
            new ArrayList(),
            LaunchMode.valueOf("NORMAL"),
            (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
            new HashMap(),
            new ArrayList());
        // forceStart is called only after configureVertx has returned, on the same recorder
        // instance.
        context.putValue("proxykey129", vertxEventBusConsumerRecorder.forceStart((Supplier) context.getValue("proxykey72")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    public VertxProcessor$build1689596782() {
    }
}
