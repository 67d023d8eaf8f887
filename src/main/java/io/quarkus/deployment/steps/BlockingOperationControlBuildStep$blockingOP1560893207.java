/*
 * Startup task that installs the Vert.x blocking-operation detector through
 * BlockingOperationRecorder.control. deploy first records its step name in the StartupContext,
 * then runs deploy_0 with an empty argument array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

import java.util.List;

/**
 * BlockingOperationControlBuildStep
 *
 */
public class BlockingOperationControlBuildStep$blockingOP1560893207 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] cachedArguments) {
        // The list passed to control holds a single detector.
        new BlockingOperationRecorder().control(List.of(new VertxCoreRecorder().detector()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
