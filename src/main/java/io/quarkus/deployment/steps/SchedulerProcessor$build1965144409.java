/*
 * Builds the scheduler's startup context from four scheduled-method descriptions and publishes it
 * on the shared StartupContext for later startup steps. deploy names the step and hands off to
 * deploy_0. deploy_0 fills each MutableScheduledMethod the same way: one schedule literal carrying
 * SKIP concurrency, a MINUTES unit, the Scheduled$Never skip predicate and a braced property name,
 * plus the invoker class, method name and declaring class. The list then goes to
 * SchedulerRecorder.createContext, and the result is stored under a key that other steps read. Any
 * failure, checked or not, leaves deploy_0 as an unchecked throw.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.scheduler.Scheduled.ConcurrentExecution;
import io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral;
import io.quarkus.scheduler.common.runtime.MutableScheduledMethod;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.scheduler.runtime.SchedulerRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SchedulerProcessor$build1965144409 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // The step name is set on the shared context before deploy_0 runs, and deploy_0 receives
        // the empty array from $quarkus$createArray.
        startupContext.setCurrentBuildStepName("SchedulerProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] parameters) {
        try {
            SchedulerRecorder recorder = new SchedulerRecorder();
            SchedulerConfig configuration = Config.SchedulerConfig;
            // Capacity 4 matches the four methods added below; adding a fifth would only make the
            // list grow.
            List scheduledMethods = new ArrayList<>(4);
            MutableScheduledMethod configRefreshMethod = new MutableScheduledMethod();
            List configRefreshSchedules = new ArrayList<>(1);
            ConcurrentExecution configRefreshExecution = ConcurrentExecution.SKIP;
            TimeUnit configRefreshUnit = TimeUnit.MINUTES;
            // Read once and reused for all four Class.forName calls, so every skip predicate class
            // is resolved through the thread's context class loader rather than the loader of this
            // class.
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();

            // Passing false loads Scheduled$Never without running its static initializers. If the
            // class cannot be found, the ClassNotFoundException reaches the catch block below.
            Class<?> configRefreshSkipPredicate = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, contextClassLoader);
            // Across the four literals, only three arguments differ: the numeric third argument,
            // the fifth string and the braced property name in the sixth. The fifth is non-empty
            // only for the log level job, where it names a second property.
            Scheduled_Proxy_AnnotationLiteral configRefreshSchedule = new Scheduled_Proxy_AnnotationLiteral(configRefreshExecution,
                    "", 0L, configRefreshUnit, "", "{registry.config.refresh.every}", "<<auto>>", "","", configRefreshSkipPredicate, "<<default timezone>>");
            configRefreshSchedules.add(configRefreshSchedule);
            configRefreshMethod.setSchedules(configRefreshSchedules);
            // Stored as plain strings, so nothing here checks that the invoker class or the method
            // exists.
            configRefreshMethod.setInvokerClassName("io.torridex.registry.config.RegistryStorageConfigCache_ScheduledInvoker_run_72e66771a77415a7284d3ae42331659c186071de");
            configRefreshMethod.setMethodName("run");
            configRefreshMethod.setDeclaringClassName("io.torridex.registry.config.RegistryStorageConfigCache");
            scheduledMethods.add(configRefreshMethod);

            MutableScheduledMethod tenantReaperMethod = new MutableScheduledMethod();
            List tenantReaperSchedules = new ArrayList<>(1);
            ConcurrentExecution tenantReaperExecution = ConcurrentExecution.SKIP;
            TimeUnit tenantReaperUnit = TimeUnit.MINUTES;

            Class<?> tenantReaperSkipPredicate = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, contextClassLoader);
            Scheduled_Proxy_AnnotationLiteral tenantReaperSchedule = new Scheduled_Proxy_AnnotationLiteral(tenantReaperExecution,
                    "", 0L, tenantReaperUnit, "", "{registry.multitenancy.reaper.every}", "<<auto>>", "", "", tenantReaperSkipPredicate, "<<default timezone>>");
            tenantReaperSchedules.add(tenantReaperSchedule);
            tenantReaperMethod.setSchedules(tenantReaperSchedules);
            tenantReaperMethod.setInvokerClassName("io.torridex.registry.mt.TenantReaper_ScheduledInvoker_run_72e66771a77415a7284d3ae42331659c186071de");
            tenantReaperMethod.setMethodName("run");
            tenantReaperMethod.setDeclaringClassName("io.torridex.registry.mt.TenantReaper");
            scheduledMethods.add(tenantReaperMethod);

            MutableScheduledMethod logLevelMethod = new MutableScheduledMethod();
            List logLevelSchedules = new ArrayList<>(1);
            ConcurrentExecution logLevelExecution = ConcurrentExecution.SKIP;
            TimeUnit logLevelUnit = TimeUnit.MINUTES;

            Class<?> logLevelSkipPredicate = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, contextClassLoader);
            Scheduled_Proxy_AnnotationLiteral logLevelSchedule = new Scheduled_Proxy_AnnotationLiteral(logLevelExecution,
                    "", 0L, logLevelUnit, "{registry.logconfigjob.delayed}", "{registry.logconfigjob.every}", "<<auto>>", "", "", logLevelSkipPredicate, "<<default timezone>>");
            logLevelSchedules.add(logLevelSchedule);
            logLevelMethod.setSchedules(logLevelSchedules);
            logLevelMethod.setInvokerClassName("io.torridex.registry.services.LogConfigurationService_ScheduledInvoker_checkLogLevel_b78f9bb62877b2a9710d1be42f3febc6d0e16bd9");
            logLevelMethod.setMethodName("checkLogLevel");
            logLevelMethod.setDeclaringClassName("io.torridex.registry.services.LogConfigurationService");
            scheduledMethods.add(logLevelMethod);

            MutableScheduledMethod downloadReaperMethod = new MutableScheduledMethod();
            List downloadReaperSchedules = new ArrayList<>(1);
            ConcurrentExecution downloadReaperExecution = ConcurrentExecution.SKIP;
            TimeUnit downloadReaperUnit = TimeUnit.MINUTES;

            Class<?> downloadReaperSkipPredicate = Class.forName("io.quarkus.scheduler.Scheduled$Never", false, contextClassLoader);
            // The download reaper is the only schedule with a nonzero third argument, 2, which
            // sits next to the MINUTES unit passed fourth.
            Scheduled_Proxy_AnnotationLiteral downloadReaperSchedule = new Scheduled_Proxy_AnnotationLiteral(downloadReaperExecution,
                    "", 2L, downloadReaperUnit, "", "{registry.downloads.reaper.every}", "<<auto>>", "", "", downloadReaperSkipPredicate, "<<default timezone>>");
            downloadReaperSchedules.add(downloadReaperSchedule);
            downloadReaperMethod.setSchedules(downloadReaperSchedules);
            downloadReaperMethod.setInvokerClassName("io.torridex.registry.downloads.DownloadReaper_ScheduledInvoker_run_72e66771a77415a7284d3ae42331659c186071de");
            downloadReaperMethod.setMethodName("run");
            downloadReaperMethod.setDeclaringClassName("io.torridex.registry.downloads.DownloadReaper");
            scheduledMethods.add(downloadReaperMethod);

            // The list holds the four methods in insertion order: config refresh, tenant reaper,
            // log level, download reaper. The resulting context is kept only in the StartupContext
            // under proxykey137, so later steps must read that same key.
            Object schedulerContext = recorder.createContext(configuration, scheduledMethods, false, "SIMPLE");
            startupContext.putValue("proxykey137", schedulerContext);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }
    /**
     * Returns a new empty array on each call; deploy passes it to deploy_0 as its parameters.
     */
    public Object[] $quarkus$createArray() {

        return new Object[0];
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
