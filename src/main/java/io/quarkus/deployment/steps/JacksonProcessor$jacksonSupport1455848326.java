/*
 * Startup task that obtains a Jackson support supplier from JacksonSupportRecorder with no
 * optional value. It stores the supplier in the shared StartupContext under the key proxykey105.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jackson.runtime.JacksonSupportRecorder;

import java.util.Optional;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * JacksonProcessor
 *
 */
public class JacksonProcessor$jacksonSupport1455848326 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("JacksonProcessor.jacksonSupport");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] cachedArguments) {
        // Optional.empty() passes no value for the recorder's single optional argument.
        context.putValue("proxykey105", new JacksonSupportRecorder().supplier(Optional.empty()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
