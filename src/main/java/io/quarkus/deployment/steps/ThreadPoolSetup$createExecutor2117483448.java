/*
 * Creates the executor from ThreadPoolConfig and stores it under proxykey31, where the runtime
 * synthetic-bean, Undertow and Vert.x core tasks in this document read it. It reads the thread
 * factory from proxykey22 and the context handler from proxykey12. proxykey12 is stored by
 * VertxCoreProcessor.createVertxContextHandlers, so that task must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    public ThreadPoolSetup$createExecutor2117483448() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        
        deploy_0(context, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] multiThreadableValues) {
        ThreadPoolConfig config = Config.ThreadPoolConfig;
        ExecutorRecorder recorder = new ExecutorRecorder(config);
        Object executor;
        {
            
                
            Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
                
            // The launch mode is fixed to NORMAL by name; valueOf throws IllegalArgumentException
            // for any name that is not an enum constant.
            LaunchMode mode = LaunchMode.valueOf("NORMAL");
            
            
            Object threadFactory = context.getValue("proxykey22");
            
            Object contextHandler = context.getValue("proxykey12");
                
            // Both casts throw ClassCastException if the stored values are of another type.
            executor = recorder.setupRunTime((ShutdownContext)shutdownContext, mode, (ThreadFactory)threadFactory, (ContextHandler)contextHandler);
            
            
 	    context.putValue("proxykey31", executor);
        }
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
