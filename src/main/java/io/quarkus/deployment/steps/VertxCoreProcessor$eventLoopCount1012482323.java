/*
 * Computes the number of event-loop threads from the quarkus.vertx config mapping and stores the
 * result under proxykey93. The count is stored as the object the recorder returns, with no cast.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    public VertxCoreProcessor$eventLoopCount1012482323() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        
        deploy_0(context, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] multiThreadableValues) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        Object eventLoopCount;
        {
            
                
            // Same config lookup as in VertxCoreProcessor.build: a non-SmallRyeConfig instance
            // makes this cast throw ClassCastException.
            SmallRyeConfig smallRyeConfig = (SmallRyeConfig) ConfigProvider.getConfig();
            
            
            VertxConfiguration vertxConfig = smallRyeConfig.getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
            
            // Only the vertxConfig mapping feeds the calculation; the shared context supplies no
            // inputs to this task.
            eventLoopCount = recorder.calculateEventLoopThreads(vertxConfig);
            
            
 	    context.putValue("proxykey93", eventLoopCount);
        }
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
