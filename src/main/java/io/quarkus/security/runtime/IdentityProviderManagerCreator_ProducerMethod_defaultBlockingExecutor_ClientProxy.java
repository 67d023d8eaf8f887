/*
 * Proxies the BlockingSecurityExecutor produced by IdentityProviderManagerCreator. It holds only
 * the producer bean, found by identifier at construction, and forwards each executeBlocking call
 * to the contextual instance the container returns for that bean at the moment of the call.
 */
package io.quarkus.security.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.security.spi.runtime.BlockingSecurityExecutor;
import io.smallrye.mutiny.Uni;

import java.util.function.Supplier;

public class IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_ClientProxy implements BlockingSecurityExecutor, ClientProxy {

    private final InjectableBean bean;

    public IdentityProviderManagerCreator_ProducerMethod_defaultBlockingExecutor_ClientProxy(String beanId) {
        this.bean = Arc.container().bean(beanId);
    }

    private BlockingSecurityExecutor arc$delegate() {
        return (BlockingSecurityExecutor) ClientProxies.getDelegate(bean);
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
    public <T> Uni<T> executeBlocking(Supplier<? extends T> supplier) {
        // The supplier is passed through unchanged. Running it and wrapping its result in a Uni is
        // left entirely to the delegate.
        return arc$delegate().executeBlocking(supplier);
    }
}
