/*
 * Registers metrics for the data source named <default> at startup and stores the recorder's
 * result in the shared startup context under proxykey86, where later tasks can fetch it by that
 * key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.metrics.AgroalMetricsRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * AgroalMetricsProcessor
 *
 */
public class AgroalMetricsProcessor$registerMetrics817528544 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("AgroalMetricsProcessor.registerMetrics");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] cachedArguments) {
        // Readers find this result only through the exact key string, so renaming it here alone
        // breaks that lookup.
        context.putValue("proxykey86", new AgroalMetricsRecorder().registerDataSourceMetrics("<default>"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
