/*
 * Startup task that sets up the OIDC token cache. It reads a Supplier stored in the StartupContext
 * under proxykey72, passes it with the OIDC configuration to OidcRecorder.setupTokenCache, and
 * stores the result under proxykey89.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * OidcBuildStep
 *
 */
public class OidcBuildStep$setupTokenCache1256237305 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.setupTokenCache");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] cachedArguments) {
        // This task must run after the one that stores proxykey72. The stored value is cast to
        // Supplier, so a value of any other type throws ClassCastException.
        context.putValue("proxykey89", new OidcRecorder().setupTokenCache(Config.OidcConfig,
                (Supplier) context.getValue("proxykey72")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
