package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

import java.util.function.Supplier;

public class SecurityProcessor$registerSecurityInterceptors1355215712 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.registerSecurityInterceptors");
        Object[] parameters = $quarkus$createArray();
        deploy_0(startupContext, parameters);
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        Object executorValue = startupContext.getValue("proxykey58");
        Supplier executorSupplier = (Supplier) executorValue;
        Object securityConstrainer = recorder.createSecurityConstrainer(executorSupplier);
        startupContext.putValue("proxykey70", securityConstrainer);
    }
    public Object[] $quarkus$createArray() {

        return new Object[0];
    }
}
