/*
 * Startup task that sets "VertxHttpProcessor.cors" as the current build step. It builds a
 * CORSRecorder from the shared Config.HttpConfiguration value and stores the recorder's CORS
 * handler in the StartupContext under the key "proxykey33".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * VertxHttpProcessor
 *
 */
public class VertxHttpProcessor$cors1426364323 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] cachedArguments) {
        // Reads the static Config.HttpConfiguration field at the moment this task runs, so the
        // recorder sees whatever value the field holds at that point.
        context.putValue("proxykey33", new CORSRecorder(Config.HttpConfiguration).corsHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
