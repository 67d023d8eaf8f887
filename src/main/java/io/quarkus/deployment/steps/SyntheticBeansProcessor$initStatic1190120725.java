/*
 * Builds functions for statically initialized synthetic beans from four values stored by earlier
 * steps, then passes them to ArcRecorder.initStaticSupplierBeans. Each block reads one proxykey,
 * casts it to Supplier for createFunction and stores the result as proxykey139 to proxykey142. The
 * map then reads those four keys back under bean identifiers. Any stored input that does not
 * implement Supplier makes its cast throw ClassCastException and stops the task.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    public SyntheticBeansProcessor$initStatic1190120725() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        
        deploy_0(context, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] multiThreadableValues) {
        ArcRecorder recorder = new ArcRecorder();
        Object dependency;
        Object function1;
        {
            
                
            dependency = context.getValue("proxykey79");
                
            // Every input in this file goes through the Supplier overload of createFunction.
            function1 = recorder.createFunction((Supplier)dependency);
            
            
 	    context.putValue("proxykey139", function1);
        }
        Object function2;
        {
            
                
            dependency = context.getValue("proxykey70");
                
            function2 = recorder.createFunction((Supplier)dependency);
            
            
 	    context.putValue("proxykey140", function2);
        }
        Object function3;
        {
            
                
            dependency = context.getValue("proxykey105");
                
            function3 = recorder.createFunction((Supplier)dependency);
            
            
 	    context.putValue("proxykey141", function3);
        }
        Object function4;
        {
            
                
            dependency = context.getValue("proxykey108");
                
            function4 = recorder.createFunction((Supplier)dependency);
            
            
 	    context.putValue("proxykey142", function4);
        }
        // Map order differs from block order. proxykey142 from the fourth block backs the
        // ServletContext bean, while proxykey140 from the second block backs SecurityConstrainer.
        Map beans = new HashMap<String,Object>();
        beans.put("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415", context.getValue("proxykey139"));
        beans.put("jakarta_servlet_ServletContext_d59ebc0a3d30e865effc63fb285d022008bbb8f3", context.getValue("proxykey142"));
        beans.put("io_quarkus_security_runtime_interceptor_SecurityConstrainer_ec7500e1346eec0fcbb23e01b9726e9c807a0fe7", context.getValue("proxykey140"));
        beans.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", context.getValue("proxykey141"));
        
        // Unlike the runtime task, this hands the map to initStaticSupplierBeans; all four entries
        // must be in the map before this call.
        recorder.initStaticSupplierBeans(beans);
        
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
