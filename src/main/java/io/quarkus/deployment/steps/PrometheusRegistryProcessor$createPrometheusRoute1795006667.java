/*
 * Publishes Prometheus route and handler objects into the startup context. route() and
 * getHandler() are each called twice, and so are fallbackRoute() and getFallbackHandler(), all on
 * one recorder. Each of the eight results is stored under its own key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class PrometheusRegistryProcessor$createPrometheusRoute1795006667 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("PrometheusRegistryProcessor.createPrometheusRoute");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, Object[] array) {
        io.quarkus.micrometer.runtime.export.PrometheusRecorder prometheusRecorder;
        prometheusRecorder = new io.quarkus.micrometer.runtime.export.PrometheusRecorder();
        Object route;
        // Each call is made anew rather than reusing an earlier result, and each return goes under
        // a distinct key: proxykey49 for this route, proxykey73 for the second.
        route = prometheusRecorder.route();
        startupContext.putValue("proxykey49", route);
        Object handler;
        handler = prometheusRecorder.getHandler();
        startupContext.putValue("proxykey68", handler);
        Object secondRoute;
        secondRoute = prometheusRecorder.route();
        startupContext.putValue("proxykey73", secondRoute);
        Object secondHandler;
        secondHandler = prometheusRecorder.getHandler();
        startupContext.putValue("proxykey74", secondHandler);
        Object fallbackRoute;
        // The fallback pairs follow the same pattern: proxykey75 and proxykey77 for the first
        // route and handler, proxykey83 and proxykey84 for the second.
        fallbackRoute = prometheusRecorder.fallbackRoute();
        startupContext.putValue("proxykey75", fallbackRoute);
        Object fallbackHandler;
        fallbackHandler = prometheusRecorder.getFallbackHandler();
        startupContext.putValue("proxykey77", fallbackHandler);
        Object secondFallbackRoute;
        secondFallbackRoute = prometheusRecorder.fallbackRoute();
        startupContext.putValue("proxykey83", secondFallbackRoute);
        Object secondFallbackHandler;
        secondFallbackHandler = prometheusRecorder.getFallbackHandler();
        startupContext.putValue("proxykey84", secondFallbackHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
