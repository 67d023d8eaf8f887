package io.torridex.registry.rest;

import java.io.IOException;

import jakarta.inject.Inject;
import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;

import io.torridex.common.apps.multitenancy.TenantContext;

/**
 * Sets up each request's tenant context, which the storage reads, and clears it when the request is done.
 */
public class RegistryApplicationServletFilter implements Filter {

    @Inject
    TenantContext tenantContext;

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        tenantContext.setContext(TenantContext.DEFAULT_TENANT_ID);
        try {
            chain.doFilter(request, response);
        } finally {
            tenantContext.clearContext();
        }
    }
}
