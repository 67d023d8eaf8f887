/*
 * Calls run on the application's DownloadReaper instance for each scheduled execution. A Throwable
 * becomes a failed stage rather than escaping; a normal return becomes a stage completed with
 * null.
 */
package io.torridex.registry.downloads;

import io.quarkus.arc.Arc;
import io.quarkus.scheduler.ScheduledExecution;
import io.quarkus.scheduler.common.runtime.DefaultInvoker;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

public class DownloadReaper_ScheduledInvoker_run_72e66771a77415a7284d3ae42331659c186071de extends DefaultInvoker {

    @Override
    protected CompletionStage<Void> invokeBean(ScheduledExecution execution) {
        try {
            Arc.container().instance(DownloadReaper.class).get().run();
            return CompletableFuture.completedStage(null);
        } catch (Throwable t) {
            return CompletableFuture.failedStage(t);
        }
    }
}
