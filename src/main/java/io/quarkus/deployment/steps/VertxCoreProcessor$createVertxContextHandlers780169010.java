/*
 * Builds the execution context handler with its flag set to true and stores it under proxykey12.
 * ThreadPoolSetup.createExecutor reads it from there as its ContextHandler.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxContextHandlers780169010 implements StartupTask {

    public VertxCoreProcessor$createVertxContextHandlers780169010() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        
        deploy_0(context, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] multiThreadableValues) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        Object contextHandler;
        {
            
                
            // Fixed to true here; the recorder receives no configuration-derived value for this
            // flag.
            boolean enabled = true;
            
            
            contextHandler = recorder.executionContextHandler(enabled);
            
            
 	    // Stored without a cast. ThreadPoolSetup casts it to ContextHandler, so a different return
 	    // type fails there rather than here.
 	    context.putValue("proxykey12", contextHandler);
        }
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
