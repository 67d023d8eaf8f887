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
}
