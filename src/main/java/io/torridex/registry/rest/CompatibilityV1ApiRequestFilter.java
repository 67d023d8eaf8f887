package io.torridex.registry.rest;

import java.io.IOException;
import java.net.URI;

import jakarta.ws.rs.container.ContainerRequestContext;
import jakarta.ws.rs.container.ContainerRequestFilter;
import jakarta.ws.rs.container.PreMatching;
import jakarta.ws.rs.core.UriBuilder;
import jakarta.ws.rs.ext.Provider;

/**
 * Keeps the v1 API's old address working: a request under {@code /api/} is served by the v1 API under
 * {@code /apis/registry/v1/}.
 */
@Provider
@PreMatching
public class CompatibilityV1ApiRequestFilter implements ContainerRequestFilter {

    private static final String V1_PATH = "/api/";

    @Override
    public void filter(ContainerRequestContext requestContext) throws IOException {
        URI uri = requestContext.getUriInfo().getRequestUri();
        String path = uri.getRawPath();
        if (path.startsWith(V1_PATH)) {
            requestContext.setRequestUri(UriBuilder.fromUri(uri).replacePath("/apis/registry/v1/" + path.substring(V1_PATH.length())).build());
        }
    }
}
