/*
 * Gives injection points an IdentityProviderManager that holds only the producer bean. On each
 * authenticate or authenticateBlocking call, it fetches the current contextual manager from the
 * container and forwards the request to it unchanged.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.AuthenticationRequest;
import io.smallrye.mutiny.Uni;

public class IdentityProviderManagerCreator_ProducerMethod_ipm_ClientProxy implements IdentityProviderManager, ClientProxy {

    private final InjectableBean bean;

    public IdentityProviderManagerCreator_ProducerMethod_ipm_ClientProxy(String beanId) {
        this.bean = Arc.container().bean(beanId);
    }

    private IdentityProviderManager arc$delegate() {
        return (IdentityProviderManager) ClientProxies.getDelegate(bean);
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
    public Uni<SecurityIdentity> authenticate(AuthenticationRequest request) {
        // The request goes in and the resulting Uni comes back exactly as the delegate handles
        // them.
        return arc$delegate().authenticate(request);
    }

    @Override
    public SecurityIdentity authenticateBlocking(AuthenticationRequest request) {
        // Each method resolves the delegate on its own, so every call sees whichever instance the
        // container holds at that moment.
        return arc$delegate().authenticateBlocking(request);
    }
}
