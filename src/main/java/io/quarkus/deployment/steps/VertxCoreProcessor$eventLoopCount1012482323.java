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
        Object dependency;
        Object eventLoopCount;
        {
            
                
            dependency = ConfigProvider.getConfig();
            
            SmallRyeConfig smallRyeConfig = (SmallRyeConfig) dependency;
            
            
            Object vertxConfig = smallRyeConfig.getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
            
            eventLoopCount = recorder.calculateEventLoopThreads((VertxConfiguration)vertxConfig);
            
            
 	    context.putValue("proxykey93", eventLoopCount);
        }
    }
    
    public Object[] $quarkus$createArray() {
        Object[] multithreadables = new Object[0];
        return multithreadables;
    }

}
