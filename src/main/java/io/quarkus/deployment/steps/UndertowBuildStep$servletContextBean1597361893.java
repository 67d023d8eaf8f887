/*
 * Startup task that sets its build-step name on the StartupContext. It wraps a new, empty
 * RuntimeValue in an UndertowDeploymentRecorder and stores the recorder's servlet-context supplier
 * in the context under the key "proxykey108", so the supplier object is what gets shared, not a
 * servlet context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * UndertowBuildStep
 *
 */
public class UndertowBuildStep$servletContextBean1597361893 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.servletContextBean");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] cachedArguments) {
        // The RuntimeValue is created with the no-arg constructor, so the recorder starts with an
        // empty holder rather than one filled by an earlier task.
        context.putValue("proxykey108", new UndertowDeploymentRecorder(new RuntimeValue()).servletContextSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
