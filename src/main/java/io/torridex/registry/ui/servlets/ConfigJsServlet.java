package io.torridex.registry.ui.servlets;

import jakarta.servlet.http.HttpServlet;

/**
 * Serves the UI's settings as JavaScript.
 */
public class ConfigJsServlet extends HttpServlet {
}
