/*
 * Wraps authenticate of AppAuthenticationMechanism with one around-invoke interceptor. The
 * constructor obtains the interceptor instance and builds the metadata for the intercepted method.
 * Once arc$markConstructed is called, each authenticate call passes through the interceptor before
 * reaching the superclass body; calls made before that mark go straight to the superclass.
 */
package io.torridex.common.apps.auth.authn;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;

import jakarta.enterprise.context.spi.CreationalContext;

import java.util.List;
import java.util.Set;

public class AppAuthenticationMechanism_Subclass extends AppAuthenticationMechanism implements Subclass {

    private final InterceptedMethodMetadata arc$authenticate;
    private boolean arc$constructed;

    public AppAuthenticationMechanism_Subclass(CreationalContext creationalContext, InjectableInterceptor interceptor) {
        // The child creational context ties the interceptor instance's lifetime to this bean's.
        Object interceptorInstance = interceptor.get(CreationalContextImpl.child(interceptor, creationalContext));
        // Metadata holds the interceptor invocation, the reflected authenticate method, the class
        // annotations, and a final step that casts both parameters back and calls
        // super.authenticate.
        this.arc$authenticate = new InterceptedMethodMetadata(List.of(InterceptorInvocation.aroundInvoke(interceptor, interceptorInstance)),
                Reflections.findMethod(AppAuthenticationMechanism.class, "authenticate", RoutingContext.class, IdentityProviderManager.class),
                Set.of(AppAuthenticationMechanism.class.getAnnotations()),
                (target, ctx) -> super.authenticate((RoutingContext) ctx.getParameters()[0], (IdentityProviderManager) ctx.getParameters()[1]));
    }

    public void arc$markConstructed() {
        arc$constructed = true;
    }

    @Override
    public Uni<SecurityIdentity> authenticate(RoutingContext context, IdentityProviderManager identityProviderManager) {
        // Before construction is marked, calls skip the interceptor.
        if (!arc$constructed) {
            return super.authenticate(context, identityProviderManager);
        }
        try {
            return (Uni<SecurityIdentity>) InvocationContexts.performAroundInvoke(this, new Object[] { context, identityProviderManager },
                    arc$authenticate);
        } catch (RuntimeException e) {
            // Runtime exceptions pass through unchanged; checked ones are wrapped because
            // authenticate declares none.
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }
}
