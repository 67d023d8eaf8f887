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

    @Override
    public Components getComponents(CurrentContextFactory currentContextFactory) {
        List<InjectableBean<?>> beans = new ArrayList<>();
        List<InjectableObserverMethod<?>> observers = new ArrayList<>();
        Map<String, InjectableBean<?>> byName = new HashMap<>();
        register(byName, beans, "agroalDataSourceSupport", new io.quarkus.arc.setup.AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415_Synthetic_Bean());
        register(byName, beans, "servletContext", new io.quarkus.arc.setup.ServletContext_d59ebc0a3d30e865effc63fb285d022008bbb8f3_Synthetic_Bean());
        register(byName, beans, "securityConstrainer", new io.quarkus.arc.setup.SecurityConstrainer_ec7500e1346eec0fcbb23e01b9726e9c807a0fe7_Synthetic_Bean());
        register(byName, beans, "jacksonSupport", new io.quarkus.arc.setup.JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da_Synthetic_Bean());
        register(byName, beans, "httpBinderConfiguration", new io.quarkus.arc.setup.HttpBinderConfiguration_ed52a13ec8122ca194e382508d73ec7220bb7732_Synthetic_Bean());
        register(byName, beans, "tokenCache", new io.quarkus.arc.setup.DefaultTokenIntrospectionUserInfoCache_b8a0763c78fbd37f3e4304029446984bc60724b0_Synthetic_Bean());
        register(byName, beans, "bossEventLoop", new io.quarkus.arc.setup.EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3_Synthetic_Bean());
        register(byName, beans, "mainEventLoop", new io.quarkus.arc.setup.EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8_Synthetic_Bean());
        register(byName, beans, "tlsRegistry", new io.quarkus.arc.setup.TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a_Synthetic_Bean());
        register(byName, beans, "commandLineArguments", new io.quarkus.arc.setup.Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a_Synthetic_Bean());
        register(byName, beans, "router", new io.quarkus.arc.setup.Router_c4b5b978284772a5145c279f1fc79bbfdf406675_Synthetic_Bean());
        register(byName, beans, "virtualThreadsExecutor", new io.quarkus.arc.setup.ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4_Synthetic_Bean());
        register(byName, beans, "agroalDataSource", new io.quarkus.arc.setup.AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680_Synthetic_Bean(lazy(byName, "dataSources")));
        register(byName, beans, "managedExecutor", new io.quarkus.arc.setup.SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8_Synthetic_Bean());
        register(byName, beans, "scheduledExecutor", new io.quarkus.arc.setup.ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51_Synthetic_Bean());
        register(byName, beans, "dynamicConfigPropertyList", new io.quarkus.arc.setup.DynamicConfigPropertyList_20661dfdec255e91ef4b16be0d5c405436e3085e_Synthetic_Bean());
        register(byName, beans, "tenantConfigBean", new io.quarkus.arc.setup.TenantConfigBean_53cb2f8776999f0e44661aedfae5431025334e5f_Synthetic_Bean());
        register(byName, beans, "dataSourceSupport", new io.quarkus.arc.setup.DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4_Synthetic_Bean());
        register(byName, beans, "mutinyRouter", new io.quarkus.arc.setup.Router_699a59409fb0af34fca1a238b17f88f025b00790_Synthetic_Bean());
        register(byName, beans, "vertx", new io.quarkus.arc.setup.Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185_Synthetic_Bean());
        register(byName, beans, "schedulerContext", new io.quarkus.arc.setup.SchedulerContext_13d0105025376204c07ded01863131f2c70f0ef5_Synthetic_Bean());
        register(byName, beans, "objectMapper", new io.quarkus.jackson.runtime.ObjectMapperProducer_ProducerMethod_objectMapper_Bean(lazy(byName, "jacksonSupport")));
        register(byName, beans, "objectMapperContextResolver", new io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver_Bean(lazy(byName, "objectMapper")));
        register(byName, beans, "httpConfiguration", new io.quarkus.vertx.http.runtime.HttpConfiguration_Bean());
        register(byName, beans, "httpBuildTimeConfig", new io.quarkus.vertx.http.runtime.HttpBuildTimeConfig_Bean());
        register(byName, beans, "configProducer", new io.smallrye.config.inject.ConfigProducer_Bean());
        register(byName, beans, "booleanConfigProperty", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceBooleanConfigProperty_Bean(lazy(byName, "configProducer")));
        register(byName, beans, "stringConfigProperty", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceStringConfigProperty_Bean(lazy(byName, "configProducer")));
        register(byName, beans, "integerConfigProperty", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_Bean(lazy(byName, "configProducer")));
        register(byName, beans, "optionalConfigProperty", new io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceOptionalConfigProperty_Bean(lazy(byName, "configProducer")));
        register(byName, beans, "identityProviderManagerCreator", new io.quarkus.security.runtime.IdentityProviderManagerCreator_Bean(lazy(byName, "blockingSecurityExecutor")));
        register(byName, beans, "blockingSecurityExecutor", new io.quarkus.security.runtime.IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_Bean(lazy(byName, "identityProviderManagerCreator")));
        register(byName, beans, "identityProviderManager", new io.quarkus.security.runtime.IdentityProviderManagerCreator_ProducerMethod_ipm_Bean(lazy(byName, "identityProviderManagerCreator")));
        register(byName, beans, "authorizationController", new io.quarkus.security.spi.runtime.AuthorizationController_Bean());
        register(byName, beans, "securityIdentityAssociation", new io.quarkus.security.runtime.SecurityIdentityAssociation_Bean(lazy(byName, "identityProviderManager")));
        register(byName, beans, "httpAuthenticator", new io.quarkus.vertx.http.runtime.security.HttpAuthenticator_Bean(lazy(byName, "identityProviderManager"), lazy(byName, "httpBuildTimeConfig"), lazy(byName, "booleanConfigProperty")));
        register(byName, beans, "httpAuthorizer", new io.quarkus.vertx.http.runtime.security.HttpAuthorizer_Bean(lazy(byName, "httpAuthenticator"), lazy(byName, "identityProviderManager"), lazy(byName, "authorizationController"), lazy(byName, "blockingSecurityExecutor"), lazy(byName, "booleanConfigProperty")));
        register(byName, beans, "pathMatchingHttpSecurityPolicy", new io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy_Bean(lazy(byName, "httpConfiguration"), lazy(byName, "httpBuildTimeConfig")));
        register(byName, beans, "currentVertxRequest", new io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean());
        register(byName, beans, "servletHttpSecurityPolicy", new io.quarkus.undertow.runtime.ServletHttpSecurityPolicy_Bean());
        register(byName, beans, "quarkusIdentityManager", new io.quarkus.undertow.runtime.QuarkusIdentityManager_Bean(lazy(byName, "identityProviderManager")));
        register(byName, beans, "transactionManagerConfiguration", new io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration_Bean());
        register(byName, beans, "transactionManager", new io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_transactionManager_Bean());
        register(byName, beans, "xaResourceRecoveryRegistry", new io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_xaResourceRecoveryRegistry_Bean());
        register(byName, beans, "transactionSynchronizationRegistry", new io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_transactionSynchronizationRegistry_Bean());
        register(byName, beans, "dataSources", new io.quarkus.agroal.runtime.DataSources_Bean(lazy(byName, "transactionManagerConfiguration"), lazy(byName, "transactionManager"), lazy(byName, "xaResourceRecoveryRegistry"), lazy(byName, "transactionSynchronizationRegistry"), lazy(byName, "dataSourceSupport"), lazy(byName, "agroalDataSourceSupport")));
        register(byName, beans, "auditLogService", new io.torridex.common.apps.logging.audit.AuditLogService_Bean());
        register(byName, beans, "tenantContext", new io.torridex.common.apps.multitenancy.TenantContext_Bean());
        register(byName, beans, "httpRequestsAuditFilter", new io.torridex.common.apps.logging.audit.HttpRequestsAuditFilter_Bean(lazy(byName, "auditLogService"), lazy(byName, "stringConfigProperty")));
        register(byName, beans, "registryApplicationServletFilter", new io.torridex.registry.rest.RegistryApplicationServletFilter_Bean(lazy(byName, "tenantContext")));
        register(byName, beans, "asyncHealthCheckFactory", new io.smallrye.health.AsyncHealthCheckFactory_Bean());
        register(byName, beans, "smallRyeHealthReporter", new io.smallrye.health.SmallRyeHealthReporter_Bean(lazy(byName, "asyncHealthCheckFactory")));
        register(byName, beans, "responseTimeoutReadinessCheck", new io.torridex.registry.metrics.health.readiness.ResponseTimeoutReadinessCheck_Bean(lazy(byName, "integerConfigProperty"), lazy(byName, "integerConfigProperty"), lazy(byName, "integerConfigProperty")));
        register(byName, beans, "prometheusMeterRegistryProvider", new io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_Bean());
        register(byName, beans, "prometheusConfig", new io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_configure_Bean(lazy(byName, "prometheusMeterRegistryProvider")));
        register(byName, beans, "collectorRegistry", new io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProvider_ProducerMethod_collectorRegistry_Bean(lazy(byName, "prometheusMeterRegistryProvider")));
        register(byName, beans, "clockProvider", new io.quarkus.micrometer.runtime.ClockProvider_Bean());
        register(byName, beans, "clock", new io.quarkus.micrometer.runtime.ClockProvider_ProducerMethod_clock_Bean(lazy(byName, "clockProvider")));
        register(byName, beans, "prometheusMeterRegistry", new io.quarkus.micrometer.runtime.export.PrometheusMeterRegistryProducer_ProducerMethod_registry_Bean(lazy(byName, "prometheusConfig"), lazy(byName, "collectorRegistry"), lazy(byName, "clock")));
        observers.add(new Default_Observer_startup_AgroalDataSource());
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
                "io.torridex.common.apps.config.Dynamic",
                "io.torridex.registry.utils.RegistryProperties");
        Map<String, Set<String>> qualifierNonbindingMembers = new HashMap<>();
        qualifierNonbindingMembers.put("org.eclipse.microprofile.config.inject.ConfigProperty", Set.of("name", "defaultValue"));
        qualifierNonbindingMembers.put("io.torridex.common.apps.config.Dynamic", Set.of("label", "description", "requires"));
        qualifierNonbindingMembers.put("io.torridex.registry.utils.RegistryProperties", Set.of("value", "defaults"));
        qualifierNonbindingMembers.put("io.quarkus.arc.log.LoggerName", Set.of("value"));
        return new Components(beans, observers, Collections.emptyList(), Set.of(), Collections.emptyMap(),
                Collections::emptyList, qualifierNonbindingMembers, qualifiers, Collections.emptyMap());
    }

    private static void register(Map<String, InjectableBean<?>> byName, List<InjectableBean<?>> beans, String name, InjectableBean<?> bean) {
        byName.put(name, bean);
        beans.add(bean);
    }

    // A bean's supplier that resolves when first asked, so that beans may name each other in any order.
    private static Supplier<InjectableBean<?>> lazy(Map<String, InjectableBean<?>> byName, String name) {
        return () -> byName.get(name);
    }
}
