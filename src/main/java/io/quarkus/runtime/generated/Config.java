/*
 * Builds the application's SmallRye config once and exposes its config roots as static fields for
 * startup code to read. ensureInitialized registers the config mappings and a name-relocating
 * interceptor, then installs the result as the global config. Only after that does it fill each
 * root with ConfigInstantiator and set a few values that ConfigInstantiator does not fill. The
 * method is synchronized and guarded by a flag, so repeated or concurrent calls build the config
 * once. The fields are volatile so that readers outside the lock see the filled roots.
 */
package io.quarkus.runtime.generated;

import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.tls.runtime.config.TlsConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.RelocateConfigSourceInterceptor;
import io.smallrye.config.SmallRyeConfig;

/**
 * The application's config: the SmallRye config read from application.properties, system properties
 * and the environment, with the config mappings registered, and the config roots the startup tasks read.
 */
public final class Config {

    /**
     * Every root field stays null until ensureInitialized has finished filling it; code that reads
     * one earlier gets null.
     */
    public static volatile io.quarkus.runtime.BannerRuntimeConfig BannerRuntimeConfig;
    public static volatile io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig HttpServerConfig;
    public static volatile io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig HttpClientConfig;
    public static volatile io.quarkus.micrometer.runtime.config.runtime.VertxConfig VertxConfig;
    public static volatile io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration;
    public static volatile io.quarkus.runtime.console.ConsoleRuntimeConfig ConsoleRuntimeConfig;
    public static volatile io.quarkus.runtime.logging.LogConfig LogConfig_2;
    public static volatile io.quarkus.runtime.logging.LogBuildTimeConfig LogBuildTimeConfig;
    public static volatile io.quarkus.micrometer.runtime.config.MicrometerConfig MicrometerConfig;
    public static volatile io.quarkus.oidc.runtime.OidcConfig OidcConfig;
    public static volatile io.quarkus.scheduler.runtime.SchedulerConfig SchedulerConfig;
    public static volatile io.quarkus.runtime.shutdown.ShutdownConfig ShutdownConfig;
    public static volatile io.quarkus.undertow.runtime.ServletRuntimeConfig ServletRuntimeConfig_2;
    public static volatile io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig;
    public static volatile io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig;
    public static volatile io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig ManagementInterfaceBuildTimeConfig;
    public static volatile io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration ManagementInterfaceConfiguration;
    public static volatile io.quarkus.runtime.LiveReloadConfig LiveReloadConfig_2;
    public static volatile io.quarkus.virtual.threads.VirtualThreadsConfig VirtualThreadsConfig_2;

    private static final String OIDC_DEFAULT_TENANT = "quarkus.oidc.default-tenant.";

    /**
     * Read under the class lock. It becomes true only after every root below has been filled.
     */
    private static volatile boolean initialized;

    private Config() {
    }

