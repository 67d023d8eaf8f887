/*
 * Completes the main HTTP router setup by collecting handlers that earlier startup tasks stored in
 * the context and passing them, with fixed values, to VertxHttpRecorder.finalizeRouter. It first
 * creates a graceful shutdown handler, stores it under proxykey270 and reads it back in the same
 * method for that call, so the put must come before the get. The values under proxykey97,
 * proxykey99 and proxykey100 come from the bodyHandler and preinitializeRouter tasks, so those
 * tasks must run before this one. Every other key read here must also be filled before deploy
 * runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HandlerConsumer;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig;
import io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * Startup task for the VertxHttpProcessor.finalizeRouter build step.
 */
public class VertxHttpProcessor$finalizeRouter1459739453 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        HttpBuildTimeConfig httpBuildConfig = Config.HttpBuildTimeConfig;
        ManagementInterfaceBuildTimeConfig managementBuildConfig = Config.ManagementInterfaceBuildTimeConfig;
        HttpConfiguration httpConfig = Config.HttpConfiguration;
        ManagementInterfaceConfiguration managementInterfaceConfiguration = Config.ManagementInterfaceConfiguration;
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(httpBuildConfig, managementBuildConfig, new RuntimeValue(httpConfig), new RuntimeValue(managementInterfaceConfiguration));
        context.putValue("proxykey270", vertxHttpRecorder.createGracefulShutdownHandler());
        HandlerConsumer handlerConsumer = new HandlerConsumer();
        // The handler stored under proxykey268 is wrapped in a HandlerConsumer, which
        // finalizeRouter receives as its second argument.
        handlerConsumer.setHandler((Handler) context.getValue("proxykey268"));
        // A capacity of 4 matches the four filters added below. They are appended in the order
        // 300, 199, 200, 100, so the list is not sorted by priority. Each filter carries its own
        // priority number, and none is marked as a failure handler.
        ArrayList filters = new ArrayList(4);
        Filters.SimpleFilter priority300Filter = new Filters.SimpleFilter();
        priority300Filter.setFailureHandler(false);
        priority300Filter.setHandler((Handler) context.getValue("proxykey33"));
        priority300Filter.setPriority(300);
        filters.add(priority300Filter);
        Filters.SimpleFilter priority199Filter = new Filters.SimpleFilter();
        priority199Filter.setFailureHandler(false);
        priority199Filter.setHandler((Handler) context.getValue("proxykey42"));
        priority199Filter.setPriority(199);
        filters.add(priority199Filter);
        Filters.SimpleFilter priority200Filter = new Filters.SimpleFilter();
        priority200Filter.setFailureHandler(false);
        priority200Filter.setHandler((Handler) context.getValue("proxykey91"));
        priority200Filter.setPriority(200);
        filters.add(priority200Filter);
        Filters.SimpleFilter priority100Filter = new Filters.SimpleFilter();
        priority100Filter.setFailureHandler(false);
        priority100Filter.setHandler((Handler) context.getValue("proxykey94"));
        priority100Filter.setPriority(100);
        filters.add(priority100Filter);
        // The management interface gets no filters and there are no error page actions, but both
        // lists are empty rather than null.
        ArrayList managementInterfaceFilters = new ArrayList();
        LiveReloadConfig liveReloadConfig = Config.LiveReloadConfig_2;
        // An empty Optional and a zero-length BooleanSupplier array are passed as fixed values
        // instead of null.
        Optional mainRouter = Optional.empty();
        BooleanSupplier[] requireBodyHandlerConditions = new BooleanSupplier[0];
        ShutdownConfig shutdownConfig = Config.ShutdownConfig;
        LogBuildTimeConfig logBuildTimeConfig = Config.LogBuildTimeConfig;
        ArrayList errorPageActions = new ArrayList();
        // Arguments are positional: the two null pairs, the two "/" strings and the NORMAL launch
        // mode are fixed values. Each cast applies to a value read from the context, and if a
        // stored object has another type the cast throws ClassCastException here, before
        // finalizeRouter runs.
        vertxHttpRecorder.finalizeRouter(
            (BeanContainer) context.getValue("proxykey233"),
            handlerConsumer,
            filters,
            managementInterfaceFilters,
            (Supplier) context.getValue("proxykey72"),
            liveReloadConfig,
            mainRouter,
            (RuntimeValue) context.getValue("proxykey99"),
            (RuntimeValue) context.getValue("proxykey100"),
            null,
            null,
            "/",
            "/",
            LaunchMode.valueOf("NORMAL"),
            requireBodyHandlerConditions,
            (Handler) context.getValue("proxykey97"),
            (GracefulShutdownFilter) context.getValue("proxykey270"),
            shutdownConfig,
            (Executor) context.getValue("proxykey31"),
            logBuildTimeConfig,
            null,
            null,
            errorPageActions);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    public VertxHttpProcessor$finalizeRouter1459739453() {
    }
}
