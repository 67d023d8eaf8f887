/*
 * Chooses how each HTTP request is authenticated and keeps a per-client cache of exchanged access
 * tokens. authenticate checks the enabled flag, then sends a Basic Authorization header down the
 * client-credentials path and anything else to the injected OIDC mechanism. The credentials path
 * decodes the header, reuses or fetches a token through accessToken, and hands that token to the
 * identity providers as a token request. Tokens sit in a concurrent map shared by all requests,
 * with expiry computed from the configured lifetime and the token's exp claim. init must run
 * before any token fetch, since it creates the web client that does the POST.
 */
package io.torridex.common.apps.auth.authn;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.time.Instant;
import java.util.Base64;
import java.util.HexFormat;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Priority;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Alternative;
import jakarta.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.slf4j.Logger;

import io.quarkus.oidc.AccessTokenCredential;
import io.quarkus.oidc.runtime.OidcAuthenticationMechanism;
import io.quarkus.security.AuthenticationFailedException;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.AuthenticationRequest;
import io.quarkus.security.identity.request.TokenAuthenticationRequest;
import io.quarkus.vertx.http.runtime.security.ChallengeData;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpSecurityUtils;
import io.smallrye.jwt.auth.principal.DefaultJWTParser;
import io.smallrye.mutiny.Uni;
import io.torridex.common.apps.config.Dynamic;
import io.torridex.common.apps.config.Info;
import io.torridex.common.apps.logging.Logged;
import io.torridex.common.apps.logging.audit.AuditLogService;
import io.vertx.core.MultiMap;
import io.vertx.core.Vertx;
import io.vertx.core.http.HttpHeaders;
import io.vertx.core.json.JsonObject;
import io.vertx.ext.web.RoutingContext;
import io.vertx.ext.web.client.WebClient;

/**
 * The registry's HTTP authentication. With authentication enabled, a request is authenticated by its
 * bearer token through OIDC; where the dynamic property allows it, HTTP basic credentials are taken as a
 * client id and secret, exchanged at the token endpoint for an access token (cached while it is
 * valid) and authenticated as that token. Failures go to the audit log. With authentication
 * disabled, requests pass as anonymous.
 */
@Alternative
@Priority(1)
@ApplicationScoped
@Logged
public class AppAuthenticationMechanism implements HttpAuthenticationMechanism {

    /**
     * When false, authenticate and getChallenge both yield a null item and no header is read.
     */
    @Inject
    @ConfigProperty(name = "app.authn.enabled", defaultValue = "false")
    @Info(category = "auth", description = "Enable auth", availableSince = "0.1.18-SNAPSHOT", registryAvailableSince = "2.0.0.Final")
    boolean authEnabled;

    /**
     * Absolute URL that accessToken POSTs the client-credentials form to.
     */
    @Inject
    @ConfigProperty(name = "app.authn.token.endpoint", defaultValue = "")
    @Info(category = "auth", description = "Authentication server url.", availableSince = "0.1.18-SNAPSHOT", registryAvailableSince = "2.1.0.Final")
    String authServerUrl;

    @Inject
    @ConfigProperty(name = "app.authn.client-id", defaultValue = "")
    @Info(category = "auth", description = "Client identifier used by the server for authentication.", availableSince = "0.1.18-SNAPSHOT", registryAvailableSince = "2.0.0.Final")
    String clientId;

    @Inject
    @ConfigProperty(name = "app.authn.client-secret")
    @Info(category = "auth", description = "Client secret used by the server for authentication.", availableSince = "0.1.18-SNAPSHOT", registryAvailableSince = "2.1.0.Final")
    Optional<String> clientSecret;

    /**
     * Read through get() on each Basic request, so the current dynamic value decides; when false,
     * such requests fail instead of falling through to OIDC.
     */
    @Inject
    @Dynamic(label = "HTTP basic authentication", description = "When selected, users are permitted to authenticate using HTTP basic authentication (in addition to OAuth).", requires = "app.authn.enabled=true")
    @ConfigProperty(name = "app.authn.basic-auth-client-credentials.enabled", defaultValue = "false")
    @Info(category = "auth", description = "Enable basic auth client credentials", availableSince = "0.1.18-SNAPSHOT", registryAvailableSince = "2.1.0.Final")
    Supplier<Boolean> fakeBasicAuthEnabled;

