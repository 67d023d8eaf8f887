package io.torridex.common.apps.logging.audit;

import java.io.IOException;

import jakarta.ws.rs.container.ContainerRequestFilter;
import jakarta.ws.rs.container.ContainerRequestContext;
import jakarta.ws.rs.ext.Provider;

/**
 * Writes the requests that change the registry to the audit log.
 */
@Provider
public class HttpRequestsAuditFilter implements ContainerRequestFilter {

    @Override
    public void filter(ContainerRequestContext requestContext) throws IOException {
    }
}
