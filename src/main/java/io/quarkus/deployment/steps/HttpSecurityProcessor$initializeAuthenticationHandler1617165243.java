/*
 * Initialises the authentication handler that the createHttpAuthenticationHandler task stored
 * under proxykey63, combining it with the HTTP configuration object. Nothing new is stored in the
 * context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

/**
 * HttpSecurityProcessor
 *
 */
public class HttpSecurityProcessor$initializeAuthenticationHandler1617165243 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.initializeAuthenticationHandler");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] cachedArguments) {
        HttpSecurityRecorder httpSecurityRecorder = new HttpSecurityRecorder();

        // The cast to the raw RuntimeValue type does not check the wrapped type, so a wrapped
        // value of the wrong class is noticed only when the recorder uses it.
        httpSecurityRecorder.initializeHttpAuthenticatorHandler((RuntimeValue) context.getValue("proxykey63"),
                Config.HttpConfiguration);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
