/*
 * Creates the startup banner supplier from the banner runtime config and a fixed multi-line text,
 * and stores it under proxykey67 in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * BannerProcessor
 *
 */
public class BannerProcessor$recordBanner921118789 implements StartupTask {

    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("BannerProcessor.recordBanner");

        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(final StartupContext context, Object[] cachedArguments) {
        // The text is joined from four string pieces, each ending in a newline; backslashes are
        // doubled for Java escaping, so each printed row shows single backslashes.
        context.putValue("proxykey67", new BannerRecorder(new RuntimeValue<>(Config.BannerRuntimeConfig))
                .provideBannerSupplier("__  ____  __  _____   ___  __ ____  ______ \n " +
                        "--/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n " +
                        "-/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n" +
                        "--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
