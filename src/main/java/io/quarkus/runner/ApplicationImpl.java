/*
 * Starts and stops the application in two phases that share one StartupContext. Class
 * initialization loads the config, then runs a fixed list of static-init tasks. doStart stores the
 * command-line arguments in that same context, runs the runtime-init list and reports the startup
 * time, and doStop closes the context. Both lists go through deploy in exactly the order written,
 * so each task can rely on what the tasks before it have put into the context.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.List;

import org.jboss.logging.Logger;

/**
 * The application: runs the static-init startup tasks when the class is initialized, and the
 * runtime-init ones when it starts, each task after those whose values it reads.
 */
public class ApplicationImpl extends Application {

    static Logger LOG;
    /**
     * Set during class initialization and read by doStart and doStop, so both phases work on one
     * context. The JVM completes class initialization before any constructor or instance method of
     * this class can run, so the field is set by then.
     */
    static StartupContext STARTUP_CONTEXT;

    static {
        Timing.staticInitStarted(false);
        // The config is filled before the first task runs, because the tasks read its static
        // config roots.
        Config.ensureInitialized();
        LOG = Logger.getLogger("io.quarkus.application");
        StartupContext startupContext = new StartupContext();
        STARTUP_CONTEXT = startupContext;
        try {
            // These tasks run inside the static initializer, so they run at most once per loaded
            // class.
            deploy(startupContext,
                    new VertxProcessor$currentContextFactory884346356(),
                    new ArcProcessor$initializeContainer1770303700(),
                    new ArcProcessor$notifyBeanContainerListeners1304312071(),
                    new BlockingOperationControlBuildStep$blockingOP1560893207(),
                    new SecurityProcessor$gatherSecurityChecks1990045425(),
                    new SecurityProcessor$createSecurityCheckStorage1282948564(),
                    new HttpSecurityProcessor$addRoutingCtxToSecurityEventsForCdiBeans714509288(),
                    new SecurityProcessor$registerSecurityInterceptors1355215712(),
                    new AgroalProcessor$generateDataSourceSupportBean1262883253(),
                    new JacksonProcessor$jacksonSupport1455848326(),
                    new UndertowBuildStep$servletContextBean1597361893(),
                    new SyntheticBeansProcessor$initStatic1190120725(),
                    new SmallRyeContextPropagationProcessor$buildStatic1218512396(),
                    new ResteasyCommonProcessor$setupResteasyInjection131820800(),
                    new RestClientProcessor$registerProviders1483013141(),
                    new UndertowBuildStep$build1824075897(),
                    new HttpSecurityProcessor$createHttpAuthenticationHandler785586794(),
                    new VertxBinderProcessor$build1514299033(),
                    new PrometheusRegistryProcessor$createPrometheusRoute1795006667(),
                    new MicrometerProcessor$createRootRegistry503598279(),
                    new SchedulerProcessor$build1965144409(),
                    new ConfigIndexProcessor$syntheticBean1199771296());
        } catch (Throwable t) {
            // On failure the context is closed before the error is rethrown. Because it is thrown
            // from a static initializer, the caller receives it wrapped in
            // ExceptionInInitializerError.
            startupContext.close();
            throw new RuntimeException("Failed to start quarkus", t);
        }
    }

    public ApplicationImpl() {
        super(false);
    }

    private static void deploy(StartupContext startupContext, StartupTask... tasks) {
        // Tasks run one at a time on the calling thread. The first exception ends the loop, and
        // the remaining tasks never run.
        for (StartupTask task : tasks) {
            task.deploy(startupContext);
        }
    }

    @Override
    protected void doStart(String[] args) {
        StartupContext startupContext = STARTUP_CONTEXT;
        // The arguments are stored before any runtime task runs, so every task in the list below
        // can read them from the context.
        startupContext.setCommandLineArguments(args);
        // List position is execution order. For example, finalizeRouter comes before openSocket,
        // and startupEvent comes after it. Moving a task above one that it depends on makes it
        // read a context value that has not been set yet.
        deploy(startupContext,
                new BannerProcessor$recordBanner921118789(),
                new LoggingResourceProcessor$setupLoggingRuntimeInit2024815463(),
                new DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353(),
                new VertxCoreProcessor$createThreadFactory1324478813(),
                new VertxCoreProcessor$createVertxContextHandlers780169010(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new ArcProcessor$setupExecutor1831044820(),
                new MutinyProcessor$runtimeInit866247078(),
                new SmallRyeContextPropagationProcessor$build1909893707(),
                new VirtualThreadsProcessor$setup282338138(),
                new VertxCoreProcessor$build1754895780(),
                new VertxCoreProcessor$eventLoopCount1012482323(),
                new VertxProcessor$build1689596782(),
                new CertificatesProcessor$initializeCertificate877524439(),
                new DataSourcesExcludedFromHealthChecksProcessor$produceBean1790221536(),
                new AgroalProcessor$generateDataSourceBeans109901991(),
                new HttpBinderProcessor$enableHttpBinders493870921(),
                new OidcBuildStep$setupTokenCache1256237305(),
                new OidcBuildStep$setup1539333579(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new SyntheticBeansProcessor$initRuntime975230615(),
                new VertxBinderProcessor$setVertxConfig1140218340(),
                new OidcBuildStep$initTenantConfigBean149435388(),
                new SecurityProcessor$recordRuntimeConfigReady436494599(),
                new HttpSecurityProcessor$initializeAuthenticationHandler1617165243(),
                new HttpSecurityProcessor$setupAuthenticationMechanisms2052157097(),
                new ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler334719971(),
                new VertxHttpProcessor$cors1426364323(),
                new VertxHttpProcessor$bodyHandler1176441513(),
                new VertxHttpProcessor$initializeRouter938601780(),
                new UndertowBuildStep$boot142630145(),
                new VertxHttpProcessor$finalizeRouter1459739453(),
                new ShutdownListenerBuildStep$setupShutdown1533204416(),
                new VertxHttpProcessor$openSocket1753087980(),
                new LifecycleEventsBuildStep$startupEvent1144526294(),
                new AgroalMetricsProcessor$registerMetrics817528544(),
                new MicrometerProcessor$configureRegistry1996010268());
        // The startup time is reported only after every runtime task has returned; if one throws,
        // this line is never reached.
        Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "3.15.1", "", List.of("prod"), false, false);
    }

    @Override
    protected void doStop() {
        // Closes the one context that both the static-init and the runtime-init tasks have filled.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "torridex-registry";
    }
}
