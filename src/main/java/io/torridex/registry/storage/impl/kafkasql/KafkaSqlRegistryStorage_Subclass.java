package io.torridex.registry.storage.impl.kafkasql;

import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;

import jakarta.enterprise.context.spi.CreationalContext;

public class KafkaSqlRegistryStorage_Subclass extends KafkaSqlRegistryStorage implements Subclass {

    private final Object[] arc$interceptorInstances;
    private boolean arc$constructed;

    public KafkaSqlRegistryStorage_Subclass(CreationalContext creationalContext, InjectableInterceptor interceptor1,
            InjectableInterceptor interceptor2, InjectableInterceptor interceptor3, InjectableInterceptor interceptor4) {
        InjectableInterceptor[] interceptors = { interceptor1, interceptor2, interceptor3, interceptor4 };
        this.arc$interceptorInstances = new Object[interceptors.length];
        for (int i = 0; i < interceptors.length; i++) {
            arc$interceptorInstances[i] = interceptors[i].get(CreationalContextImpl.child(interceptors[i], creationalContext));
        }
    }

    public void arc$markConstructed() {
        arc$constructed = true;
    }
}
