/*
 * Lets a long-lived holder keep one reference to the request-scoped SecurityIdentityAssociation.
 * Each overridden method looks up the association for the current request through the container
 * and forwards the call to it.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.SecurityIdentity;
import io.smallrye.mutiny.Uni;

public class SecurityIdentityAssociation_ClientProxy extends SecurityIdentityAssociation implements ClientProxy {

    private final InjectableBean bean;

    public SecurityIdentityAssociation_ClientProxy(String beanId) {
        this.bean = Arc.container().bean(beanId);
    }

    private SecurityIdentityAssociation arc$delegate() {
        return (SecurityIdentityAssociation) ClientProxies.getDelegate(bean);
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
    public void setIdentity(SecurityIdentity identity) {
        // Both setIdentity overloads are forwarded, so the direct identity and the Uni form reach
        // the same per-request instance.
        arc$delegate().setIdentity(identity);
    }

    @Override
    public void setIdentity(Uni<SecurityIdentity> identity) {
        arc$delegate().setIdentity(identity);
    }

    @Override
    public Uni<SecurityIdentity> getDeferredIdentity() {
        return arc$delegate().getDeferredIdentity();
    }

    @Override
    public SecurityIdentity getIdentity() {
        // Reads and writes go to the instance resolved at call time, so within one request,
        // getIdentity works on the same association that setIdentity updated.
        return arc$delegate().getIdentity();
    }
}
