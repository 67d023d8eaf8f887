/*
 * Sets up runtime logging at startup. It reads the console, log and build-time log settings from
 * static fields of io.quarkus.runtime.generated.Config and passes them to
 * LoggingSetupRecorder.initializeLogging. Along with them go empty collections, a banner supplier
 * taken from the startup context under "proxykey67" and the NORMAL launch mode. The result is
 * stored back under "proxykey112" for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class LoggingResourceProcessor$setupLoggingRuntimeInit2024815463 implements StartupTask {

    /**
     * Names this step on the shared startup context before doing any work, then runs deploy_0 with
     * a fresh zero-length array.
     */
    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] array) {
        io.quarkus.runtime.console.ConsoleRuntimeConfig consoleRuntimeConfig;
        consoleRuntimeConfig = io.quarkus.runtime.generated.Config.ConsoleRuntimeConfig;
        io.quarkus.runtime.RuntimeValue consoleConfigValue;
        // The recorder gets the console config wrapped in a RuntimeValue, not the raw config
        // object.
        consoleConfigValue = new io.quarkus.runtime.RuntimeValue(consoleRuntimeConfig);
        io.quarkus.runtime.logging.LoggingSetupRecorder loggingSetupRecorder;
        loggingSetupRecorder = new io.quarkus.runtime.logging.LoggingSetupRecorder(consoleConfigValue);
        io.quarkus.runtime.logging.LogConfig logConfig;
        logConfig = io.quarkus.runtime.generated.Config.LogConfig_2;
        io.quarkus.runtime.logging.LogBuildTimeConfig logBuildTimeConfig;
        logBuildTimeConfig = io.quarkus.runtime.generated.Config.LogBuildTimeConfig;
        io.quarkus.runtime.logging.DiscoveredLogComponents discoveredLogComponents;
        discoveredLogComponents = new io.quarkus.runtime.logging.DiscoveredLogComponents();
        java.util.Map nameToFilterClass;
        // The filter map is the immutable empty map, so no named filter classes are registered.
        nameToFilterClass = java.util.Collections.emptyMap();
        discoveredLogComponents.setNameToFilterClass(nameToFilterClass);
        java.util.Map categoryDefaultMinLevels;
        // These collections start empty and nothing is added to them, so initializeLogging gets no
        // category minimum levels, extra handlers or formatters from this step.
        categoryDefaultMinLevels = new java.util.LinkedHashMap();
        java.util.List additionalHandlers;
        additionalHandlers = new java.util.ArrayList();
        java.util.List additionalNamedHandlers;
        additionalNamedHandlers = new java.util.ArrayList();
        java.util.List possibleConsoleFormatters;
        possibleConsoleFormatters = new java.util.ArrayList();
        java.util.List possibleFileFormatters;
        possibleFileFormatters = new java.util.ArrayList();
        java.util.List possibleSyslogFormatters;
        possibleSyslogFormatters = new java.util.ArrayList();
        io.quarkus.runtime.RuntimeValue possibleBannerSupplier;
        possibleBannerSupplier = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey67");
        io.quarkus.runtime.LaunchMode launchMode;
        // valueOf is an exact, case-sensitive enum lookup; a name with no matching constant throws
        // IllegalArgumentException.
        launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        Object loggingResult;
        loggingResult = loggingSetupRecorder.initializeLogging(logConfig, logBuildTimeConfig, discoveredLogComponents, categoryDefaultMinLevels, false, null, additionalHandlers, additionalNamedHandlers, possibleConsoleFormatters, possibleFileFormatters, possibleSyslogFormatters, possibleBannerSupplier, launchMode, true);
        // Later tasks read this result by the same key string, so the two must stay in step.
        startupContext.putValue("proxykey112", loggingResult);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