    /**
     * Builds and installs the config, then fills the config roots from it.
     */
    public static synchronized void ensureInitialized() {
        if (initialized) {
            return;
        }
        // The four mappings share the quarkus.datasource prefix, and each mapping reads its own
        // properties under it. With the interceptor, a lookup of
        // quarkus.oidc.default-tenant.client-id is answered from quarkus.oidc.client-id. Names
        // without that prefix pass through unchanged.
        SmallRyeConfig config = ConfigUtils.configBuilder(true, true, LaunchMode.NORMAL)
                .withMapping(VertxConfiguration.class, "quarkus.vertx")
                .withMapping(DataSourcesBuildTimeConfig.class, "quarkus.datasource")
                .withMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource")
                .withMapping(DataSourcesJdbcBuildTimeConfig.class, "quarkus.datasource")
                .withMapping(DataSourcesJdbcRuntimeConfig.class, "quarkus.datasource")
                .withMapping(TlsConfig.class, "quarkus.tls")
                // the OIDC default tenant's properties stand directly under quarkus.oidc
                .withInterceptors(new RelocateConfigSourceInterceptor(
                        name -> name.startsWith(OIDC_DEFAULT_TENANT) ? "quarkus.oidc." + name.substring(OIDC_DEFAULT_TENANT.length()) : name))
                .build();
        // Installed before any root is filled, because the ConfigInstantiator calls below read the
        // installed config rather than the local variable.
        QuarkusConfigFactory.setConfig(config);
        // handleObject constructs the root with the given constructor and fills its fields from
        // the installed config.
        BannerRuntimeConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.BannerRuntimeConfig::new);
        // ConfigInstantiator names this root after its class (quarkus.banner-runtime): Quarkus names it quarkus.banner
        BannerRuntimeConfig.enabled = config.getOptionalValue("quarkus.banner.enabled", Boolean.class).orElse(BannerRuntimeConfig.enabled);
        HttpServerConfig = ConfigInstantiator.handleObject(io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig::new);
        HttpClientConfig = ConfigInstantiator.handleObject(io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig::new);
        VertxConfig = ConfigInstantiator.handleObject(io.quarkus.micrometer.runtime.config.runtime.VertxConfig::new);
        HttpConfiguration = ConfigInstantiator.handleObject(io.quarkus.vertx.http.runtime.HttpConfiguration::new);
        ConsoleRuntimeConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.console.ConsoleRuntimeConfig::new);
        LogConfig_2 = ConfigInstantiator.handleObject(io.quarkus.runtime.logging.LogConfig::new);
        LogBuildTimeConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.logging.LogBuildTimeConfig::new);
        MicrometerConfig = ConfigInstantiator.handleObject(io.quarkus.micrometer.runtime.config.MicrometerConfig::new);
        OidcConfig = ConfigInstantiator.handleObject(io.quarkus.oidc.runtime.OidcConfig::new);
        // ConfigInstantiator fills a class's own fields only: the default tenant's inherited ones are read here
        OidcConfig.defaultTenant.authServerUrl = config.getOptionalValue("quarkus.oidc.auth-server-url", String.class);
        OidcConfig.defaultTenant.clientId = config.getOptionalValue("quarkus.oidc.client-id", String.class);
        OidcConfig.defaultTenant.discoveryEnabled = config.getOptionalValue("quarkus.oidc.discovery-enabled", Boolean.class);
        OidcConfig.defaultTenant.credentials.secret = config.getOptionalValue("quarkus.oidc.credentials.secret", String.class);
        SchedulerConfig = ConfigInstantiator.handleObject(io.quarkus.scheduler.runtime.SchedulerConfig::new);
        ShutdownConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.shutdown.ShutdownConfig::new);
        ServletRuntimeConfig_2 = ConfigInstantiator.handleObject(io.quarkus.undertow.runtime.ServletRuntimeConfig::new);
        HttpBuildTimeConfig = ConfigInstantiator.handleObject(io.quarkus.vertx.http.runtime.HttpBuildTimeConfig::new);
        ThreadPoolConfig = ConfigInstantiator.handleObject(io.quarkus.runtime.ThreadPoolConfig::new);
        ManagementInterfaceBuildTimeConfig = ConfigInstantiator
                .handleObject(io.quarkus.vertx.http.runtime.management.ManagementInterfaceBuildTimeConfig::new);
        ManagementInterfaceConfiguration = ConfigInstantiator
                .handleObject(io.quarkus.vertx.http.runtime.management.ManagementInterfaceConfiguration::new);
        LiveReloadConfig_2 = ConfigInstantiator.handleObject(io.quarkus.runtime.LiveReloadConfig::new);
        VirtualThreadsConfig_2 = ConfigInstantiator.handleObject(io.quarkus.virtual.threads.VirtualThreadsConfig::new);
        // Set last. If any step above throws, the flag stays false, and a later call rebuilds the
        // config and every root from the start.
        initialized = true;
    }
}
