/*
 * Stands in for the application-scoped AppAuthenticationMechanism wherever it is injected. The
 * constructor captures the bean and the application context once. Each call then looks up the
 * current contextual instance through them and forwards to it, so all holders of the proxy share
 * the one instance that the context creates on first use.
 */
package io.torridex.common.apps.auth.authn;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import jakarta.enterprise.context.ApplicationScoped;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.AuthenticationRequest;
import io.quarkus.vertx.http.runtime.security.ChallengeData;
import io.quarkus.vertx.http.runtime.security.HttpCredentialTransport;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;

import java.util.Set;

public class AppAuthenticationMechanism_ClientProxy extends AppAuthenticationMechanism implements ClientProxy {

    private final InjectableBean bean;
    private final InjectableContext context;

    /**
     * Resolves the bean by its id and the active application context once; both are final and
     * reused for every call.
     */
    public AppAuthenticationMechanism_ClientProxy(String beanId) {
        ArcContainer container = Arc.container();
        this.bean = container.bean(beanId);
        this.context = container.getActiveContext(ApplicationScoped.class);
    }

    /**
     * Fetches the single instance for this bean, which the context creates on first use; every
     * forwarding method goes through here.
     */
    private AppAuthenticationMechanism arc$delegate() {
        return (AppAuthenticationMechanism) ClientProxies.getApplicationScopedDelegate(context, bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return arc$delegate();
    }

    @Override
    public InjectableBean arc_bean() {
        return bean;
    }

    @Override
    public Uni<SecurityIdentity> authenticate(RoutingContext context, IdentityProviderManager identityProviderManager) {
        return arc$delegate().authenticate(context, identityProviderManager);
    }

    @Override
    public Uni<ChallengeData> getChallenge(RoutingContext context) {
        return arc$delegate().getChallenge(context);
    }

    @Override
    public Set<Class<? extends AuthenticationRequest>> getCredentialTypes() {
        return arc$delegate().getCredentialTypes();
    }

    @Override
    public Uni<HttpCredentialTransport> getCredentialTransport(RoutingContext context) {
        // This method, sendChallenge and getPriority are not overridden in
        // AppAuthenticationMechanism, yet they still run on the real instance.
        return arc$delegate().getCredentialTransport(context);
    }

    @Override
    public Uni<Boolean> sendChallenge(RoutingContext context) {
        return arc$delegate().sendChallenge(context);
    }

    @Override
    public int getPriority() {
        return arc$delegate().getPriority();
    }

    @Override
    public String toString() {
        // Even toString reaches the real instance, so printing the proxy can cause it to be
        // created.
        return arc$delegate().toString();
    }
}
