/*
 * Applies security to the Undertow deployment manager stored under proxykey266, then starts
 * Undertow and stores the result as proxykey268. The start call uses that manager, the executor
 * from proxykey31, and the servlet and HTTP build-time config. Both steps read the same
 * proxykey266 value, so security setup always precedes the start call on the same manager.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.undertow.servlet.api.DeploymentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import lombok.SneakyThrows;

public class UndertowBuildStep$boot142630145 implements StartupTask {

    public UndertowBuildStep$boot142630145() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("UndertowBuildStep.boot");
        
        deploy_0(context, $quarkus$createArray());
    }
    
    /**
     * Lombok's SneakyThrows lets checked exceptions from the recorder calls leave deploy_0 without
     * a throws clause, which the deploy override here does not declare.
     */
    @SneakyThrows
    public void deploy_0(StartupContext context, Object[] multiThreadableValues) {
        HttpConfiguration config = Config.HttpConfiguration;
        // The recorder receives the HTTP configuration wrapped in a RuntimeValue rather than the
        // raw config object.
        RuntimeValue runtimeValue = new RuntimeValue(config);
        UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(runtimeValue);
        {
            
                
            recorder.setupSecurity((DeploymentManager) context.getValue("proxykey266"));
            
        }
        Object undertow;
        {
            
                
            // Passed empty, so no extra handlers are added to the start call.
            List handlers = new ArrayList();
            
            
            ServletRuntimeConfig servletRuntimeConfig = Config.ServletRuntimeConfig_2;
            
            
            
            HttpBuildTimeConfig httpBuildTimeConfig = Config.HttpBuildTimeConfig;
            
            
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
                
            // proxykey31 is the executor stored by ThreadPoolSetup.createExecutor, cast to
            // ExecutorService below.
            Object executor = context.getValue("proxykey31");
            
            Object deploymentManager = context.getValue("proxykey266");
                
            undertow = recorder.startUndertow((ShutdownContext)shutdownContext, (ExecutorService)executor, (DeploymentManager)deploymentManager, handlers, servletRuntimeConfig, httpBuildTimeConfig);
            
            
 	    context.putValue("proxykey268", undertow);
        }
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
