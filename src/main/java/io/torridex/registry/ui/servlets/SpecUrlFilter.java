package io.torridex.registry.ui.servlets;

import java.io.IOException;

import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpFilter;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

/**
 * Puts the URL of an API's spec, {@code /api-specifications/<api>/<version>/openapi.json}, into the
 * documentation page of that API, in place of {@code SPEC_URL}.
 */
public class SpecUrlFilter extends HttpFilter {

    @Override
    protected void doFilter(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        String api = request.getRequestURI().substring(request.getContextPath().length() + "/apis/".length());
        if (api.endsWith("/")) {
            api = api.substring(0, api.length() - 1);
        }
        String specUrl = request.getContextPath() + "/api-specifications/" + api + "/openapi.json";
        BufferedResponseWrapper.rewrite(request, response, chain, page -> page.replace("SPEC_URL", specUrl));
    }
}
