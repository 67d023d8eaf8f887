/*
 * Builds a map of UI settings on each GET and returns it as JavaScript that declares
 * TorridexRegistryConfig as a JSON object. The API URL comes from the request's scheme, host, port
 * and context path. The auth type comes from a config flag fixed at injection. readOnly is read
 * from its supplier on every request.
 */
package io.torridex.registry.ui.servlets;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.eclipse.microprofile.config.inject.ConfigProperty;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.torridex.common.apps.config.Dynamic;

/**
 * Serves the UI's settings as JavaScript: where the APIs are, relative to the request, whether
 * authentication is on, and the UI's features.
 */
public class ConfigJsServlet extends HttpServlet {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    @Inject
    @ConfigProperty(name = "app.authn.enabled", defaultValue = "false")
    boolean authEnabled;

    @Inject
    @Dynamic(label = "UI read-only mode", description = "When selected, the Service Registry web console is set to read-only, preventing create, read, update, or delete operations.")
    @ConfigProperty(name = "registry.ui.features.readOnly", defaultValue = "false")
    Supplier<Boolean> featureReadOnly;

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
        String base = request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort() + request.getContextPath();

        Map<String, Object> settings = new LinkedHashMap<>();
        settings.put("artifacts", Map.of("url", base + "/apis/registry"));
        settings.put("ui", Map.of("contextPath", request.getContextPath() + "/", "navPrefixPath", request.getContextPath() + "/ui"));
        settings.put("auth", Map.of("type", authEnabled ? "oidc" : "none"));
        settings.put("features", Map.of("readOnly", featureReadOnly.get()));

        response.setContentType("application/javascript");
        response.setCharacterEncoding("UTF-8");
        response.getWriter().print("const TorridexRegistryConfig = " + MAPPER.writeValueAsString(settings) + ";\n");
    }
}
