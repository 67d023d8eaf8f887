/*
 * Validates the TLS certificates configured under the quarkus.tls prefix at startup, then
 * publishes the recorder's certificate supplier under proxykey132. Validation uses a runtime value
 * stored earlier under proxykey129 and the shutdown context, and it finishes before the supplier
 * is taken.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.tls.runtime.CertificateRecorder;
import io.quarkus.tls.runtime.config.TlsConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * CertificatesProcessor
 *
 */
public class CertificatesProcessor$initializeCertificate877524439 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("CertificatesProcessor.initializeCertificate");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] cachedArguments) {
        CertificateRecorder certificateRecorder = new CertificateRecorder();
        // Bound from the global config through SmallRye's mapping API; the cast fails if another
        // config implementation is active.
        TlsConfig config = ((SmallRyeConfig) ConfigProvider.getConfig())
                .getConfigMapping(TlsConfig.class, "quarkus.tls");
        certificateRecorder.validateCertificates(
                config,
                (RuntimeValue) context.getValue("proxykey129"),
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"));
        // Taken from the same recorder instance after validation, so the order of these two calls
        // must be kept.
        context.putValue("proxykey132", certificateRecorder.getSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
