package io.torridex.registry.ui.servlets;

import java.io.IOException;

import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpFilter;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import java.util.regex.Pattern;

/**
 * Sets the Cache-Control header of the UI's resources: the page and its settings are not cached,
 * assets whose names carry a content hash are cached for good.
 */
public class ResourceCacheControlFilter extends HttpFilter {

    private static final Pattern HASHED = Pattern.compile(".*/([0-9a-f]{8}|[0-9a-f]{20}|[^/]*\\.[0-9a-f]{8})\\.[a-z0-9]+(\\.map)?$");

    @Override
    protected void doFilter(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        String path = request.getRequestURI().substring(request.getContextPath().length());
        if (path.startsWith("/ui/")) {
            if (HASHED.matcher(path).matches()) {
                response.setHeader("Cache-Control", "public, max-age=31536000, immutable");
            } else if (path.endsWith(".html") || path.equals("/ui/config.js") || !path.substring(path.lastIndexOf('/')).contains(".")) {
                response.setHeader("Cache-Control", "no-cache, no-store, must-revalidate");
                response.setHeader("Expires", "0");
            }
        }
        chain.doFilter(request, response);
    }
}
