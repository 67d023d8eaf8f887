/*
 * Stands in for the application-scoped IdentityProviderManagerCreator at injection points. Each
 * overridden method asks the container for the bean's current contextual instance and forwards the
 * call to it, so the proxy itself holds no creator state.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.spi.runtime.BlockingSecurityExecutor;

public class IdentityProviderManagerCreator_ClientProxy extends IdentityProviderManagerCreator implements ClientProxy {

    private final InjectableBean bean;

    public IdentityProviderManagerCreator_ClientProxy(String beanId) {
        // The bean is looked up by identifier once, at construction. The delegate is fetched again
        // on every call.
        this.bean = Arc.container().bean(beanId);
    }

    private IdentityProviderManagerCreator arc$delegate() {
        return (IdentityProviderManagerCreator) ClientProxies.getDelegate(bean);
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
    BlockingSecurityExecutor defaultBlockingExecutor() {
        // Even the package-private producer method is forwarded, so it runs against the delegate's
        // injected fields rather than this proxy's.
        return arc$delegate().defaultBlockingExecutor();
    }

    @Override
    public IdentityProviderManager ipm() {
        return arc$delegate().ipm();
    }
}
