/*
 * Runs OidcRecorder.initTenantConfigBean once at startup, with no inputs taken from the startup
 * context and no result stored in it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class OidcBuildStep$initTenantConfigBean149435388 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        // The step name is set first, so it is in place while the recorder call runs.
        startupContext.setCurrentBuildStepName("OidcBuildStep.initTenantConfigBean");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] array) {
        io.quarkus.oidc.runtime.OidcRecorder oidcRecorder;
        oidcRecorder = new io.quarkus.oidc.runtime.OidcRecorder();
        oidcRecorder.initTenantConfigBean();
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
