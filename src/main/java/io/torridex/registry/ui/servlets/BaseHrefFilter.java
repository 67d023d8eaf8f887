/*
 * Sets the base href of UI pages to <context>/ui/, so that relative links resolve against the UI
 * path wherever the application is mounted. BufferedResponseWrapper captures each page so the href
 * can be changed before the page is sent.
 */
package io.torridex.registry.ui.servlets;

import java.io.IOException;

import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpFilter;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

/**
 * Makes the UI page's base href the path that the UI is served at.
 */
public class BaseHrefFilter extends HttpFilter {

    @Override
    protected void doFilter(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        String path = request.getRequestURI().substring(request.getContextPath().length());
        // A path whose last segment has a dot, such as /ui/app.js, passes untouched unless it ends
        // in .html. /ui/ or /ui/artifacts, with no dot after the last slash, is rewritten.
        if (path.lastIndexOf('.') > path.lastIndexOf('/') && !path.endsWith(".html")) {
            chain.doFilter(request, response);
            return;
        }
        String baseHref = request.getContextPath() + "/ui/";
        // Only the first base tag is replaced; a page without one is sent unchanged.
        BufferedResponseWrapper.rewrite(request, response, chain,
                page -> page.replaceFirst("<base href=\"[^\"]*\"", "<base href=\"" + baseHref + "\""));
    }
}
