/*
 * Startup task that sets "SmallRyeContextPropagationProcessor.buildStatic" as the current build
 * step on the shared StartupContext. It then has a new SmallRyeContextPropagationRecorder run its
 * static-init configuration with two new empty ArrayLists, and stores nothing back into the
 * context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.ArrayList;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * SmallRyeContextPropagationProcessor
 *
 */
public class SmallRyeContextPropagationProcessor$buildStatic1218512396 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] cachedArguments) {
        new SmallRyeContextPropagationRecorder().configureStaticInit(new ArrayList<>(), new ArrayList<>());
    }

    /**
     * Returns a new zero-length array on each call; deploy hands it to deploy_0 as
     * cachedArguments, so there are no cached values to read.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
