/*
 * Creates nine SecurityCheck objects through SecurityCheckRecorder and publishes each under its
 * own startup-context key, proxykey114 to proxykey122, for the storage step to pick up. Three are
 * permitAll, three authenticated, two denyAll and one rolesAllowed.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

public class SecurityProcessor$gatherSecurityChecks1990045425 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        Object securityCheck = recorder.permitAll();
        startupContext.putValue("proxykey114", securityCheck);
        // Each key gets the result of its own recorder call, even where the kind of check repeats.
        securityCheck = recorder.permitAll();
        startupContext.putValue("proxykey115", securityCheck);
        securityCheck = recorder.permitAll();
        startupContext.putValue("proxykey116", securityCheck);
        securityCheck = recorder.authenticated();
        startupContext.putValue("proxykey117", securityCheck);
        securityCheck = recorder.authenticated();
        startupContext.putValue("proxykey118", securityCheck);
        securityCheck = recorder.authenticated();
        startupContext.putValue("proxykey119", securityCheck);
        securityCheck = recorder.denyAll();
        startupContext.putValue("proxykey120", securityCheck);
        securityCheck = recorder.denyAll();
        startupContext.putValue("proxykey121", securityCheck);
        // The single rolesAllowed check, stored under proxykey122, is shared by three entries in
        // the storage step.
        String[] roles = new String[1];
        roles[0] = "";
        securityCheck = recorder.rolesAllowed(roles);
        startupContext.putValue("proxykey122", securityCheck);
    }
    public Object[] $quarkus$createArray() {

        return new Object[0];
    }
}
