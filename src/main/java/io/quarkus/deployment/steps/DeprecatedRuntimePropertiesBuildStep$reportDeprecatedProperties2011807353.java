/*
 * Reports a fixed set of twelve configuration property names to the recorder's
 * reportDeprecatedProperties at startup; nothing is stored in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.DeprecatedRuntimePropertiesRecorder;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * DeprecatedRuntimePropertiesBuildStep
 *
 */
public class DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("DeprecatedRuntimePropertiesBuildStep.reportDeprecatedProperties");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] cachedArguments) {
        DeprecatedRuntimePropertiesRecorder recorder = new DeprecatedRuntimePropertiesRecorder();
        // LinkedHashSet keeps insertion order and ignores repeats, so the recorder sees the names
        // in the order added below, each once. Adding a name that is already present changes
        // nothing.
        Set<String> strings = new LinkedHashSet<>();
        // Entries are full property keys, and the http and management ssl keys come in parallel
        // pairs, for example quarkus.http.ssl.certificate.key-store-key-alias alongside
        // quarkus.management.ssl.certificate.key-store-key-alias.
        strings.add("quarkus.http.auth.form.redirect-after-login");
        strings.add("quarkus.management.ssl.certificate.key-store-key-alias");
        strings.add("quarkus.management.ssl.certificate.key-store-key-password");
        strings.add("quarkus.http.ssl.certificate.key-store-key-password-key");
        strings.add("quarkus.log.console.color");
        strings.add("quarkus.http.ssl.certificate.key-store-key-password");
        strings.add("quarkus.http.ssl.certificate.key-store-key-alias");
        strings.add("quarkus.micrometer.binder.vertx.match-patterns");
        strings.add("quarkus.management.ssl.certificate.key-store-key-password-key");
        strings.add("quarkus.oidc..authentication.pkce-secret");
        strings.add("quarkus.log.handler.console.color");
        strings.add("quarkus.micrometer.binder.vertx.ignore-patterns");

        // Called only after the set is complete, so every name is included in this single report
        // call.
        recorder.reportDeprecatedProperties(strings);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
