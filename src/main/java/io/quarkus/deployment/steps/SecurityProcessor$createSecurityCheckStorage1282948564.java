/*
 * Fills a security-check storage builder with one entry per interceptor method and then finalizes
 * it. deploy_0 creates the builder and publishes it under proxykey124. For each entry it reads
 * back that builder and a SecurityCheck that the gatherSecurityChecks step published under a key
 * from proxykey114 to proxykey122, so that step must have run first. Each entry names a class, a
 * method and the method's parameter type names, and recorder.create then builds the storage from
 * everything added.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$createSecurityCheckStorage1282948564 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.createSecurityCheckStorage");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        SecurityCheckRecorder recorder = new SecurityCheckRecorder();
        RuntimeValue storageBuilder = recorder.newBuilder();
        // The builder lives in the context, and every call below, recorder.create included,
        // fetches it again by this same key, so all entries land in this one builder.
        startupContext.putValue("proxykey124", storageBuilder);
        // A fresh array is made before each entry, so an array already passed to addMethod is
        // never reassigned. "<init>" is the JVM name for a constructor, and an empty array selects
        // the no-argument one.
        String[] parameterTypes = new String[0];
        RuntimeValue builder = (RuntimeValue) startupContext.getValue("proxykey124");
        // Key proxykey122 holds the rolesAllowed check and is reused for three entries: the
        // RESTEasy RolesAllowedInterceptor constructor, and both the constructor and intercept of
        // the security RolesAllowedInterceptor.
        Object securityCheck = startupContext.getValue("proxykey122");
        // The cast throws ClassCastException if the stored object is not a SecurityCheck.
        recorder.addMethod(builder, "io.quarkus.resteasy.runtime.StandardSecurityCheckInterceptor$RolesAllowedInterceptor", "<init>", parameterTypes, (SecurityCheck) securityCheck);
        parameterTypes = new String[0];
        builder = (RuntimeValue) startupContext.getValue("proxykey124");
        securityCheck = startupContext.getValue("proxykey117");
        recorder.addMethod(builder, "io.quarkus.resteasy.runtime.StandardSecurityCheckInterceptor$AuthenticatedInterceptor", "<init>", parameterTypes, (SecurityCheck) securityCheck);
        parameterTypes = new String[0];
        builder = (RuntimeValue) startupContext.getValue("proxykey124");
        securityCheck = startupContext.getValue("proxykey120");
        recorder.addMethod(builder, "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", parameterTypes, (SecurityCheck) securityCheck);
        parameterTypes = new String[0];
        builder = (RuntimeValue) startupContext.getValue("proxykey124");
        securityCheck = startupContext.getValue("proxykey114");
        recorder.addMethod(builder, "io.quarkus.resteasy.runtime.StandardSecurityCheckInterceptor$PermitAllInterceptor", "<init>", parameterTypes, (SecurityCheck) securityCheck);
        // intercept methods are registered with their single jakarta.interceptor.InvocationContext
        // parameter type, so each entry names both the method and its one parameter type.
        parameterTypes = new String[1];
        parameterTypes[0] = "jakarta.interceptor.InvocationContext";
        builder = (RuntimeValue) startupContext.getValue("proxykey124");
        securityCheck = startupContext.getValue("proxykey116");
        // The constructor and the intercept method of the same class take separate checks. Here
        // intercept gets proxykey116, while the constructor below gets proxykey115, though both
        // keys hold permitAll checks.
        recorder.addMethod(builder, "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", parameterTypes, (SecurityCheck) securityCheck);
        parameterTypes = new String[0];
        builder = (RuntimeValue) startupContext.getValue("proxykey124");
        securityCheck = startupContext.getValue("proxykey115");
        recorder.addMethod(builder, "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", parameterTypes, (SecurityCheck) securityCheck);
        parameterTypes = new String[0];
        builder = (RuntimeValue) startupContext.getValue("proxykey124");
        securityCheck = startupContext.getValue("proxykey122");
        recorder.addMethod(builder, "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", parameterTypes, (SecurityCheck) securityCheck);
        parameterTypes = new String[1];
        parameterTypes[0] = "jakarta.interceptor.InvocationContext";
        builder = (RuntimeValue) startupContext.getValue("proxykey124");
        securityCheck = startupContext.getValue("proxykey121");
        recorder.addMethod(builder, "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", parameterTypes, (SecurityCheck) securityCheck);
        parameterTypes = new String[0];
        builder = (RuntimeValue) startupContext.getValue("proxykey124");
        securityCheck = startupContext.getValue("proxykey118");
        recorder.addMethod(builder, "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", parameterTypes, (SecurityCheck) securityCheck);
        parameterTypes = new String[1];
        parameterTypes[0] = "jakarta.interceptor.InvocationContext";
        builder = (RuntimeValue) startupContext.getValue("proxykey124");
        securityCheck = startupContext.getValue("proxykey119");
        recorder.addMethod(builder, "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", parameterTypes, (SecurityCheck) securityCheck);
        parameterTypes = new String[1];
        parameterTypes[0] = "jakarta.interceptor.InvocationContext";
        builder = (RuntimeValue) startupContext.getValue("proxykey124");
        securityCheck = startupContext.getValue("proxykey122");
        recorder.addMethod(builder, "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", parameterTypes, (SecurityCheck) securityCheck);
        // Runs once, after all eleven addMethod calls, on the builder fetched again from
        // proxykey124.
        recorder.create((RuntimeValue) startupContext.getValue("proxykey124"));
    }
    public Object[] $quarkus$createArray() {

        return new Object[0];
    }
}