    /**
     * Minutes, through Duration.ofMinutes in expiry; it is the upper bound on how long a token
     * stays cached.
     */
    @Inject
    @ConfigProperty(name = "app.authn.basic-auth-client-credentials.cache-expiration", defaultValue = "10")
    @Info(category = "auth", description = "Default client credentials token expiration time.", availableSince = "0.1.18-SNAPSHOT", registryAvailableSince = "2.2.6.Final")
    Integer accessTokenExpiration;

    /**
     * Seconds taken off the token's exp claim in expiry, so a cached token is dropped before the
     * token itself runs out.
     */
    @Inject
    @ConfigProperty(name = "app.authn.basic-auth-client-credentials.cache-expiration-offset", defaultValue = "10")
    @Info(category = "auth", description = "Client credentials token expiration offset from JWT expiration.", availableSince = "0.2.7", registryAvailableSince = "2.5.9.Final")
    Integer accessTokenExpirationOffset;

    /**
     * Sent as the scope form field only when present.
     */
    @Inject
    @ConfigProperty(name = "app.authn.basic-auth.scope")
    @Info(category = "auth", description = "Client credentials scope.", availableSince = "0.1.21-SNAPSHOT", registryAvailableSince = "2.5.0.Final")
    Optional<String> scope;

    @Inject
    @ConfigProperty(name = "app.authn.audit.log.prefix", defaultValue = "audit")
    @Info(category = "auth", description = "Prefix used for application audit logging.", availableSince = "0.1.18-SNAPSHOT", registryAvailableSince = "2.2.6")
    String auditLogPrefix;

    @Inject
    OidcAuthenticationMechanism oidcAuthenticationMechanism;

    @Inject
    AuditLogService auditLog;

    @Inject
    DefaultJWTParser jwtParser;

    @Inject
    Vertx vertx;

    @Inject
    Logger log;

    /**
     * Lowercase with a trailing space, and compared with the lowercased header, so any case of the
     * scheme matches; its length also marks where the credentials start.
     */
    private static final String BASIC = "basic ";

    /**
     * Set in init and null until then.
     */
    private WebClient client;
    /**
     * Shared by all requests. Keys come from cacheKey, so the same client id with a different
     * secret gets its own entry; an entry is only overwritten by a fresh fetch.
     */
    private final Map<String, CachedToken> tokens = new ConcurrentHashMap<>();

    private record CachedToken(String accessToken, Instant expiresAt) {
    }

    @PostConstruct
    void init() {
        client = WebClient.create(vertx);
    }

    @Override
    public Uni<SecurityIdentity> authenticate(RoutingContext context, IdentityProviderManager identityProviderManager) {
        if (!authEnabled) {
            return Uni.createFrom().nullItem();
        }
        String authorization = context.request().getHeader(HttpHeaders.AUTHORIZATION);
        Uni<SecurityIdentity> identity;
        if (authorization != null && authorization.toLowerCase().startsWith(BASIC)) {
            identity = fakeBasicAuthEnabled.get()
                    ? authenticateWithClientCredentials(context, authorization.substring(BASIC.length()), identityProviderManager)
                    : Uni.createFrom().failure(new AuthenticationFailedException("HTTP basic authentication is not enabled"));
        } else {
            // A missing header or any other scheme goes to OIDC, including a request with no
            // credentials at all.
            identity = oidcAuthenticationMechanism.authenticate(context, identityProviderManager);
        }
        // invoke runs audit as a side effect and passes the same failure on, so failures from
        // either path are logged and still fail the request.
        return identity.onFailure().invoke(failure -> audit(context, failure));
    }

