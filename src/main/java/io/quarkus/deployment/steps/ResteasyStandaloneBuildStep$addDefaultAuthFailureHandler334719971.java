/*
 * Creates RESTEasy's default authentication-failure handler at startup and stores it in the
 * startup context under "proxykey42" for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler334719971 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.addDefaultAuthFailureHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] array) {
        io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder resteasyStandaloneRecorder;
        io.quarkus.runtime.RuntimeValue emptyValue;
        // The RuntimeValue made with no arguments carries no value, unlike the logging step, which
        // wraps its console config.
        emptyValue = new io.quarkus.runtime.RuntimeValue();
        resteasyStandaloneRecorder = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(emptyValue);
        Object authFailureHandler;
        // A fresh recorder is made on each run; only the stored handler outlives this method.
        authFailureHandler = resteasyStandaloneRecorder.defaultAuthFailureHandler();
        startupContext.putValue("proxykey42", authFailureHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
