/*
 * Asks the Micrometer Vert.x binder recorder for Vert.x metrics options and stores them under
 * proxykey24. VertxCoreProcessor.build reads that key as its only customizer, so this task has to
 * run before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class VertxBinderProcessor$build1514299033 implements StartupTask {

    public VertxBinderProcessor$build1514299033() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxBinderProcessor.build");
        
        deploy_0(context, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] multiThreadableValues) {
        VertxMeterBinderRecorder recorder = new VertxMeterBinderRecorder();
        Object metricsOptions;
        {
            
            // Takes no inputs from the context; the result is stored as returned, without a cast.
            metricsOptions = recorder.setVertxMetricsOptions();
            
 	    context.putValue("proxykey24", metricsOptions);
        }
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
