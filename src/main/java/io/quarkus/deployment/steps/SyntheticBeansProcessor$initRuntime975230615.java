/*
 * Turns values that earlier startup steps left in the shared StartupContext into functions for
 * runtime-initialized synthetic beans, then hands them to ArcRecorder in one call. Each of the
 * sixteen blocks in deploy_0 reads one stored value, passes it to ArcRecorder.createFunction and
 * stores the result under a new proxykey. The map built at the end reads those results back and
 * keys them by bean identifier. Because every input is fetched by key, this task depends on the
 * steps that store proxykey31, proxykey72, proxykey80 and proxykey81 (the executor and Vert.x core
 * tasks in this document) having run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Its whole effect is the context writes in deploy_0 and the single initRuntimeSupplierBeans call.
 * It keeps no fields, so each deploy call starts from a new ArcRecorder.
 */
public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    public SyntheticBeansProcessor$initRuntime975230615() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        
        // The array from $quarkus$createArray is always empty, so deploy_0 receives a zero-length
        // multiThreadableValues.
        deploy_0(context, $quarkus$createArray());
    }
    
    public void deploy_0(StartupContext context, Object[] multiThreadableValues) {
        // One recorder instance serves all sixteen createFunction calls and the final
        // initRuntimeSupplierBeans call.
        ArcRecorder recorder = new ArcRecorder();
        // Shared scratch slot: each block overwrites it with its own input before wrapping, so it
        // only holds the most recently fetched value.
        Object dependency;
        Object function1;
        {
            
                
            // This input is keyed by name rather than by a proxykey. It is cast to Supplier below,
            // so whatever is stored there must implement Supplier or the cast throws
            // ClassCastException.
            dependency = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
                
            function1 = recorder.createFunction((Supplier)dependency);
            
            
 	    // Output keys run from proxykey144 to proxykey159, one per block in order, and are read
 	    // back only in the map section below.
 	    context.putValue("proxykey144", function1);
        }
        Object function2;
        {
            
                
            dependency = context.getValue("proxykey17");
                
            // The cast picks which createFunction overload runs: Supplier here, RuntimeValue in
            // blocks such as function4, and no cast at all for function3.
            function2 = recorder.createFunction((Supplier)dependency);
            
            
 	    context.putValue("proxykey145", function2);
        }
        Object function3;
        {
            
                
            dependency = context.getValue("proxykey31");
                
            // proxykey31 is the executor stored by ThreadPoolSetup.createExecutor, passed with its
            // static type Object.
            function3 = recorder.createFunction(dependency);
            
            
 	    context.putValue("proxykey146", function3);
        }
        Object function4;
        {
            
                
            dependency = context.getValue("proxykey53");
                
            // A RuntimeValue input; a stored value of any other type makes this cast fail at
            // startup.
            function4 = recorder.createFunction((RuntimeValue)dependency);
            
            
 	    context.putValue("proxykey147", function4);
        }
        Object function5;
        {
            
                
            dependency = context.getValue("proxykey55");
                
            function5 = recorder.createFunction((Supplier)dependency);
            
            
 	    context.putValue("proxykey148", function5);
        }
        Object function6;
        {
            
                
            dependency = context.getValue("proxykey60");
                
            function6 = recorder.createFunction((RuntimeValue)dependency);
            
            
 	    context.putValue("proxykey149", function6);
        }
        Object function7;
        {
            
                
            dependency = context.getValue("proxykey72");
                
            // proxykey72 holds the result of VertxCoreRecorder.configureVertx from
            // VertxCoreProcessor.build, so that task must have run before this one.
            function7 = recorder.createFunction((Supplier)dependency);
            
            
 	    context.putValue("proxykey150", function7);
        }
        Object function8;
        {
            
                
            dependency = context.getValue("proxykey81");
                
            // proxykey81 is the boss supplier and proxykey80 (next block) the main supplier, both
            // stored by VertxCoreProcessor.build.
            function8 = recorder.createFunction((Supplier)dependency);
            
            
 	    context.putValue("proxykey151", function8);
        }
        Object function9;
        {
            
                
            dependency = context.getValue("proxykey80");
                
            function9 = recorder.createFunction((Supplier)dependency);
            
            
 	    context.putValue("proxykey152", function9);
        }
        Object function10;
        {
            
                
            dependency = context.getValue("proxykey89");
                
            function10 = recorder.createFunction((Supplier)dependency);
            
            
 	    context.putValue("proxykey153", function10);
        }
        Object function11;
        {
            
                
            dependency = context.getValue("proxykey99");
                
            function11 = recorder.createFunction((RuntimeValue)dependency);
            
            
 	    context.putValue("proxykey154", function11);
        }
        Object function12;
        {
            
                
            dependency = context.getValue("proxykey100");
                
            function12 = recorder.createFunction((RuntimeValue)dependency);
            
            
 	    context.putValue("proxykey155", function12);
        }
        Object function13;
        {
            
                
            dependency = context.getValue("proxykey127");
                
            function13 = recorder.createFunction((RuntimeValue)dependency);
            
            
 	    context.putValue("proxykey156", function13);
        }
        Object function14;
        {
            
                
            dependency = context.getValue("proxykey132");
                
            function14 = recorder.createFunction((Supplier)dependency);
            
            
 	    context.putValue("proxykey157", function14);
        }
        Object function15;
        {
            
                
            dependency = context.getValue("proxykey134");
                
            function15 = recorder.createFunction((Supplier)dependency);
            
            
 	    context.putValue("proxykey158", function15);
        }
        Object function16;
        {
            
                
            dependency = context.getValue("proxykey137");
                
            function16 = recorder.createFunction((Supplier)dependency);
            
            
 	    context.putValue("proxykey159", function16);
        }
        // Keys are bean identifier strings, and values are read back from the context rather than
        // taken from the local function variables. Example trace: proxykey80 becomes function9, is
        // stored as proxykey152 and lands under the second EventLoopGroup key.
        Map beans = new HashMap<String,Object>();
        beans.put("io_quarkus_micrometer_runtime_binder_HttpBinderConfiguration_ed52a13ec8122ca194e382508d73ec7220bb7732", context.getValue("proxykey149"));
        beans.put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_b8a0763c78fbd37f3e4304029446984bc60724b0", context.getValue("proxykey153"));
        beans.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", context.getValue("proxykey151"));
        beans.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", context.getValue("proxykey157"));
        // The Object-typed bean is backed by proxykey144, which is the function built in the first
        // block from the raw command-line arguments value.
        beans.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", context.getValue("proxykey144"));
        beans.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", context.getValue("proxykey154"));
        beans.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", context.getValue("proxykey145"));
        beans.put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", context.getValue("proxykey110"));
        beans.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", context.getValue("proxykey148"));
        beans.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", context.getValue("proxykey152"));
        beans.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", context.getValue("proxykey146"));
        beans.put("io_torridex_common_apps_config_DynamicConfigPropertyList_20661dfdec255e91ef4b16be0d5c405436e3085e", context.getValue("proxykey156"));
        beans.put("io_quarkus_oidc_runtime_TenantConfigBean_53cb2f8776999f0e44661aedfae5431025334e5f", context.getValue("proxykey158"));
        beans.put("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4", context.getValue("proxykey147"));
        beans.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", context.getValue("proxykey155"));
        beans.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", context.getValue("proxykey150"));
        beans.put("io_quarkus_scheduler_common_runtime_SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5", context.getValue("proxykey159"));
        
        // This is the single hand-off: the recorder receives all seventeen entries at once, so any
        // new entry must be put into the map before this call.
        recorder.initRuntimeSupplierBeans(beans);
        
    }
    
    /**
     * Returns a new zero-length array each time; deploy passes it straight to deploy_0.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
