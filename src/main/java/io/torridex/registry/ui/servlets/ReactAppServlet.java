package io.torridex.registry.ui.servlets;

import jakarta.servlet.http.HttpServlet;

/**
 * Serves the UI page for the UI's client-side routes.
 */
public class ReactAppServlet extends HttpServlet {
}
