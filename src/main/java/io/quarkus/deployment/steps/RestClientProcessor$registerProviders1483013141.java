/*
 * Registers RESTEasy provider classes with the rest-client provider factory at startup. It builds
 * two sets of fully qualified class names: 54 providers in all, and a subset of 23 marked as
 * contributed. Both go to RestClientRecorder.initializeResteasyProviderFactory with the injector
 * factory that the injection step stored under "proxykey241". Because that factory is read from
 * the startup context, the injection task must have run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

/**
 * Holds no fields; each deploy call builds both sets from scratch.
 */
public class RestClientProcessor$registerProviders1483013141 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("RestClientProcessor.registerProviders");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * Classes are named only as strings, so none is loaded here, and this method does not check
     * that a name is spelt correctly.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] array) {
        io.quarkus.restclient.runtime.RestClientRecorder restClientRecorder;
        restClientRecorder = new io.quarkus.restclient.runtime.RestClientRecorder();
        java.util.Set providers;
        // A HashSet, so insertion order means nothing and adding a name twice keeps a single
        // entry; the count stays at 54 only while every name is distinct.
        providers = new java.util.HashSet();
        // The set mixes RESTEasy built-in readers, writers, features and interceptors, client-side
        // classes, Quarkus runtime providers and application classes such as filters, exception
        // mappers and a readiness check.
        providers.add("org.jboss.resteasy.plugins.providers.IIOImageProvider");
        providers.add("org.jboss.resteasy.plugins.providers.sse.SseEventProvider");
        providers.add("org.jboss.resteasy.client.jaxrs.internal.CompletionStageRxInvokerProvider");
        // Each application class listed here also appears in the contributed set below; a new one
        // added only here would not be in that set.
        providers.add("io.torridex.common.apps.logging.audit.HttpRequestsAuditFilter");
        providers.add("io.quarkus.resteasy.common.runtime.providers.ServerFormUrlEncodedProvider");
        providers.add("io.quarkus.resteasy.runtime.EagerSecurityFilter");
        providers.add("org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
        providers.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
        providers.add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
        providers.add("io.torridex.registry.rest.AuthenticationFailedExceptionMapper");
        providers.add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
        providers.add("io.torridex.registry.rest.CompatibilityV1ApiRequestFilter");
        providers.add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
        providers.add("io.quarkus.restclient.runtime.PathFeatureHandler");
        providers.add("org.jboss.resteasy.plugins.providers.DefaultBooleanWriter");
        providers.add("io.quarkus.resteasy.runtime.SecurityContextFilter");
        providers.add("org.jboss.resteasy.plugins.providers.StringTextStar");
        providers.add("io.torridex.registry.metrics.RestMetricsResponseFilter");
        providers.add("io.torridex.registry.rest.RegistryExceptionMapper");
        providers.add("org.jboss.resteasy.plugins.providers.ReaderProvider");
        providers.add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
        providers.add("io.torridex.registry.content.ContentHandleMessageBodyWriter");
        providers.add("org.jboss.resteasy.plugins.providers.JaxrsFormProvider");
        providers.add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
        providers.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        providers.add("org.jboss.resteasy.plugins.providers.DefaultTextPlain");
        providers.add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        providers.add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
        providers.add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
        providers.add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
        providers.add("org.jboss.resteasy.plugins.providers.jackson.JsonProcessingExceptionMapper");
        providers.add("org.jboss.resteasy.plugins.providers.FormUrlEncodedProvider");
        providers.add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
        providers.add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
        providers.add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
        providers.add("org.jboss.resteasy.plugins.providers.DefaultNumberWriter");
        providers.add("org.jboss.resteasy.plugins.providers.SourceProvider");
        // The readiness check is listed with the providers, so it is passed by name in the same
        // way.
        providers.add("io.torridex.registry.metrics.health.readiness.ResponseTimeoutReadinessCheck");
        providers.add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        providers.add("org.jboss.resteasy.plugins.providers.FileProvider");
        providers.add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        providers.add("org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
        providers.add("org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
        providers.add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
        providers.add("org.jboss.resteasy.plugins.providers.DocumentProvider");
        providers.add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
        providers.add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        providers.add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        providers.add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        providers.add("io.quarkus.restclient.runtime.PathTemplateInjectionFilter");
        providers.add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
        providers.add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
        providers.add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
        providers.add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
        java.util.Set contributedProviders;
        // All 23 of these names also appear in providers above; the other 31 providers, most of
        // them org.jboss.resteasy.plugins classes, are left out of this set.
        contributedProviders = new java.util.HashSet();
        // This subset holds the Quarkus RESTEasy runtime classes, the Quarkus Jackson serializer
        // and object-mapper resolver, the two rest-client path classes and the application
        // classes; ServerFormUrlEncodedProvider is the only Quarkus class in providers that is
        // missing here.
        contributedProviders.add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        contributedProviders.add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
        contributedProviders.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        contributedProviders.add("io.torridex.registry.rest.CompatibilityV1ApiRequestFilter");
        contributedProviders.add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
        contributedProviders.add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        contributedProviders.add("io.quarkus.restclient.runtime.PathFeatureHandler");
        contributedProviders.add("io.quarkus.resteasy.runtime.SecurityContextFilter");
        contributedProviders.add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        contributedProviders.add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        contributedProviders.add("io.torridex.registry.metrics.RestMetricsResponseFilter");
        contributedProviders.add("io.torridex.common.apps.logging.audit.HttpRequestsAuditFilter");
        contributedProviders.add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        contributedProviders.add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
        contributedProviders.add("io.torridex.registry.rest.RegistryExceptionMapper");
        contributedProviders.add("io.quarkus.restclient.runtime.PathTemplateInjectionFilter");
        contributedProviders.add("io.quarkus.resteasy.runtime.EagerSecurityFilter");
        contributedProviders.add("io.torridex.registry.metrics.health.readiness.ResponseTimeoutReadinessCheck");
        contributedProviders.add("io.torridex.registry.content.ContentHandleMessageBodyWriter");
        contributedProviders.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
        contributedProviders.add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
        contributedProviders.add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        // Two classes share the simple name AuthenticationFailedExceptionMapper; the set tells
        // them apart only by package, so both entries stay.
        contributedProviders.add("io.torridex.registry.rest.AuthenticationFailedExceptionMapper");
        io.quarkus.runtime.RuntimeValue injectorFactory;
        // Reads the injector factory stored under the same key by
        // ResteasyCommonProcessor$setupResteasyInjection131820800; the cast expects a
        // RuntimeValue.
        injectorFactory = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey241");
        // The boolean is the literal true; both sets are passed as built, with no copy made here.
        restClientRecorder.initializeResteasyProviderFactory(injectorFactory, true, providers, contributedProviders);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
