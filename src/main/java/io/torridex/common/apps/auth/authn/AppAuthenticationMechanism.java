package io.torridex.common.apps.auth.authn;

import java.util.Optional;
import java.util.function.Supplier;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Priority;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Alternative;
import jakarta.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.slf4j.Logger;

import io.quarkus.oidc.runtime.OidcAuthenticationMechanism;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.vertx.http.runtime.security.ChallengeData;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.smallrye.jwt.auth.principal.DefaultJWTParser;
import io.smallrye.mutiny.Uni;
import io.torridex.common.apps.config.Dynamic;
import io.torridex.common.apps.config.Info;
import io.torridex.common.apps.logging.audit.AuditLogService;
import io.vertx.core.Vertx;
import io.vertx.ext.web.RoutingContext;

/**
 * The registry's HTTP authentication: bearer tokens through OIDC when authentication is enabled,
 * anonymous access when it is not.
 */
@Alternative
@Priority(1)
@ApplicationScoped
public class AppAuthenticationMechanism implements HttpAuthenticationMechanism {

    @Inject
    @ConfigProperty(name = "app.authn.enabled", defaultValue = "false")
    @Info(category = "auth", description = "Enable auth", availableSince = "0.1.18-SNAPSHOT", registryAvailableSince = "2.0.0.Final")
    boolean authEnabled;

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

    @Inject
    @Dynamic(label = "HTTP basic authentication", description = "When selected, users are permitted to authenticate using HTTP basic authentication (in addition to OAuth).", requires = "app.authn.enabled=true")
    @ConfigProperty(name = "app.authn.basic-auth-client-credentials.enabled", defaultValue = "false")
    @Info(category = "auth", description = "Enable basic auth client credentials", availableSince = "0.1.18-SNAPSHOT", registryAvailableSince = "2.1.0.Final")
    Supplier<Boolean> fakeBasicAuthEnabled;

    @Inject
    @ConfigProperty(name = "app.authn.basic-auth-client-credentials.cache-expiration", defaultValue = "10")
    @Info(category = "auth", description = "Default client credentials token expiration time.", availableSince = "0.1.18-SNAPSHOT", registryAvailableSince = "2.2.6.Final")
    Integer accessTokenExpiration;

    @Inject
    @ConfigProperty(name = "app.authn.basic-auth-client-credentials.cache-expiration-offset", defaultValue = "10")
    @Info(category = "auth", description = "Client credentials token expiration offset from JWT expiration.", availableSince = "0.2.7", registryAvailableSince = "2.5.9.Final")
    Integer accessTokenExpirationOffset;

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

    @PostConstruct
    void init() {
    }

    @Override
    public Uni<SecurityIdentity> authenticate(RoutingContext context, IdentityProviderManager identityProviderManager) {
        if (authEnabled) {
            return oidcAuthenticationMechanism.authenticate(context, identityProviderManager);
        }
        return Uni.createFrom().nullItem();
    }

    @Override
    public Uni<ChallengeData> getChallenge(RoutingContext context) {
        if (authEnabled) {
            return oidcAuthenticationMechanism.getChallenge(context);
        }
        return Uni.createFrom().nullItem();
    }
}
