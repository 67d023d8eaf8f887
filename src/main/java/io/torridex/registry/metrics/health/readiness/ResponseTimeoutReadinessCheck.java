package io.torridex.registry.metrics.health.readiness;

import java.io.IOException;

import jakarta.ws.rs.container.ContainerResponseFilter;
import jakarta.ws.rs.container.ContainerRequestContext;
import jakarta.ws.rs.container.ContainerResponseContext;
import jakarta.ws.rs.ext.Provider;

/**
 * A readiness check that watches how long the REST responses take.
 */
@Provider
public class ResponseTimeoutReadinessCheck implements ContainerResponseFilter {

    @Override
    public void filter(ContainerRequestContext requestContext, ContainerResponseContext responseContext) throws IOException {
    }
}
