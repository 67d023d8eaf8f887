/*
 * Publishes two handlers. The authenticator handler derived from the value under proxykey63 goes
 * to proxykey91, and a permission-check handler goes to proxykey94. The first needs the
 * createHttpAuthenticationHandler task to have stored proxykey63 beforehand.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

/**
 * HttpSecurityProcessor
 *
 */
public class HttpSecurityProcessor$setupAuthenticationMechanisms2052157097 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] cachedArguments) {
        HttpSecurityRecorder httpSecurityRecorder = new HttpSecurityRecorder();

        context.putValue("proxykey91",
                httpSecurityRecorder.getHttpAuthenticatorHandler((RuntimeValue) context.getValue("proxykey63")));
        // Takes no input from the context, and the two puts use different keys, so neither
        // overwrites the other.
        context.putValue("proxykey94", httpSecurityRecorder.permissionCheckHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
