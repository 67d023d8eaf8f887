package io.torridex.registry.ui.servlets;

import java.io.IOException;

import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

/**
 * Serves the list of the API docs at {@code /apis}, and the doc page of one API at {@code /apis/<api>/<version>}.
 */
public class ApiDocsServlet extends HttpServlet {

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        String path = request.getServletPath();
        String page = path.equals("/apis") || path.equals("/apis/") ? "/apidocs/index.html" : "/apidocs/apidocs.html";
        request.getRequestDispatcher(page).forward(request, response);
    }
}
