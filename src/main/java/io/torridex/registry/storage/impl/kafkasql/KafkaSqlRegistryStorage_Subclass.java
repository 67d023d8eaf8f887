package io.torridex.registry.storage.impl.kafkasql;

import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.Subclass;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InterceptedMethodMetadata;
import io.quarkus.arc.impl.InterceptorInvocation;
import io.quarkus.arc.impl.InvocationContexts;
import io.quarkus.arc.impl.Reflections;
import io.torridex.common.apps.config.DynamicConfigPropertyDto;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.interceptor.InvocationContext;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.function.BiFunction;

public class KafkaSqlRegistryStorage_Subclass extends KafkaSqlRegistryStorage implements Subclass {

    private final InterceptedMethodMetadata arc$getConfigProperties;
    private final InterceptedMethodMetadata arc$getConfigProperty;
    private final InterceptedMethodMetadata arc$setConfigProperty;
    private final InterceptedMethodMetadata arc$deleteConfigProperty;
    private boolean arc$constructed;

    public KafkaSqlRegistryStorage_Subclass(CreationalContext creationalContext, InjectableInterceptor interceptor1,
            InjectableInterceptor interceptor2, InjectableInterceptor interceptor3, InjectableInterceptor interceptor4) {
        List<InjectableInterceptor> interceptors = new ArrayList<>(List.of(interceptor1, interceptor2, interceptor3, interceptor4));
        interceptors.sort(Comparator.comparingInt(InjectableInterceptor::getPriority));
        List<InterceptorInvocation> chain = new ArrayList<>();
        for (InjectableInterceptor interceptor : interceptors) {
            chain.add(InterceptorInvocation.aroundInvoke(interceptor,
                    interceptor.get(CreationalContextImpl.child(interceptor, creationalContext))));
        }
        Set<Annotation> bindings = Set.of(KafkaSqlRegistryStorage.class.getAnnotations());
        this.arc$getConfigProperties = metadata(chain, bindings, "getConfigProperties", new Class[0],
                (target, ctx) -> super.getConfigProperties());
        this.arc$getConfigProperty = metadata(chain, bindings, "getConfigProperty", new Class[] { String.class },
                (target, ctx) -> super.getConfigProperty((String) ctx.getParameters()[0]));
        this.arc$setConfigProperty = metadata(chain, bindings, "setConfigProperty", new Class[] { DynamicConfigPropertyDto.class },
                (target, ctx) -> {
                    super.setConfigProperty((DynamicConfigPropertyDto) ctx.getParameters()[0]);
                    return null;
                });
        this.arc$deleteConfigProperty = metadata(chain, bindings, "deleteConfigProperty", new Class[] { String.class },
                (target, ctx) -> {
                    super.deleteConfigProperty((String) ctx.getParameters()[0]);
                    return null;
                });
    }

    private static InterceptedMethodMetadata metadata(List<InterceptorInvocation> chain, Set<Annotation> bindings, String name,
            Class[] parameterTypes, BiFunction<Object, InvocationContext, Object> forward) {
        return new InterceptedMethodMetadata(chain, Reflections.findMethod(KafkaSqlRegistryStorage.class, name, parameterTypes),
                bindings, forward);
    }

    public void arc$markConstructed() {
        arc$constructed = true;
    }

    private Object arc$intercept(InterceptedMethodMetadata metadata, Object... args) {
        try {
            return InvocationContexts.performAroundInvoke(this, args, metadata);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new io.quarkus.arc.ArcUndeclaredThrowableException(e);
        }
    }

    @Override
    public List<DynamicConfigPropertyDto> getConfigProperties() {
        return arc$constructed ? (List<DynamicConfigPropertyDto>) arc$intercept(arc$getConfigProperties) : super.getConfigProperties();
    }

    @Override
    public DynamicConfigPropertyDto getConfigProperty(String propertyName) {
        return arc$constructed ? (DynamicConfigPropertyDto) arc$intercept(arc$getConfigProperty, propertyName)
                : super.getConfigProperty(propertyName);
    }

    @Override
    public void setConfigProperty(DynamicConfigPropertyDto property) {
        if (arc$constructed) {
            arc$intercept(arc$setConfigProperty, property);
        } else {
            super.setConfigProperty(property);
        }
    }

    @Override
    public void deleteConfigProperty(String propertyName) {
        if (arc$constructed) {
            arc$intercept(arc$deleteConfigProperty, propertyName);
        } else {
            super.deleteConfigProperty(propertyName);
        }
    }
}
