/*
 * Creates the authentication-mechanism handler and stores it under proxykey63. Two sibling tasks
 * read that key, one to initialise the handler and one to fetch its authenticator handler, so this
 * task must run before both.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

/**
 * HttpSecurityProcessor
 *
 */
public class HttpSecurityProcessor$createHttpAuthenticationHandler785586794 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.createHttpAuthenticationHandler");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] cachedArguments) {
        HttpSecurityRecorder httpSecurityRecorder = new HttpSecurityRecorder();
        // The false argument is a fixed setting passed by position.
        context.putValue("proxykey63", httpSecurityRecorder.authenticationMechanismHandler(false));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
