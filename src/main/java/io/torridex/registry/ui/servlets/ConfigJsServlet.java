package io.torridex.registry.ui.servlets;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Serves the UI's settings as JavaScript: where the APIs are, relative to the request, whether
 * authentication is on, and the UI's features.
 */
public class ConfigJsServlet extends HttpServlet {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
        Config config = ConfigProvider.getConfig();
        String base = request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort() + request.getContextPath();

        Map<String, Object> settings = new LinkedHashMap<>();
        settings.put("artifacts", Map.of("url", base + "/apis/registry"));
        settings.put("ui", Map.of("contextPath", request.getContextPath() + "/", "navPrefixPath", request.getContextPath() + "/ui"));
        boolean authEnabled = config.getOptionalValue("app.authn.enabled", Boolean.class).orElse(false);
        settings.put("auth", Map.of("type", authEnabled ? "oidc" : "none"));
        settings.put("features", Map.of("readOnly", config.getOptionalValue("registry.ui.features.readOnly", Boolean.class).orElse(false)));

        response.setContentType("application/javascript");
        response.setCharacterEncoding("UTF-8");
        response.getWriter().print("const TorridexRegistryConfig = " + MAPPER.writeValueAsString(settings) + ";\n");
    }
}
