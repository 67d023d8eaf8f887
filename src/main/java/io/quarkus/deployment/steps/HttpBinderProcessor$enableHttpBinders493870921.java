/*
 * Configures HTTP metrics through the Micrometer recorder at startup, passing two fixed boolean
 * flags and the HTTP server, HTTP client and Vert.x config objects. The result is stored under
 * proxykey60.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * HttpBinderProcessor
 *
 */
public class HttpBinderProcessor$enableHttpBinders493870921 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("HttpBinderProcessor.enableHttpBinders");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] cachedArguments) {
        // The flags are positional, true first and false second, so swapping them changes which
        // setting each one drives.
        context.putValue("proxykey60", new MicrometerRecorder().configureHttpMetrics(true, false, Config.HttpServerConfig,
                Config.HttpClientConfig, Config.VertxConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
