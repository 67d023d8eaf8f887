/*
 * Registers metrics and health HTTP endpoints on the router that preinitializeRouter stored under
 * proxykey99, so that task must run first. Each registration builds a BasicRoute with a path and
 * may attach a customizer taken from the context. The route is then passed to
 * VertxHttpRecorder.addRoute along with a handler and a HandlerType. The four metrics routes take
 * both their customizers and their handlers from context keys. The seven health routes have no
 * customizer, and each gets its own newly constructed SmallRye handler.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.vertx.core.Handler;

import java.util.function.Consumer;

/**
 * Startup task for the VertxHttpProcessor.initializeRouter build step.
 */
public class VertxHttpProcessor$initializeRouter938601780 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        HttpBuildTimeConfig httpBuildConfig = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig managementBuildConfig = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration httpConfig = Config.HttpConfiguration;
        ManagementInterfaceConfiguration managementInterfaceConfiguration = Config.ManagementInterfaceConfiguration;
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildConfig, managementBuildConfig, new RuntimeValue(httpConfig), new RuntimeValue(managementInterfaceConfiguration));
        BasicRoute metricsBlockingRoute = new BasicRoute();
        metricsBlockingRoute.setPath("/metrics");
        metricsBlockingRoute.setCustomizer((Consumer) context.getValue("proxykey49"));
        // HandlerType.valueOf resolves the enum constant by name and throws
        // IllegalArgumentException for an unknown name. This route uses BLOCKING, while the two
        // later metrics routes use NORMAL.
        vertxHttpRecorder.addRoute(
            (RuntimeValue) context.getValue("proxykey99"),
            metricsBlockingRoute,
            (Handler) context.getValue("proxykey68"),
            HandlerType.valueOf("BLOCKING"));
        BasicRoute metricsSubBlockingRoute = new BasicRoute();
        metricsSubBlockingRoute.setPath("/metrics/*");
        metricsSubBlockingRoute.setCustomizer((Consumer) context.getValue("proxykey73"));
        vertxHttpRecorder.addRoute(
            (RuntimeValue) context.getValue("proxykey99"),
            metricsSubBlockingRoute,
            (Handler) context.getValue("proxykey74"),
            HandlerType.valueOf("BLOCKING"));
        // Same path as metricsBlockingRoute, but with its own customizer and handler keys and the
        // NORMAL handler type.
        BasicRoute metricsRoute = new BasicRoute();
        metricsRoute.setPath("/metrics");
        metricsRoute.setCustomizer((Consumer) context.getValue("proxykey75"));
        vertxHttpRecorder.addRoute(
            (RuntimeValue) context.getValue("proxykey99"),
            metricsRoute,
            (Handler) context.getValue("proxykey77"),
            HandlerType.valueOf("NORMAL"));
        BasicRoute metricsSubRoute = new BasicRoute();
        metricsSubRoute.setPath("/metrics/*");
        metricsSubRoute.setCustomizer((Consumer) context.getValue("proxykey83"));
        vertxHttpRecorder.addRoute(
            (RuntimeValue) context.getValue("proxykey99"),
            metricsSubRoute,
            (Handler) context.getValue("proxykey84"),
            HandlerType.valueOf("NORMAL"));
        // The health routes take no customizer, because setCustomizer is never called on them.
        BasicRoute healthRoute = new BasicRoute();
        healthRoute.setPath("/health");
        // The handler is constructed here instead of being read from the context, so no other task
        // has to store it first.
        vertxHttpRecorder.addRoute(
            (RuntimeValue) context.getValue("proxykey99"),
            healthRoute,
            new SmallRyeHealthHandler(),
            HandlerType.valueOf("NORMAL"));
        BasicRoute livenessRoute = new BasicRoute();
        livenessRoute.setPath("/health/live");
        vertxHttpRecorder.addRoute(
            (RuntimeValue) context.getValue("proxykey99"),
            livenessRoute,
            new SmallRyeLivenessHandler(),
            HandlerType.valueOf("NORMAL"));
        BasicRoute readinessRoute = new BasicRoute();
        readinessRoute.setPath("/health/ready");
        vertxHttpRecorder.addRoute(
            (RuntimeValue) context.getValue("proxykey99"),
            readinessRoute,
            new SmallRyeReadinessHandler(),
            HandlerType.valueOf("NORMAL"));
        BasicRoute healthGroupRoute = new BasicRoute();
        healthGroupRoute.setPath("/health/group");
        vertxHttpRecorder.addRoute(
            (RuntimeValue) context.getValue("proxykey99"),
            healthGroupRoute,
            new SmallRyeHealthGroupHandler(),
            HandlerType.valueOf("NORMAL"));
        BasicRoute individualHealthGroupRoute = new BasicRoute();
        // Registered next to the exact /health/group route, and the two routes use different
        // handler classes.
        individualHealthGroupRoute.setPath("/health/group/*");
        vertxHttpRecorder.addRoute(
            (RuntimeValue) context.getValue("proxykey99"),
            individualHealthGroupRoute,
            new SmallRyeIndividualHealthGroupHandler(),
            HandlerType.valueOf("NORMAL"));
        BasicRoute wellnessRoute = new BasicRoute();
        wellnessRoute.setPath("/health/well");
        vertxHttpRecorder.addRoute(
            (RuntimeValue) context.getValue("proxykey99"),
            wellnessRoute,
            new SmallRyeWellnessHandler(),
            HandlerType.valueOf("NORMAL"));
        // Last registration. All eleven routes (four metrics and seven health) target the same
        // router value read from proxykey99.
        BasicRoute startupRoute = new BasicRoute();
        startupRoute.setPath("/health/started");
        vertxHttpRecorder.addRoute(
            (RuntimeValue) context.getValue("proxykey99"),
            startupRoute,
            new SmallRyeStartupHandler(),
            HandlerType.valueOf("NORMAL"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    public VertxHttpProcessor$initializeRouter938601780() {
    }
}
