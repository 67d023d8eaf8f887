package io.torridex.common.apps.auth.authn;

import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;

public class AppAuthenticationMechanism_Subclass extends AppAuthenticationMechanism implements Subclass {

    private final Object arc$interceptorInstance;
    private boolean arc$constructed;

    public AppAuthenticationMechanism_Subclass(CreationalContext creationalContext, InjectableInterceptor interceptor) {
        this.arc$interceptorInstance = interceptor.get(CreationalContextImpl.child(interceptor, creationalContext));
    }

    public void arc$markConstructed() {
        arc$constructed = true;
    }
}
