/*
 * Builds the security constrainer from a Supplier that another step stored under proxykey58, and
 * publishes it under proxykey70. So that producer step has to run first, and any reader of
 * proxykey70 has to run after this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;

import java.util.function.Supplier;

public class SecurityProcessor$registerSecurityInterceptors1355215712 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.registerSecurityInterceptors");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        // Raw Supplier cast; a stored value of another type fails here with ClassCastException.
        Supplier additionalEventPropsSupplier = (Supplier) startupContext.getValue("proxykey58");
        Object securityConstrainer = recorder.createSecurityConstrainer(additionalEventPropsSupplier);
        startupContext.putValue("proxykey70", securityConstrainer);
    }
    public Object[] $quarkus$createArray() {

        return new Object[0];
    }
}
