/*
 * Runs the registry end to end. The broker script starts first, then the application runs on a
 * thread in this JVM with every scheduled job set to one second. Tests send it HTTP requests, call
 * the storage beans directly, or start extra registry JVMs on ports above PORT. The numbered tests
 * run in order, and tests without @Order run after them. The broker stop in the Integer.MAX_VALUE
 * test must stay last. State written through the storage, such as readOnly, persists across tests
 * and reaches the extra JVMs by replay of the journal.
 */
package io.torridex.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.ConnectException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.kafka.clients.admin.Admin;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.config.ConfigResource;
import org.apache.kafka.common.header.internals.RecordHeader;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import io.quarkus.arc.Arc;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.Quarkus;
import io.torridex.common.apps.config.DynamicConfigPropertyDto;
import io.torridex.registry.storage.RegistryStorageException;
import io.torridex.registry.storage.impl.kafkasql.KafkaSqlRegistryStorage;
import io.torridex.registry.storage.impl.kafkasql.KafkaSqlSubmitter;
import io.torridex.registry.storage.impl.kafkasql.keys.MessageKey;
import io.torridex.registry.storage.impl.kafkasql.keys.MessageType;
import io.torridex.registry.storage.impl.kafkasql.serde.JsonSerde;
import io.torridex.registry.storage.impl.kafkasql.sql.KafkaSqlStore;
import io.torridex.registry.storage.impl.kafkasql.values.ActionType;
import io.torridex.registry.storage.impl.kafkasql.values.MessageValue;

