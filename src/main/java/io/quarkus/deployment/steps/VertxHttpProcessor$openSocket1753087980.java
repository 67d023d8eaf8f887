/*
 * Starts the HTTP server through a VertxHttpRecorder built from the same four configuration
 * objects as the other router tasks. It passes the Supplier under proxykey72 and the
 * ShutdownContext stored under its class name. It also passes the NORMAL launch mode, a Supplier
 * read from proxykey93, a new empty list and four boolean flags. Nothing is stored back in the
 * context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;

import java.util.ArrayList;
import java.util.function.Supplier;

import lombok.SneakyThrows;

/**
 * Startup task for the VertxHttpProcessor.openSocket build step.
 */
public class VertxHttpProcessor$openSocket1753087980 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * Lombok's SneakyThrows lets checked exceptions from startServer leave deploy_0 without a
     * throws clause, so deploy and its callers receive them undeclared.
     */
    @SneakyThrows
    public void deploy_0(StartupContext context, Object[] parameters) {
        HttpBuildTimeConfig httpBuildConfig = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig managementBuildConfig = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration httpConfig = Config.HttpConfiguration;
        ManagementInterfaceConfiguration managementInterfaceConfiguration = Config.ManagementInterfaceConfiguration;
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildConfig, managementBuildConfig, new RuntimeValue(httpConfig), new RuntimeValue(managementInterfaceConfiguration));
        // The four booleans are positional, and their meaning is set by the startServer signature.
        // Swapping any two of them still compiles but changes which option gets which value.
        vertxHttpRecorder.startServer(
            (Supplier) context.getValue("proxykey72"),
            (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
            LaunchMode.valueOf("NORMAL"),
            false,
            true,
            (Supplier) context.getValue("proxykey93"),
            new ArrayList(),
            false,
            true);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    public VertxHttpProcessor$openSocket1753087980() {
    }
}
