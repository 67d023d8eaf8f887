/*
 * Builds the supplier for the data source named <default> at startup. It feeds the supplier the
 * runtime data-source settings bound from the quarkus.datasource configuration prefix and stores
 * it under proxykey110 in the shared startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * AgroalProcessor
 *
 */
public class AgroalProcessor$generateDataSourceBeans109901991 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] cachedArguments) {
        // The global config is cast to SmallRyeConfig because getConfigMapping is a SmallRye
        // method; the cast fails with ClassCastException if another config implementation is
        // installed.
        context.putValue("proxykey110", new AgroalRecorder()
                .agroalDataSourceSupplier("<default>", ((SmallRyeConfig) ConfigProvider.getConfig())
                        .getConfigMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
