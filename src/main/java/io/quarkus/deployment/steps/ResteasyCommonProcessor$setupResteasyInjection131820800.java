/*
 * Runs ResteasyInjectorFactoryRecorder.setup once at startup and stores the injector factory it
 * returns under "proxykey241", the key that the rest-client provider registration task reads.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class ResteasyCommonProcessor$setupResteasyInjection131820800 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] array) {
        io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder resteasyInjectorFactoryRecorder;
        resteasyInjectorFactoryRecorder = new io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder();
        Object injectorFactory;
        injectorFactory = resteasyInjectorFactoryRecorder.setup();
        // The registration task casts this value to RuntimeValue, so this task must run before it
        // and setup must return a RuntimeValue.
        startupContext.putValue("proxykey241", injectorFactory);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
