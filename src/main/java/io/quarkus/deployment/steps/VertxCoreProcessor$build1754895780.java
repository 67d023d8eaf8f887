/*
 * Configures Vert.x from the quarkus.vertx config mapping, the thread-pool config, the metrics
 * customizer in proxykey24 and the executor in proxykey31, and stores the result as proxykey72. It
 * then stores the recorder's main and boss suppliers as proxykey80 and proxykey81. The runtime
 * synthetic-bean task wraps proxykey72, proxykey80 and proxykey81 into bean functions, so it
 * depends on this task running first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$build1754895780 implements StartupTask {

    public VertxCoreProcessor$build1754895780() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        
        deploy_0(context, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] multiThreadableValues) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        Object vertx;
        {
            
                
            // The cast assumes the active MicroProfile Config is a SmallRyeConfig; otherwise it
            // throws ClassCastException.
            SmallRyeConfig smallRyeConfig = (SmallRyeConfig) ConfigProvider.getConfig();
            
            
            VertxConfiguration vertxConfig = smallRyeConfig.getConfigMapping(VertxConfiguration.class, "quarkus.vertx");
            
            ThreadPoolConfig config = Config.ThreadPoolConfig;
            
            
            // The capacity of 1 matches the single customizer added next.
            List customizers = new ArrayList(1);
            
            
            customizers.add(context.getValue("proxykey24"));
            
            LaunchMode mode = LaunchMode.valueOf("NORMAL");
            
            
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
                
            // Stored by ThreadPoolSetup.createExecutor and cast to ExecutorService in the call
            // below.
            Object executor = context.getValue("proxykey31");
            
            vertx = recorder.configureVertx(vertxConfig, config, mode, (ShutdownContext)shutdownContext, customizers, (ExecutorService)executor);
            
            
 	    context.putValue("proxykey72", vertx);
        }
        Object mainSupplier;
        {
            
                
            // Requested after configureVertx has run, from the same recorder instance that made
            // the Vert.x call above.
            mainSupplier = recorder.mainSupplier();
            
            
 	    context.putValue("proxykey80", mainSupplier);
        }
        Object bossSupplier;
        {
            
                
            bossSupplier = recorder.bossSupplier();
            
            
 	    context.putValue("proxykey81", bossSupplier);
        }
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
