/*
 * Runs at startup to build a datasource support object from the build-time and runtime datasource
 * configuration. It stores the result in the shared startup context under a string key, where
 * later startup tasks can read it. deploy first records the step name, then hands off to deploy_0.
 */
package io.quarkus.deployment.steps;

import io.quarkus.datasource.runtime.DataSourceRecorder;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * DataSourcesExcludedFromHealthChecksProcessor
 *
 */
public class DataSourcesExcludedFromHealthChecksProcessor$produceBean1790221536 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("DataSourcesExcludedFromHealthChecksProcessor.produceBean");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] cachedArguments) {
        SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
        // Both config mappings are read from the same "quarkus.datasource" prefix. Any later task
        // that reads "proxykey53" depends on this task having run first.
        context.putValue("proxykey53", new DataSourceRecorder().createDataSourceSupport(
                config.getConfigMapping(DataSourcesBuildTimeConfig.class, "quarkus.datasource"),
                config.getConfigMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
