/*
 * Times REST requests. The pre-matching request filter stamps the start in nanoseconds as a
 * request property. The response filter records the elapsed time in a Micrometer timer in the
 * global registry, tagged by HTTP method and status.
 */
package io.torridex.registry.metrics;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import jakarta.ws.rs.container.ContainerRequestContext;
import jakarta.ws.rs.container.ContainerRequestFilter;
import jakarta.ws.rs.container.ContainerResponseContext;
import jakarta.ws.rs.container.ContainerResponseFilter;
import jakarta.ws.rs.container.PreMatching;
import jakarta.ws.rs.ext.Provider;

import io.micrometer.core.instrument.Metrics;
import io.micrometer.core.instrument.Timer;

/**
 * Records each REST request it sees as a meter: {@code rest_requests} timed, by method and response status.
 */
@Provider
@PreMatching
public class RestMetricsResponseFilter implements ContainerRequestFilter, ContainerResponseFilter {

    /**
     * The property key is prefixed with the class name so it does not clash with other filters'
     * start stamps.
     */
    private static final String START = RestMetricsResponseFilter.class.getName() + ".start";

    @Override
    public void filter(ContainerRequestContext requestContext) throws IOException {
        requestContext.setProperty(START, System.nanoTime());
    }

    @Override
    public void filter(ContainerRequestContext requestContext, ContainerResponseContext responseContext) throws IOException {
        Object start = requestContext.getProperty(START);
        // A response with no start stamp, as when the request filter never ran for it, records
        // nothing.
        if (start != null) {
            // register returns the existing timer for the same name and tags, so each method and
            // status pair accumulates in one timer.
            Timer.builder("rest.requests")
                    .description("REST requests")
                    .tag("method", requestContext.getMethod())
                    .tag("status", String.valueOf(responseContext.getStatus()))
                    .register(Metrics.globalRegistry)
                    .record(System.nanoTime() - (Long) start, TimeUnit.NANOSECONDS);
        }
    }
}
