/*
 * Runs after each JAX-RS response. For methods other than GET, HEAD and OPTIONS, it hands
 * AuditLogService one request entry built from the method, path and status. The entry is tagged
 * with the configured prefix and with the client's address when a servlet request is reachable.
 */
package io.torridex.common.apps.logging.audit;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.container.ContainerRequestContext;
import jakarta.ws.rs.container.ContainerResponseContext;
import jakarta.ws.rs.container.ContainerResponseFilter;
import jakarta.ws.rs.ext.Provider;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.resteasy.core.ResteasyContext;

/**
 * Writes each request that changes the registry (any method but GET, HEAD and OPTIONS) to the audit
 * log, with the status it was answered with.
 */
@Provider
public class HttpRequestsAuditFilter implements ContainerResponseFilter {

    /**
     * Compared case-sensitively against the request method, so only these exact upper-case names
     * skip auditing.
     */
    private static final Set<String> READ_METHODS = Set.of("GET", "HEAD", "OPTIONS");

    @Inject
    AuditLogService auditLog;

    @Inject
    @ConfigProperty(name = "app.authn.audit.log.prefix", defaultValue = "audit")
    String auditLogPrefix;

    @Override
    public void filter(ContainerRequestContext requestContext, ContainerResponseContext responseContext) throws IOException {
        if (READ_METHODS.contains(requestContext.getMethod())) {
            return;
        }
        Map<String, String> metadata = new LinkedHashMap<>();
        metadata.put("method", requestContext.getMethod());
        metadata.put("path", requestContext.getUriInfo().getPath());
        metadata.put("response_code", String.valueOf(responseContext.getStatus()));
        HttpServletRequest request = ResteasyContext.getContextData(HttpServletRequest.class);
        // Any status from 400 up counts as failure: a POST answered 409 is logged as failure, and
        // one answered 201 as success.
        String result = responseContext.getStatus() >= 400 ? "failure" : "success";
        // The remote address is passed as null when no servlet request is bound to the current
        // context.
        auditLog.log(auditLogPrefix, "request", result, metadata, request == null ? null : request.getRemoteAddr());
    }
}