/**
 * Starts the Kafka broker with its script and the registry as its main does, on a test port, and
 * sends it requests.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class RegistryApplicationTest {

    /**
     * Extra registries use PORT+1 to PORT+3, so they never clash with this one.
     */
    static final int PORT = 8181;
    /**
     * Passed to the coordinator as its response timeout; the last test allows a failing write this
     * long plus 2000 ms, that is 7000 ms.
     */
    static final int RESPONSE_TIMEOUT_MS = 5000;
    /**
     * A default HttpClient does not follow redirects, which is what lets rootRedirectsToTheUi see
     * the 302 itself.
     */
    static final HttpClient CLIENT = HttpClient.newHttpClient();
    static Thread application;

    @BeforeAll
    static void start() throws Exception {
        // The broker must be up before the registry starts, since the registry reaches it during
        // startup.
        broker("start");
        System.setProperty("quarkus.http.port", String.valueOf(PORT));
        System.setProperty("registry.kafkasql.coordinator.response-timeout", String.valueOf(RESPONSE_TIMEOUT_MS));
        // One-second intervals make config refresh, log configuration, tenant and download reapers
        // run often enough for the 10-second waits below; these must be set before Quarkus.run
        // reads config.
        for (String job : new String[] { "registry.config.refresh.every", "registry.multitenancy.reaper.every", "registry.logconfigjob.every",
                "registry.logconfigjob.delayed", "registry.downloads.reaper.every" }) {
            System.setProperty(job, "1s");
        }
        // The empty exit handler leaves the test JVM running when the application stops.
        application = new Thread(() -> Quarkus.run(null, (code, error) -> {
        }));
        application.start();
        // Polls up to 600 times at 100 ms, about 60 s, without failing on timeout; awaitListening
        // then confirms the port.
        for (int i = 0; i < 600 && (Application.currentApplication() == null || !Application.currentApplication().isStarted()); i++) {
            Thread.sleep(100);
        }
        awaitListening(PORT);
    }

    @AfterAll
    static void stop() throws Exception {
        // The application is stopped before the broker, so it does not lose its broker while
        // shutting down.
        Quarkus.asyncExit();
        application.join(30_000);
        broker("stop");
    }

    static void broker(String command) throws Exception {
        // Script output goes to the test's console, and any non-zero exit fails the test. The last
        // test has already stopped the broker, so the script must also return 0 when asked to stop
        // it again.
        assertEquals(0, new ProcessBuilder("bash", "kafka/broker.sh", command).inheritIO().start().waitFor());
    }

    static void awaitListening(int port) throws Exception {
        // Up to 600 tries at 100 ms, about 60 s. Only ConnectException counts as not yet
        // listening, and any HTTP answer, even the redirect from /, counts as listening.
        for (int i = 0; i < 600; i++) {
            try {
                get(port, "/");
                return;
            } catch (ConnectException notYet) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("the registry did not listen on port " + port);
    }

    static HttpResponse<String> get(String path) throws Exception {
        return get(PORT, path);
    }

    static HttpResponse<String> get(int port, String path) throws Exception {
        return CLIENT.send(HttpRequest.newBuilder(URI.create("http://localhost:" + port + path)).build(),
                HttpResponse.BodyHandlers.ofString());
    }

    @Test
    void answersOnItsPortThroughTheDeployment() throws Exception {
        // An unknown path under the v2 API must give a JSON error whose error_code matches the 404
        // status.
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
        // A route with no dot in its last segment gets the UI page from ReactAppServlet, no-cache
        // headers from ResourceCacheControlFilter, and HSTS from HSTSFilter.
        HttpResponse<String> response = get("/ui/rules/global");
        assertEquals(200, response.statusCode());
        assertTrue(response.body().contains("<base href=\"/ui/\">"), response.body());
        assertEquals("no-cache, no-store, must-revalidate", response.headers().firstValue("Cache-Control").orElseThrow());
        assertTrue(response.headers().firstValue("Strict-Transport-Security").orElseThrow().startsWith("max-age="));
    }

    @Test
    void configJsTellsWhereTheApisAreAndTheFeatures() throws Exception {
        // config.js must carry the API address with this port, auth type none, and the features
        // block.
        HttpResponse<String> response = get("/ui/config.js");
        assertEquals(200, response.statusCode());
        assertTrue(response.body().contains(":" + PORT + "/apis/registry\""), response.body());
        assertTrue(response.body().contains("\"type\":\"none\"") && response.body().contains("\"features\":{\"readOnly\":"), response.body());
    }

    @Test
    void apiDocsListAndPagesWithTheirSpecUrl() throws Exception {
        assertTrue(get("/apis").body().contains("/apis/registry/v2"));
        // The trailing slash is stripped by SpecUrlFilter, so the href reads ccompat/v7 and not
        // ccompat/v7/.
        HttpResponse<String> page = get("/apis/ccompat/v7/");
        assertEquals(200, page.statusCode());
        assertTrue(page.body().contains("href=\"/api-specifications/ccompat/v7/openapi.json\""), page.body());
        for (String api : new String[] { "registry/v2", "registry/v1", "ccompat/v6", "ccompat/v7", "cncf/v0" }) {
            // (?s) lets .* span lines, leaving only the href of the element with id spec. That
            // spec must be OpenAPI 3.x with the version after the slash; for example, registry/v2
            // expects v2.
            String specUrl = get("/apis/" + api).body().replaceAll("(?s).*id=\"spec\" href=\"([^\"]+)\".*", "$1");
            HttpResponse<String> spec = get(specUrl);
            assertEquals(200, spec.statusCode(), specUrl);
            assertTrue(spec.body().contains("\"openapi\": \"3.") && spec.body().contains("\"version\": \"" + api.split("/")[1] + "\""), spec.body());
        }
    }

    @Test
    void legacyV1AddressReachesTheV1Api() throws Exception {
        assertTrue(get("/api/artifacts").body().contains("/apis/registry/v1/artifacts"));
    }

    @Test
    void healthPathsAnswerUpWithTheRegistryReadinessCheck() throws Exception {
        // Every health path must answer 200 with status UP, and readiness must list the
        // response-timeout check.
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
        // The 404 request just before ensures the 404 counters exist when the metrics are read.
        String metrics = get("/metrics").body();
        assertTrue(metrics.contains("http_server_requests_seconds_count{method=\"GET\""), metrics);
        assertTrue(metrics.contains("agroal_active_count{datasource=\"default\"}"), metrics);
        assertTrue(metrics.contains("rest_requests_seconds_count{method=\"GET\",status=\"404\"}"), metrics);
    }

    @Test
    void changingRequestIsAuditedWithItsPathInOneField() throws Exception {
        // Copy-on-write because the handler may publish from server threads while the test thread
        // reads the list.
        List<String> audited = new java.util.concurrent.CopyOnWriteArrayList<>();
        java.util.logging.Logger audit = java.util.logging.Logger.getLogger("audit");
        java.util.logging.Handler handler = new java.util.logging.Handler() {
            @Override
            public void publish(java.util.logging.LogRecord record) {
                audited.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // The handler is removed in finally so that later tests do not add to this list.
        audit.addHandler(handler);
        try {
            // %22 is an encoded double quote. The audit line must show the decoded path with the
            // quote escaped as backslash-quote, inside one path field.
            CLIENT.send(HttpRequest.newBuilder(URI.create("http://localhost:" + PORT + "/apis/registry/v2/groups/my%22group"))
                    .POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.discarding());
        } finally {
            audit.removeHandler(handler);
        }
        assertEquals(1, audited.size(), audited.toString());
        assertTrue(audited.get(0).contains(" method=\"POST\" path=\"/apis/registry/v2/groups/my\\\"group\" response_code=\"404\" "), audited.get(0));
    }

    @Test
    @Order(1)
    void journalTopicExistsWithTheConfiguredProperties() throws Exception {
        // The journal topic must use compaction, keeping the latest record per key.
        try (Admin admin = Admin.create(Map.of("bootstrap.servers", "localhost:9092"))) {
            ConfigResource topic = new ConfigResource(ConfigResource.Type.TOPIC, "kafkasql-journal");
            assertEquals("compact", admin.describeConfigs(List.of(topic)).all().get().get(topic).get("cleanup.policy").value());
        }
    }

    @Test
    @Order(2)
    void configValueTravelsTheJournalToTheSqlStoreAndBack() throws Exception {
        // One write is read back both through the storage and straight from the SQL store under
        // tenant "_".
        KafkaSqlRegistryStorage storage = Arc.container().instance(KafkaSqlRegistryStorage.class).get();
        storage.setConfigProperty(new DynamicConfigPropertyDto("registry.ui.features.readOnly", "true"));
        assertEquals("true", storage.getConfigProperty("registry.ui.features.readOnly").getValue());
        assertEquals("true", Arc.container().instance(KafkaSqlStore.class).get().getConfigProperty("_", "registry.ui.features.readOnly").getValue());
        // one batch: a record whose request id is no UUID, then one of another tenant
        try (KafkaProducer<MessageKey, MessageValue> producer = new KafkaProducer<>(Map.of("bootstrap.servers", "localhost:9092", "linger.ms", "1000"),
                new JsonSerde<>(MessageKey.class), new JsonSerde<>(MessageValue.class))) {
            // linger.ms of 1000 holds both sends so they leave together. Closing the producer at
            // the end of the try waits for them to be sent.
            producer.send(new ProducerRecord<>("kafkasql-journal", 0, new MessageKey(MessageType.CONFIG_PROPERTY, "_", "registry.ui.features.readOnly"),
                    new MessageValue(ActionType.UPDATE, "true"), List.of(new RecordHeader(KafkaSqlSubmitter.REQUEST_ID, "1".getBytes()))));
            producer.send(new ProducerRecord<>("kafkasql-journal", 0, new MessageKey(MessageType.CONFIG_PROPERTY, "journal-test", "registry.ui.features.readOnly"),
                    new MessageValue(ActionType.UPDATE, "true")));
        }
        // If the first record fails, the second, of tenant journal-test, must still reach the
        // store within 10 s.
        await("the record after the failed one is applied",
                () -> Arc.container().instance(KafkaSqlStore.class).get().getConfigProperty("journal-test", "registry.ui.features.readOnly") != null, 10);
    }

    @Test
    @Order(3)
    void restartedRegistryReplaysTheJournal() throws Exception {
        int port = PORT + 1;
        // The new JVM rebuilds its store from the journal, so config.js shows readOnly true as
        // written in test 2.
        Process restarted = startRegistry(port, "-Dquarkus.banner.enabled=false");
        double stopSeconds;
        try {
            assertTrue(get(port, "/ui/config.js").body().contains("\"readOnly\":true"));
        } finally {
            stopSeconds = stop(restarted);
        }
        String log = java.nio.file.Files.readString(java.nio.file.Path.of("target/registry-" + port + ".log"));
        // With the banner disabled, its ASCII art must be absent from the log.
        assertTrue(!log.contains("__  ____  __"), log);
        java.util.regex.Matcher stopped = java.util.regex.Pattern.compile("stopped in ([0-9.]+)s").matcher(log);
        // The stop time the registry logs must not exceed the wall time measured around destroy
        // and wait.
        assertTrue(stopped.find() && Double.parseDouble(stopped.group(1)) <= stopSeconds, log);
    }

    static Process startRegistry(int port, String... properties) throws Exception {
        // The -D options must come before the main class, or they become program arguments and not
        // system properties. The child uses this JVM's Java and classpath, and its output and
        // errors go to target/registry-<port>.log.
        List<String> command = new java.util.ArrayList<>(List.of(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-Dquarkus.http.port=" + port));
        command.addAll(List.of(properties));
        command.addAll(List.of("-cp", System.getProperty("java.class.path"), "io.quarkus.runner.GeneratedMain"));
        Process registry = new ProcessBuilder(command).redirectErrorStream(true)
                .redirectOutput(new File("target/registry-" + port + ".log")).start();
        awaitListening(port);
        return registry;
    }

    static double stop(Process registry) throws Exception {
        long stopping = System.nanoTime();
        // Asks the process to end and waits up to 30 s; the returned value is the elapsed seconds.
        registry.destroy();
        registry.waitFor(30, TimeUnit.SECONDS);
        return (System.nanoTime() - stopping) / 1e9;
    }

    static int status(int port, String authorization) throws Exception {
        // A missing path means 404 once authentication passes and 401 when it is refused; a null
        // authorization sends no header.
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + "/apis/registry/v2/no-such-thing"));
        if (authorization != null) {
            request.header("Authorization", authorization);
        }
        return CLIENT.send(request.build(), HttpResponse.BodyHandlers.discarding()).statusCode();
    }

    static String basic(String clientId, String secret) {
        return "Basic " + java.util.Base64.getEncoder().encodeToString((clientId + ":" + secret).getBytes());
    }

    @Test
    @Order(4)
    void withAuthenticationOnBearerTokensPassAndBasicCredentialsAreRefused() throws Exception {
        // The OIDC stub started here stays running for test 5, which stops it.
        assertEquals(0, new ProcessBuilder("bash", "stubs/oidc/server.sh", "start").inheritIO().start().waitFor());
        int port = PORT + 2;
        Process registry = startRegistry(port, "-Dapp.authn.enabled=true");
        try {
            HttpResponse<String> token = CLIENT.send(HttpRequest.newBuilder(URI.create("http://localhost:8090/protocol/openid-connect/token"))
                    .header("Content-Type", "application/x-www-form-urlencoded")
                    .POST(HttpRequest.BodyPublishers.ofString("grant_type=client_credentials&client_id=registry-client&client_secret=registry-secret"))
                    .build(), HttpResponse.BodyHandlers.ofString());
            // The token is cut out of the JSON body by regex. Changing its last four characters to
            // AAAA breaks the token, which must be refused, and basic credentials are refused
            // while their dynamic property is off.
            String accessToken = token.body().replaceAll(".*\"access_token\":\"([^\"]+)\".*", "$1");
            assertEquals(401, status(port, null));
            assertEquals(404, status(port, "Bearer " + accessToken));
            assertEquals(401, status(port, "Bearer " + accessToken.substring(0, accessToken.length() - 4) + "AAAA"));
            assertEquals(401, status(port, basic("registry-client", "registry-secret")));
        } finally {
            stop(registry);
        }
    }

    @Test
    @Order(5)
    void withTheDynamicPropertyOnBasicCredentialsOfAKnownClientPass() throws Exception {
        KafkaSqlRegistryStorage storage = Arc.container().instance(KafkaSqlRegistryStorage.class).get();
        // Set before the new JVM starts, so that JVM picks the value up from the journal.
        storage.setConfigProperty(new DynamicConfigPropertyDto("app.authn.basic-auth-client-credentials.enabled", "true"));
        int port = PORT + 3;
        Process registry = startRegistry(port, "-Dapp.authn.enabled=true");
        try {
            assertEquals(404, status(port, basic("registry-client", "registry-secret")));
            assertEquals(404, status(port, basic("registry-client", "registry-secret")));
            assertEquals(401, status(port, basic("registry-client", "wrong")));
        } finally {
            stop(registry);
            // Deleted in finally so later tests and restarted registries see the default again.
            storage.deleteConfigProperty("app.authn.basic-auth-client-credentials.enabled");
            new ProcessBuilder("bash", "stubs/oidc/server.sh", "stop").inheritIO().start().waitFor();
        }
        // The refused wrong secret must appear in that JVM's log as a failed authenticate action.
        assertTrue(java.nio.file.Files.readString(java.nio.file.Path.of("target/registry-" + port + ".log"))
                .contains("action=\"authenticate\" result=\"failure\""));
    }

    static void await(String what, java.util.function.BooleanSupplier condition, int seconds) throws Exception {
        // Polls seconds×10 times at 100 ms, then checks once more so a failure reports the given
        // message; for example, 10 means about 10 s.
        for (int i = 0; i < seconds * 10 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean(), what);
    }

    static KafkaSqlRegistryStorage storage() {
        return Arc.container().instance(KafkaSqlRegistryStorage.class).get();
    }

    @Test
    @Order(6)
    void configCacheServesAChangedValueAfterARefresh() throws Exception {
        storage().setConfigProperty(new DynamicConfigPropertyDto("registry.ui.features.readOnly", "true"));
        get("/ui/config.js");
        storage().setConfigProperty(new DynamicConfigPropertyDto("registry.ui.features.readOnly", "false"));
        await("config.js serves the changed value", () -> {
            try {
                return get("/ui/config.js").body().contains("\"readOnly\":false");
            } catch (Exception e) {
                return false;
            }
        }, 10);
    }

    @Test
    @Order(7)
    void loggerLevelFollowsTheStoredConfiguration() throws Exception {
        storage().setLogConfiguration("io.torridex.registry.test", "DEBUG");
        // Compared by identity with the JBoss LogManager DEBUG level, which the log configuration
        // job applies.
        await("the logger's level is DEBUG",
                () -> java.util.logging.Logger.getLogger("io.torridex.registry.test").getLevel() == org.jboss.logmanager.Level.DEBUG, 10);
    }

    @Test
    @Order(8)
    void dataOfATenantMarkedForDeletionIsDeleted() throws Exception {
        io.torridex.common.apps.multitenancy.TenantContext tenantContext = new io.torridex.common.apps.multitenancy.TenantContext();
        // The write goes to tenant-to-delete; the context is cleared in finally so later calls
        // fall back to the default tenant.
        tenantContext.setContext("tenant-to-delete");
        try {
            storage().setConfigProperty(new DynamicConfigPropertyDto("registry.ui.features.readOnly", "true"));
        } finally {
            tenantContext.clearContext();
        }
        KafkaSqlStore store = Arc.container().instance(KafkaSqlStore.class).get();
        storage().markTenantForDeletion("tenant-to-delete");
        // Both the tenant's data and its deletion mark must be gone, as checked against the SQL
        // store and the storage.
        await("the tenant's data is gone", () -> store.getConfigProperty("tenant-to-delete", "registry.ui.features.readOnly") == null
                && !storage().getTenantsMarkedForDeletion().contains("tenant-to-delete"), 10);
    }

    @Test
    @Order(9)
    void expiredDownloadIsDeleted() throws Exception {
        storage().setConfigProperty(new DynamicConfigPropertyDto("registry.download.href.ttl", "1"));
        // The stored JSON is read back unchanged before the wait for the reaper.
        String downloadId = storage().createDownload("{\"groupId\":\"default\"}");
        assertEquals("{\"groupId\":\"default\"}", storage().getDownload(downloadId));
        // the reaper starts two minutes after the registry
        await("the download is gone", () -> storage().getDownload(downloadId) == null, 180);
    }

    @Test
    @Order(Integer.MAX_VALUE)
    void writeWithNoBrokerFailsWithinTheResponseTimeout() throws Exception {
        // The broker is stopped here, so this test must run last. The write must fail with
        // RegistryStorageException in under RESPONSE_TIMEOUT_MS plus 2000 ms.
        broker("stop");
        KafkaSqlRegistryStorage storage = Arc.container().instance(KafkaSqlRegistryStorage.class).get();
        long start = System.currentTimeMillis();
        assertThrows(RegistryStorageException.class,
                () -> storage.setConfigProperty(new DynamicConfigPropertyDto("registry.ui.features.readOnly", "false")));
        assertTrue(System.currentTimeMillis() - start < RESPONSE_TIMEOUT_MS + 2000);
    }
}
