/*
 * Builds the container's bean registry. getComponents creates each bean object and registers it
 * both in an ordered list and in a map keyed by short name. Dependencies are wired through lazy
 * suppliers that look names up in that map only when called, so a bean may receive a supplier for
 * a name registered later, or for a bean that points back at it. After the beans, it adds three
 * startup observers, lists the qualifier annotation names and their nonbinding members, and
 * returns everything in one Components object. A name must be registered before any supplier for
 * it is called.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * The beans, observers, qualifiers and interceptor bindings of the application's bean container.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * Beans in registration order; this same list object is placed in the returned Components.
     */
    private final List<InjectableBean<?>> beans = new ArrayList<>();
    /**
     * Short name to bean. Only the lazy suppliers read this map, so names serve purely as lookup
     * keys here and are not handed to the container.
     */
    private final Map<String, InjectableBean<?>> byName = new HashMap<>();

    @Override
    public Components getComponents(CurrentContextFactory currentContextFactory) {
        // Observers are gathered in a local list and added only after every bean has been
        // registered.
        List<InjectableObserverMethod<?>> observers = new ArrayList<>();
        // These first beans are constructed with no arguments, so they receive no suppliers from
        // this map.
        register("agroalDataSourceSupport", new io.quarkus.arc.setup.AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415_Synthetic_Bean());
        register("servletContext", new io.quarkus.arc.setup.ServletContext_d59ebc0a3d30e865effc63fb285d022008bbb8f3_Synthetic_Bean());
        register("securityConstrainer", new io.quarkus.arc.setup.SecurityConstrainer_ec7500e1346eec0fcbb23e01b9726e9c807a0fe7_Synthetic_Bean());
        register("jacksonSupport", new io.quarkus.arc.setup.JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da_Synthetic_Bean());
        register("httpBinderConfiguration", new io.quarkus.arc.setup.HttpBinderConfiguration_ed52a13ec8122ca194e382508d73ec7220bb7732_Synthetic_Bean());
        register("tokenCache", new io.quarkus.arc.setup.DefaultTokenIntrospectionUserInfoCache_b8a0763c78fbd37f3e4304029446984bc60724b0_Synthetic_Bean());
        register("bossEventLoop", new io.quarkus.arc.setup.EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3_Synthetic_Bean());
        register("mainEventLoop", new io.quarkus.arc.setup.EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8_Synthetic_Bean());
        register("tlsRegistry", new io.quarkus.arc.setup.TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a_Synthetic_Bean());
        register("commandLineArguments", new io.quarkus.arc.setup.Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a_Synthetic_Bean());
        register("router", new io.quarkus.arc.setup.Router_c4b5b978284772a5145c279f1fc79bbfdf406675_Synthetic_Bean());
        register("virtualThreadsExecutor", new io.quarkus.arc.setup.ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4_Synthetic_Bean());
        // agroalDataSource is given a supplier for dataSources, which is registered only further
        // down. This works because lazy reads byName when the supplier is called, not now; calling
        // it before that register call would return null.
        register("agroalDataSource", new io.quarkus.arc.setup.AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680_Synthetic_Bean(lazy("dataSources")));
        register("managedExecutor", new io.quarkus.arc.setup.SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8_Synthetic_Bean());
        register("scheduledExecutor", new io.quarkus.arc.setup.ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51_Synthetic_Bean());
        register("dynamicConfigPropertyList", new io.quarkus.arc.setup.DynamicConfigPropertyList_20661dfdec255e91ef4b16be0d5c405436e3085e_Synthetic_Bean());
        register("tenantConfigBean", new io.quarkus.arc.setup.TenantConfigBean_53cb2f8776999f0e44661aedfae5431025334e5f_Synthetic_Bean());
        register("dataSourceSupport", new io.quarkus.arc.setup.DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4_Synthetic_Bean());
        register("mutinyRouter", new io.quarkus.arc.setup.Router_699a59409fb0af34fca1a238b17f88f025b00790_Synthetic_Bean());
        register("vertx", new io.quarkus.arc.setup.Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185_Synthetic_Bean());
        register("schedulerContext", new io.quarkus.arc.setup.SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5_Synthetic_Bean());
        // objectMapper depends on jacksonSupport, and objectMapperContextResolver depends on
        // objectMapper, so these suppliers form a chain resolved on first use.
        register("objectMapper", new io.quarkus.jackson.runtime.ObjectMapperProducer_ProducerMethod_objectMapper_Bean(lazy("jacksonSupport")));
        register("objectMapperContextResolver", new io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver_Bean(lazy("objectMapper")));
        register("httpConfiguration", new io.quarkus.vertx.http.runtime.HttpConfiguration_Bean());
        register("httpBuildTimeConfig", new io.quarkus.vertx.http.runtime.HttpBuildTimeConfig_Bean());
        register("configProducer", new io.smallrye.config.inject.ConfigProducer_Bean());
        // Each of the four config property beans takes a supplier for configProducer. One bean per
        // value type serves every injection point of that type, because ConfigProperty's name and
        // defaultValue are nonbinding below.
        register("booleanConfigProperty", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceBooleanConfigProperty_Bean(lazy("configProducer")));
        register("stringConfigProperty", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceStringConfigProperty_Bean(lazy("configProducer")));
        register("integerConfigProperty", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_Bean(lazy("configProducer")));
        register("optionalConfigProperty", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceOptionalConfigProperty_Bean(lazy("configProducer")));
        // identityProviderManagerCreator and blockingSecurityExecutor name each other. Lazy
        // suppliers allow this cycle because neither name is resolved during registration.
        register("identityProviderManagerCreator", new io.quarkus.security.runtime.IdentityProviderManagerCreator_Bean(lazy("blockingSecurityExecutor")));
        register("blockingSecurityExecutor", new io.quarkus.security.runtime.IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_Bean(lazy("identityProviderManagerCreator")));
        register("identityProviderManager", new io.quarkus.security.runtime.IdentityProviderManagerCreator_ProducerMethod_ipm_Bean(lazy("identityProviderManagerCreator")));
        register("authorizationController", new io.quarkus.security.spi.runtime.AuthorizationController_Bean());
        register("securityIdentityAssociation", new io.quarkus.security.runtime.SecurityIdentityAssociation_Bean(lazy("identityProviderManager")));
        // Suppliers are matched by position to the bean class's constructor parameters, and
        // nothing here checks names against parameters. Reordering the names changes which
        // dependency each position receives.
        register("httpAuthenticator", new io.quarkus.vertx.http.runtime.security.HttpAuthenticator_Bean(lazy("identityProviderManager"), lazy("httpBuildTimeConfig"), lazy("booleanConfigProperty")));
        register("httpAuthorizer", new io.quarkus.vertx.http.runtime.security.HttpAuthorizer_Bean(lazy("httpAuthenticator"), lazy("identityProviderManager"), lazy("authorizationController"), lazy("blockingSecurityExecutor"), lazy("booleanConfigProperty")));
        register("pathMatchingHttpSecurityPolicy", new io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy_Bean(lazy("httpConfiguration"), lazy("httpBuildTimeConfig")));
        register("currentVertxRequest", new io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean());
        register("servletHttpSecurityPolicy", new io.quarkus.undertow.runtime.ServletHttpSecurityPolicy_Bean());
        register("quarkusIdentityManager", new io.quarkus.undertow.runtime.QuarkusIdentityManager_Bean(lazy("identityProviderManager")));
        register("transactionManagerConfiguration", new io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration_Bean());
        register("transactionManager", new io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_transactionManager_Bean());
        register("xaResourceRecoveryRegistry", new io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_xaResourceRecoveryRegistry_Bean());
        register("transactionSynchronizationRegistry", new io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_Bean());
        // These six suppliers fill injectProviderSupplier1 to 6 of DataSources_Bean in order:
        // transaction manager configuration, transaction manager, XA recovery registry,
        // synchronization registry, DataSourceSupport, AgroalDataSourceSupport. DataSources_Bean
        // builds its other two providers itself.
        register("dataSources", new io.quarkus.agroal.runtime.DataSources_Bean(lazy("transactionManagerConfiguration"), lazy("transactionManager"), lazy("xaResourceRecoveryRegistry"), lazy("transactionSynchronizationRegistry"), lazy("dataSourceSupport"), lazy("agroalDataSourceSupport")));
        register("auditLogService", new io.torridex.common.apps.logging.audit.AuditLogService_Bean());
        register("tenantContext", new io.torridex.common.apps.multitenancy.TenantContext_Bean());
        register("httpRequestsAuditFilter", new io.torridex.common.apps.logging.audit.HttpRequestsAuditFilter_Bean(lazy("auditLogService"), lazy("stringConfigProperty")));
        register("registryApplicationServletFilter", new io.torridex.registry.rest.RegistryApplicationServletFilter_Bean(lazy("tenantContext")));
        register("asyncHealthCheckFactory", new io.smallrye.health.AsyncHealthCheckFactory_Bean());
        register("smallRyeHealthReporter", new io.smallrye.health.SmallRyeHealthReporter_Bean(lazy("asyncHealthCheckFactory")));
        // The same integerConfigProperty supplier is passed three times, once per position; all
        // three resolve to the same bean.
        register("responseTimeoutReadinessCheck", new io.torridex.registry.metrics.health.readiness.ResponseTimeoutReadinessCheck_Bean(lazy("integerConfigProperty"), lazy("integerConfigProperty"), lazy("integerConfigProperty")));
        register("prometheusMeterRegistryProvider", new io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_Bean());
        register("prometheusConfig", new io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_configure_Bean(lazy("prometheusMeterRegistryProvider")));
        register("collectorRegistry", new io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_collectorRegistry_Bean(lazy("prometheusMeterRegistryProvider")));
        register("clockProvider", new io.quarkus.micrometer.runtime.ClockProvider_Bean());
        register("clock", new io.quarkus.micrometer.runtime.ClockProvider_ProducerMethod_clock_Bean(lazy("clockProvider")));
        // prometheusMeterRegistry depends on prometheusConfig, collectorRegistry and clock. Those
        // three depend in turn on prometheusMeterRegistryProvider and clockProvider, so resolving
        // it pulls in both provider beans.
        register("prometheusMeterRegistry", new io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProducer_ProducerMethod_registry_Bean(lazy("prometheusConfig"), lazy("collectorRegistry"), lazy("clock")));
        register("loggerProducer", new io.torridex.common.apps.logging.LoggerProducer_Bean());
        register("logger", new io.torridex.common.apps.logging.LoggerProducer_ProducerMethod_produceLogger_Bean(lazy("loggerProducer")));
        register("registryPropertiesProducer", new io.torridex.registry.utils.RegistryPropertiesProducer_Bean());
        register("registryProperties", new io.torridex.registry.utils.RegistryPropertiesProducer_ProducerMethod_properties_Bean(lazy("registryPropertiesProducer")));
        register("securityIdentity", new io.quarkus.security.runtime.SecurityIdentityProxy_Bean(lazy("securityIdentityAssociation")));
        // Interceptor beans are registered like any other bean. kafkaSqlRegistryStorage and
        // appAuthenticationMechanism receive suppliers for some of them in their argument lists.
        register("activateRequestContextInterceptor", new io.quarkus.arc.impl.ActivateRequestContextInterceptor_Bean());
        register("rootMeterRegistry", new io.quarkus.micrometer.runtime.CompositeRegistryCreator_ProducerMethod_produceRootRegistry_Bean());
        register("meterTagsSupport", new io.quarkus.micrometer.runtime.MeterTagsSupport_Bean());
        register("timedInterceptor", new io.quarkus.micrometer.runtime.MicrometerTimedInterceptor_Bean(lazy("rootMeterRegistry"), lazy("meterTagsSupport")));
        register("countedInterceptor", new io.quarkus.micrometer.runtime.MicrometerCountedInterceptor_Bean(lazy("rootMeterRegistry"), lazy("meterTagsSupport")));
        register("loggingInterceptor", new io.torridex.common.apps.logging.LoggingInterceptor_Bean());
        // Twenty-five suppliers, repeating the shared config property, logger and
        // registryProperties beans, each matched by position to the factory's constructor.
        register("kafkaSqlFactory", new io.torridex.registry.storage.impl.kafkasql.KafkaSqlFactory_Bean(lazy("registryProperties"), lazy("stringConfigProperty"), lazy("stringConfigProperty"), lazy("stringConfigProperty"), lazy("registryProperties"), lazy("optionalConfigProperty"), lazy("optionalConfigProperty"), lazy("optionalConfigProperty"), lazy("optionalConfigProperty"), lazy("logger"), lazy("stringConfigProperty"), lazy("integerConfigProperty"), lazy("registryProperties"), lazy("optionalConfigProperty"), lazy("integerConfigProperty"), lazy("booleanConfigProperty"), lazy("stringConfigProperty"), lazy("integerConfigProperty"), lazy("stringConfigProperty"), lazy("stringConfigProperty"), lazy("booleanConfigProperty"), lazy("registryProperties"), lazy("optionalConfigProperty"), lazy("optionalConfigProperty"), lazy("optionalConfigProperty")));
        // Configuration, producer and consumer all come from kafkaSqlFactory, so whichever is
        // resolved first also causes the factory to be created.
        register("kafkaSqlConfiguration", new io.torridex.registry.storage.impl.kafkasql.KafkaSqlFactory_ProducerMethod_createConfiguration_Bean(lazy("kafkaSqlFactory")));
        register("kafkaProducer", new io.torridex.registry.storage.impl.kafkasql.KafkaSqlFactory_ProducerMethod_createKafkaProducer_Bean(lazy("kafkaSqlFactory")));
        register("kafkaConsumer", new io.torridex.registry.storage.impl.kafkasql.KafkaSqlFactory_ProducerMethod_createKafkaConsumer_Bean(lazy("kafkaSqlFactory")));
        register("kafkaSqlCoordinator", new io.torridex.registry.storage.impl.kafkasql.KafkaSqlCoordinator_Bean(lazy("kafkaSqlConfiguration")));
        register("kafkaSqlSubmitter", new io.torridex.registry.storage.impl.kafkasql.KafkaSqlSubmitter_Bean(lazy("kafkaSqlConfiguration"), lazy("kafkaSqlCoordinator"), lazy("kafkaProducer")));
        // kafkaSqlStore reads agroalDataSource, which in turn reaches dataSources, so the SQL
        // store's dependency chain runs through the DataSources bean.
        register("kafkaSqlStore", new io.torridex.registry.storage.impl.kafkasql.sql.KafkaSqlStore_Bean(lazy("agroalDataSource")));
        register("kafkaSqlSink", new io.torridex.registry.storage.impl.kafkasql.sql.KafkaSqlSink_Bean(lazy("logger"), lazy("kafkaSqlCoordinator"), lazy("kafkaSqlStore")));
        register("kafkaSqlUpgraderManager", new io.torridex.registry.storage.impl.kafkasql.upgrade.KafkaSqlUpgraderManager_Bean(lazy("logger"), lazy("kafkaSqlStore")));
        register("artifactStateExt", new io.torridex.registry.storage.ArtifactStateExt_Bean());
        register("artifactTypeUtilProviderFactory", new io.torridex.registry.types.provider.ArtifactTypeUtilProviderFactory_Bean());
        // Sixteen suppliers: twelve dependencies, followed by four interceptor beans at the end of
        // the list.
        register("kafkaSqlRegistryStorage", new io.torridex.registry.storage.impl.kafkasql.KafkaSqlRegistryStorage_Bean(lazy("artifactStateExt"), lazy("kafkaSqlConfiguration"), lazy("kafkaConsumer"), lazy("kafkaSqlCoordinator"), lazy("artifactTypeUtilProviderFactory"), lazy("kafkaSqlSink"), lazy("logger"), lazy("securityIdentity"), lazy("kafkaSqlStore"), lazy("kafkaSqlSubmitter"), lazy("tenantContext"), lazy("kafkaSqlUpgraderManager"), lazy("activateRequestContextInterceptor"), lazy("timedInterceptor"), lazy("countedInterceptor"), lazy("loggingInterceptor")));
        register("kafkaSqlStorageProvider", new io.torridex.registry.storage.impl.kafkasql.KafkaSqlStorageProvider_Bean(lazy("kafkaSqlRegistryStorage")));
        // registryStorageConfigCache reaches storage through kafkaSqlStorageProvider.
        // dynamicConfigProducer, dynamicBoolean and dynamicLong sit on top of it, so dynamic
        // config values depend on the storage chain.
        register("registryStorageConfigCache", new io.torridex.registry.config.RegistryStorageConfigCache_Bean(lazy("kafkaSqlStorageProvider"), lazy("tenantContext")));
        register("dynamicConfigProducer", new io.torridex.registry.config.DynamicConfigProducer_Bean(lazy("registryStorageConfigCache")));
        register("dynamicBoolean", new io.torridex.registry.config.DynamicConfigProducer_ProducerMethod_dynamicBoolean_Bean(lazy("dynamicConfigProducer")));
        register("configJsServlet", new io.torridex.registry.ui.servlets.ConfigJsServlet_Bean(lazy("booleanConfigProperty"), lazy("dynamicBoolean")));
        register("defaultTenantConfigResolver", new io.quarkus.oidc.runtime.DefaultTenantConfigResolver_Bean(lazy("blockingSecurityExecutor"), lazy("booleanConfigProperty"), lazy("booleanConfigProperty"), lazy("stringConfigProperty"), lazy("tenantConfigBean"), lazy("booleanConfigProperty")));
        register("oidcAuthenticationMechanism", new io.quarkus.oidc.runtime.OidcAuthenticationMechanism_Bean(lazy("defaultTenantConfigResolver"), lazy("blockingSecurityExecutor")));
        register("oidcIdentityProvider", new io.quarkus.oidc.runtime.OidcIdentityProvider_Bean(lazy("defaultTenantConfigResolver"), lazy("blockingSecurityExecutor")));
        register("jwtParser", new io.smallrye.jwt.auth.principal.DefaultJWTParser_Bean());
        register("appAuthenticationMechanism", new io.torridex.common.apps.auth.authn.AppAuthenticationMechanism_Bean(lazy("integerConfigProperty"), lazy("integerConfigProperty"), lazy("auditLogService"), lazy("stringConfigProperty"), lazy("booleanConfigProperty"), lazy("stringConfigProperty"), lazy("stringConfigProperty"), lazy("optionalConfigProperty"), lazy("dynamicBoolean"), lazy("jwtParser"), lazy("logger"), lazy("oidcAuthenticationMechanism"), lazy("optionalConfigProperty"), lazy("vertx"), lazy("loggingInterceptor")));
        register("dynamicLong", new io.torridex.registry.config.DynamicConfigProducer_ProducerMethod_dynamicLong_Bean(lazy("dynamicConfigProducer")));
        // tenantReaper, logConfigurationService and downloadReaper all use
        // kafkaSqlStorageProvider, and downloadReaper also takes dynamicLong.
        register("tenantReaper", new io.torridex.registry.mt.TenantReaper_Bean(lazy("logger"), lazy("kafkaSqlStorageProvider")));
        register("logConfigurationService", new io.torridex.registry.services.LogConfigurationService_Bean(lazy("logger"), lazy("kafkaSqlStorageProvider")));
        register("downloadReaper", new io.torridex.registry.downloads.DownloadReaper_Bean(lazy("kafkaSqlStorageProvider"), lazy("dynamicLong")));
        register("simpleScheduler", new io.quarkus.scheduler.runtime.SimpleScheduler_Bean(lazy("schedulerContext"), lazy("vertx")));
        // The first two observers share one class and differ only in bean type; each forces its
        // bean to be created at startup. The scheduler's start observer is a class of its own.
        observers.add(new Default_Observer_startup(io.agroal.api.AgroalDataSource.class));
        observers.add(new Default_Observer_startup(io.torridex.registry.storage.impl.kafkasql.KafkaSqlRegistryStorage.class));
        observers.add(new io.quarkus.scheduler.runtime.SimpleScheduler_Observer_start());
        // Fully qualified names of every annotation the container treats as a qualifier. Set.of
        // throws IllegalArgumentException on a duplicate entry, so listing a name twice makes this
        // method fail.
        Set<String> qualifiers = Set.of("jakarta.enterprise.inject.Any",
                "jakarta.enterprise.inject.Default",
                "jakarta.inject.Named",
                "jakarta.enterprise.context.Initialized",
                "jakarta.enterprise.context.BeforeDestroyed",
                "jakarta.enterprise.context.Destroyed",
                "jakarta.enterprise.inject.Intercepted",
                "org.eclipse.microprofile.config.inject.ConfigProperty",
                "org.eclipse.microprofile.health.Liveness",
                "org.eclipse.microprofile.health.Readiness",
                "org.eclipse.microprofile.health.Startup",
                "io.smallrye.health.api.Wellness",
                "io.smallrye.health.api.HealthGroup",
                "io.quarkus.micrometer.runtime.MeterFilterConstraint",
                "io.quarkus.micrometer.runtime.MeterRegistryCustomizerConstraint",
                "io.quarkus.agroal.DataSource",
                "io.quarkus.agroal.runtime.JdbcDriver",
                "io.quarkus.arc.All",
                "io.quarkus.arc.impl.Identified",
                "io.quarkus.arc.log.LoggerName",
                "io.quarkus.oidc.IdToken",
                "io.quarkus.oidc.TenantFeature",
                "io.quarkus.runtime.annotations.CommandLineArguments",
                "io.quarkus.scheduler.runtime.Constituent",
                "io.quarkus.virtual.threads.VirtualThreads",
                "io.quarkus.netty.BossEventLoopGroup",
                "io.quarkus.netty.MainEventLoopGroup",
                "io.torridex.common.apps.config.Dynamic");
        // Members ignored when qualifiers are compared. For example, @ConfigProperty(name = "a")
        // and @ConfigProperty(name = "b") compare as equal, so both resolve to the single
        // stringConfigProperty bean registered above.
        Map<String, Set<String>> qualifierNonbindingMembers = new HashMap<>();
        qualifierNonbindingMembers.put("org.eclipse.microprofile.config.inject.ConfigProperty", Set.of("name", "defaultValue"));
        qualifierNonbindingMembers.put("io.torridex.common.apps.config.Dynamic", Set.of("label", "description", "requires"));
        qualifierNonbindingMembers.put("io.quarkus.arc.log.LoggerName", Set.of("value"));
        // The bean list passed is the field itself. Container parts not built here are passed as
        // empty collections or as a supplier of an empty list.
        return new Components(beans, observers, Collections.emptyList(), Set.of(), Collections.emptyMap(),
                Collections::emptyList, qualifierNonbindingMembers, qualifiers, Collections.emptyMap());
    }

    private void register(String name, InjectableBean<?> bean) {
        // put replaces an earlier bean under the same name while add keeps both, so a repeated
        // name leaves the first bean registered but unreachable through lazy.
        byName.put(name, bean);
        beans.add(bean);
    }

    // A bean's supplier that resolves when first asked, so that beans may name each other in any order.
    private Supplier<InjectableBean<?>> lazy(String name) {
        // Each call of the returned supplier repeats the map lookup, and a name that was never
        // registered gives null.
        return () -> byName.get(name);
    }
}
