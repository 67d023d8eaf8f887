/*
 * Redirects requests for the application root, with or without a trailing slash, to the UI's
 * artifacts page; all others continue down the chain.
 */
package io.torridex.registry.ui.servlets;

import java.io.IOException;

import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpFilter;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

/**
 * Redirects the root path to the UI.
 */
public class RedirectFilter extends HttpFilter {

    @Override
    protected void doFilter(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        // Removing the context path keeps the check right under any deployment path: URI /reg/
        // with context /reg leaves "/".
        String path = request.getRequestURI().substring(request.getContextPath().length());
        if (path.isEmpty() || path.equals("/")) {
            response.sendRedirect(request.getContextPath() + "/ui/artifacts");
            return;
        }
        chain.doFilter(request, response);
    }
}