    /**
     * Exchanges the client id and secret of the basic credentials for an access token, and authenticates that token.
     */
    private Uni<SecurityIdentity> authenticateWithClientCredentials(RoutingContext context, String credentials,
            IdentityProviderManager identityProviderManager) {
        String decoded;
        try {
            // trim removes whitespace left after the scheme; invalid Base64 makes the decoder
            // throw IllegalArgumentException, which becomes a malformed-credentials failure.
            decoded = new String(Base64.getDecoder().decode(credentials.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return Uni.createFrom().failure(new AuthenticationFailedException("Malformed basic credentials"));
        }
        // Splits at the first colon only, so the secret may contain colons: a decoded app:s:x
        // gives client id app and secret s:x.
        int colon = decoded.indexOf(':');
        if (colon < 0) {
            return Uni.createFrom().failure(new AuthenticationFailedException("Malformed basic credentials"));
        }
        String clientId = decoded.substring(0, colon);
        String secret = decoded.substring(colon + 1);
        // The routing context is attached to the request as an attribute, and the token is then
        // checked by the identity providers like any bearer token; if the exchange fails, this
        // step is skipped and the Uni fails.
        return accessToken(clientId, secret).onItem().transformToUni(token -> identityProviderManager.authenticate(
                HttpSecurityUtils.setRoutingContextAttribute(new TokenAuthenticationRequest(new AccessTokenCredential(token)), context)));
    }

    private Uni<String> accessToken(String clientId, String secret) {
        String key = cacheKey(clientId, secret);
        CachedToken cached = tokens.get(key);
        // A hit needs now to be strictly before expiresAt; a stale entry stays in place until the
        // fetch below replaces it.
        if (cached != null && Instant.now().isBefore(cached.expiresAt())) {
            return Uni.createFrom().item(cached.accessToken());
        }
        MultiMap form = MultiMap.caseInsensitiveMultiMap().add("grant_type", "client_credentials")
                .add("client_id", clientId).add("client_secret", secret);
        scope.ifPresent(s -> form.add("scope", s));
        // The emitter starts the POST only when the Uni is subscribed, and each subscription sends
        // its own request.
        return Uni.createFrom().<String> emitter(emitter -> client.postAbs(authServerUrl).sendForm(form, result -> {
            if (result.failed()) {
                // Connection-level errors keep their cause; an HTTP error status instead gives a
                // message that names the client id but not the secret.
                emitter.fail(new AuthenticationFailedException(result.cause()));
            } else if (result.result().statusCode() != 200) {
                emitter.fail(new AuthenticationFailedException("The token endpoint refused the client credentials of " + clientId));
            } else {
                // Reads access_token from the 200 response body and caches it before completing,
                // so the next call with the same credentials skips the POST.
                String token = result.result().bodyAsJsonObject().getString("access_token");
                tokens.put(key, new CachedToken(token, expiry(token)));
                emitter.complete(token);
            }
        }));
    }

    /**
     * When a cached token expires: after the configured expiration, and never later than the token's own
     * expiry less the configured offset.
     */
    Instant expiry(String token) {
        // With the default 10 minutes and now at epoch second 1000, the expiry starts at 1600. A
        // JWT with exp 1300 and the default 10-second offset gives 1290, which is earlier and so
        // is used. A token not made of three dot-separated parts, or without exp, keeps 1600.
        Instant expiry = Instant.now().plus(Duration.ofMinutes(accessTokenExpiration));
        String[] parts = token.split("\\.");
        if (parts.length == 3) {
            // The middle part is the payload, decoded as base64url and parsed as JSON.
            JsonObject claims = new JsonObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            Long exp = claims.getLong("exp");
            if (exp != null) {
                Instant tokenExpiry = Instant.ofEpochSecond(exp).minusSeconds(accessTokenExpirationOffset);
                if (tokenExpiry.isBefore(expiry)) {
                    expiry = tokenExpiry;
                }
            }
        }
        return expiry;
    }

    /**
     * Joins the client id, a colon and the hex SHA-256 of the secret, so the key holds no raw
     * secret. Every Java SE platform must provide SHA-256, so the catch is not expected to run.
     */
    private static String cacheKey(String clientId, String secret) {
        try {
            return clientId + ":" + HexFormat.of().formatHex(
                    MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void audit(RoutingContext context, Throwable failure) {
        // Records the request path, the failure message (the text null when there is none) and the
        // client host, or null when the remote address is unknown, under the configured prefix.
        auditLog.log(auditLogPrefix, "authenticate", "failure",
                Map.of("path", context.request().path(), "error", String.valueOf(failure.getMessage())),
                context.request().remoteAddress() == null ? null : context.request().remoteAddress().host());
    }

    @Override
    public Uni<ChallengeData> getChallenge(RoutingContext context) {
        if (authEnabled) {
            // Challenges come only from OIDC, so a client that sent Basic credentials is still
            // challenged the OIDC way.
            return oidcAuthenticationMechanism.getChallenge(context);
        }
        return Uni.createFrom().nullItem();
    }

    @Override
    public Set<Class<? extends AuthenticationRequest>> getCredentialTypes() {
        // Delegated even when authentication is disabled.
        return oidcAuthenticationMechanism.getCredentialTypes();
    }
}
