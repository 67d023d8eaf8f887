package io.torridex.registry.rest;

import java.io.IOException;

import jakarta.ws.rs.container.ContainerRequestFilter;
import jakarta.ws.rs.container.ContainerRequestContext;
import jakarta.ws.rs.ext.Provider;

/**
 * Adapts the requests of the v1 API.
 */
@Provider
public class CompatibilityV1ApiRequestFilter implements ContainerRequestFilter {

    @Override
    public void filter(ContainerRequestContext requestContext) throws IOException {
    }
}
