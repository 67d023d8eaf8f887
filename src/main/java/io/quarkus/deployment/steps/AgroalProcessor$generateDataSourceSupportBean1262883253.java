/*
 * Describes the configured data sources and publishes a supplier of that description under
 * proxykey79 in the startup context. The map holds one entry, for <default>, using the h2 kind and
 * the org.h2.Driver class.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalDataSourceSupport;
import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * AgroalProcessor
 *
 */
public class AgroalProcessor$generateDataSourceSupportBean1262883253 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] cachedArguments) {
        // Keyed by data-source name, which here repeats the name given inside the Entry.
        Map<String, AgroalDataSourceSupport.Entry> entries = new HashMap<>();
        entries.put("<default>",
                new AgroalDataSourceSupport.Entry("<default>", "h2", Optional.empty(),
                        "org.h2.Driver", true));
        // The two leading booleans are passed to AgroalDataSourceSupport by position, so swapping
        // them changes which flag each value sets.
        context.putValue("proxykey79", new AgroalRecorder().dataSourceSupportSupplier(new AgroalDataSourceSupport(
                false,
                true,
                entries)));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
