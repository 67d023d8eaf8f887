/*
 * Builds the OIDC tenant config bean at startup from the OIDC config and two suppliers read from
 * the startup context (keys "proxykey72" and "proxykey132"), then stores the result under
 * "proxykey134".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class OidcBuildStep$setup1539333579 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcBuildStep.setup");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] array) {
        io.quarkus.oidc.runtime.OidcRecorder oidcRecorder;
        oidcRecorder = new io.quarkus.oidc.runtime.OidcRecorder();
        io.quarkus.oidc.runtime.OidcConfig oidcConfig;
        oidcConfig = io.quarkus.runtime.generated.Config.OidcConfig;
        java.util.function.Supplier vertxSupplier;
        vertxSupplier = (java.util.function.Supplier) startupContext.getValue("proxykey72");
        java.util.function.Supplier tlsRegistrySupplier;
        tlsRegistrySupplier = (java.util.function.Supplier) startupContext.getValue("proxykey132");
        Object tenantConfigBean;
        // The suppliers are passed on without being called, so their values are not resolved in
        // this method; the final argument is the literal false.
        tenantConfigBean = oidcRecorder.createTenantConfigBean(oidcConfig, vertxSupplier, tlsRegistrySupplier, false);
        startupContext.putValue("proxykey134", tenantConfigBean);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
