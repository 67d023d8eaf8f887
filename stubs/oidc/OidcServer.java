/*
 * A stand-in for the sign-in service that the registry authenticates against (an OpenID Connect
 * provider), for development and the tests: it serves the OIDC discovery document, its key set, and a
 * token endpoint that grants client credentials to the clients it is given, signing real RS256 tokens
 * with a key it makes at start. It listens on localhost only.
 *
 *   java stubs/oidc/OidcServer.java PORT CLIENT_ID:SECRET[,CLIENT_ID:SECRET...] [TOKEN_SECONDS]
 */

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class OidcServer {

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        Map<String, String> clients = new HashMap<>();
        for (String client : args[1].split(",")) {
            clients.put(client.substring(0, client.indexOf(':')), client.substring(client.indexOf(':') + 1));
        }
        long tokenSeconds = args.length > 2 ? Long.parseLong(args[2]) : 300;
        String issuer = "http://localhost:" + port;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keys = generator.generateKeyPair();
        RSAPublicKey publicKey = (RSAPublicKey) keys.getPublic();

        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        // The discovery document lists only issuer, key set, token endpoint, grant types and
        // signing algorithms; OpenID Connect Discovery also requires an authorization endpoint and
        // the supported response and subject types, which this stub leaves out.
        server.createContext("/.well-known/openid-configuration", exchange -> send(exchange, 200, "{\"issuer\":\"" + issuer
                + "\",\"jwks_uri\":\"" + issuer + "/protocol/openid-connect/certs\",\"token_endpoint\":\"" + issuer
                + "/protocol/openid-connect/token\",\"grant_types_supported\":[\"client_credentials\"],"
                + "\"id_token_signing_alg_values_supported\":[\"RS256\"]}"));
        server.createContext("/protocol/openid-connect/certs", exchange -> send(exchange, 200,
                "{\"keys\":[{\"kty\":\"RSA\",\"kid\":\"stand-in\",\"use\":\"sig\",\"alg\":\"RS256\",\"n\":\""
                        + base64(unsigned(publicKey.getModulus())) + "\",\"e\":\"" + base64(unsigned(publicKey.getPublicExponent())) + "\"}]}"));
        server.createContext("/protocol/openid-connect/token", exchange -> {
            Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String clientId = form.get("client_id");
            // Client credentials are read only from the form body; the OAuth 2.0 standard has
            // servers also accept them by HTTP Basic authentication, which this stub ignores,
            // answering 401.
            if (!"client_credentials".equals(form.get("grant_type")) || clientId == null
                    || !clients.getOrDefault(clientId, "\0").equals(form.get("client_secret"))) {
                send(exchange, 401, "{\"error\":\"invalid_client\"}");
                return;
            }
            long now = System.currentTimeMillis() / 1000;
            String claims = "{\"iss\":\"" + issuer + "\",\"sub\":\"" + clientId + "\",\"azp\":\"" + clientId
                    + "\",\"preferred_username\":\"" + clientId + "\",\"iat\":" + now + ",\"exp\":" + (now + tokenSeconds)
                    + ",\"scope\":\"" + form.getOrDefault("scope", "") + "\"}";
            send(exchange, 200, "{\"access_token\":\"" + sign(claims, keys) + "\",\"token_type\":\"Bearer\",\"expires_in\":"
                    + tokenSeconds + "}");
        });
        server.start();
        System.out.println("OIDC stand-in listening on " + issuer);
    }

    static String sign(String claims, KeyPair keys) {
        try {
            String content = base64("{\"alg\":\"RS256\",\"typ\":\"JWT\",\"kid\":\"stand-in\"}".getBytes(StandardCharsets.UTF_8)) + "."
                    + base64(claims.getBytes(StandardCharsets.UTF_8));
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(keys.getPrivate());
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            return content + "." + base64(signature.sign());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    static byte[] unsigned(BigInteger value) {
        byte[] bytes = value.toByteArray();
        return bytes[0] == 0 ? java.util.Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }

    static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
