/*
 * Configures Micrometer meter registries at startup. It loads the Prometheus registry class
 * through the thread's context class loader and passes it, with the Micrometer config and the
 * shutdown context, to MicrometerRecorder.configureRegistries. It then hands a consumer read from
 * the context to registerMetrics. Any Throwable, checked ones included, is rethrown unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class MicrometerProcessor$configureRegistry1996010268 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MicrometerProcessor.configureRegistry");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] array) {
        try {
            io.quarkus.micrometer.runtime.MicrometerRecorder micrometerRecorder;
            micrometerRecorder = new io.quarkus.micrometer.runtime.MicrometerRecorder();
            io.quarkus.micrometer.runtime.config.MicrometerConfig micrometerConfig;
            micrometerConfig = io.quarkus.runtime.generated.Config.MicrometerConfig;
            java.util.Set registryClasses;
            registryClasses = new java.util.HashSet();
            java.lang.Thread thread;
            thread = java.lang.Thread.currentThread();
            java.lang.ClassLoader classLoader;
            classLoader = thread.getContextClassLoader();
            java.lang.Class registryClass;
            // With initialize set to true, the class's static initialisers run now; if the class
            // cannot be found, ClassNotFoundException lands in the catch below.
            registryClass = java.lang.Class.forName("io.micrometer.prometheus.PrometheusMeterRegistry", true, classLoader);
            registryClasses.add(registryClass);
            io.quarkus.runtime.ShutdownContext shutdownContext;
            // The shutdown context is stored under its fully qualified interface name, not under a
            // proxykey.
            shutdownContext = (io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            micrometerRecorder.configureRegistries(micrometerConfig, registryClasses, shutdownContext);
            java.util.function.Consumer metricsConsumer;
            metricsConsumer = (java.util.function.Consumer) startupContext.getValue("proxykey86");
            micrometerRecorder.registerMetrics(metricsConsumer);
        } catch (java.lang.Throwable throwable) {
            // Written as a throw so the catch block visibly ends; rethrow itself never returns
            // normally.
            throw rethrow(throwable);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

    /**
     * The cast to T is erased, so the original Throwable escapes unwrapped even though deploy_0
     * declares no checked exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
        throw (T) x; // rely on vacuous cast
    }
}
