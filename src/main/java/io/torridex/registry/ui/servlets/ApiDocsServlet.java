package io.torridex.registry.ui.servlets;

import jakarta.servlet.http.HttpServlet;

/**
 * Serves the API documentation pages.
 */
public class ApiDocsServlet extends HttpServlet {
}
