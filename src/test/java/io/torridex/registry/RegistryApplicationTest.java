package io.torridex.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ConnectException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import io.quarkus.runtime.Quarkus;

/**
 * Starts the registry as its main does, on a test port, and sends it requests.
 */
class RegistryApplicationTest {

    static final int PORT = 8181;
    static final HttpClient CLIENT = HttpClient.newHttpClient();
    static Thread application;

    @BeforeAll
    static void start() throws Exception {
        System.setProperty("quarkus.http.port", String.valueOf(PORT));
        application = new Thread(() -> Quarkus.run(null, (code, error) -> {
        }));
        application.start();
        for (int i = 0; i < 600; i++) {
            try {
                get("/");
                return;
            } catch (ConnectException notYet) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("the registry did not listen on port " + PORT);
    }

    @AfterAll
    static void stop() throws Exception {
        Quarkus.asyncExit();
        application.join(30_000);
    }

    static HttpResponse<String> get(String path) throws Exception {
        return CLIENT.send(HttpRequest.newBuilder(URI.create("http://localhost:" + PORT + path)).build(),
                HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void answersOnItsPortThroughTheDeployment() throws Exception {
        HttpResponse<String> response = get("/apis/registry/v2/no-such-thing");
        assertEquals(404, response.statusCode());
        assertTrue(response.body().contains("\"error_code\":404"), response.body());
    }

    @Test
    void rootRedirectsToTheUi() throws Exception {
        HttpResponse<String> response = get("/");
        assertEquals(302, response.statusCode());
        assertTrue(response.headers().firstValue("Location").orElseThrow().endsWith("/ui/artifacts"));
    }

    @Test
    void uiRoutesServeTheUiPageWithItsBaseHrefUncached() throws Exception {
        HttpResponse<String> response = get("/ui/rules/global");
        assertEquals(200, response.statusCode());
        assertTrue(response.body().contains("<base href=\"/ui/\">"), response.body());
        assertEquals("no-cache, no-store, must-revalidate", response.headers().firstValue("Cache-Control").orElseThrow());
        assertTrue(response.headers().firstValue("Strict-Transport-Security").orElseThrow().startsWith("max-age="));
    }

    @Test
    void configJsTellsWhereTheApisAreAndTheFeatures() throws Exception {
        HttpResponse<String> response = get("/ui/config.js");
        assertEquals(200, response.statusCode());
        assertTrue(response.body().contains(":" + PORT + "/apis/registry\""), response.body());
        assertTrue(response.body().contains("\"type\":\"none\"") && response.body().contains("\"readOnly\":false"), response.body());
    }

    @Test
    void apiDocsListAndPagesWithTheirSpecUrl() throws Exception {
        assertTrue(get("/apis").body().contains("/apis/registry/v2"));
        HttpResponse<String> page = get("/apis/ccompat/v7/");
        assertEquals(200, page.statusCode());
        assertTrue(page.body().contains("href=\"/api-specifications/ccompat/v7/openapi.json\""), page.body());
    }

    @Test
    void legacyV1AddressReachesTheV1Api() throws Exception {
        assertTrue(get("/api/artifacts").body().contains("/apis/registry/v1/artifacts"));
    }

    @Test
    void healthPathsAnswerUpWithTheRegistryReadinessCheck() throws Exception {
        for (String path : new String[] { "/health", "/health/live", "/health/started", "/health/well", "/health/group" }) {
            HttpResponse<String> response = get(path);
            assertEquals(200, response.statusCode(), path);
            assertTrue(response.body().contains("\"status\": \"UP\""), path + response.body());
        }
        assertTrue(get("/health/ready").body().contains("\"name\": \"ResponseTimeoutReadinessCheck\""));
    }

    @Test
    void metricsShowHttpServerDatasourceAndRestMeters() throws Exception {
        get("/apis/registry/v2/no-such-thing");
        String metrics = get("/metrics").body();
        assertTrue(metrics.contains("http_server_requests_seconds_count{method=\"GET\""), metrics);
        assertTrue(metrics.contains("agroal_active_count{datasource=\"default\"}"), metrics);
        assertTrue(metrics.contains("rest_requests_seconds_count{method=\"GET\",status=\"404\"}"), metrics);
    }
}
