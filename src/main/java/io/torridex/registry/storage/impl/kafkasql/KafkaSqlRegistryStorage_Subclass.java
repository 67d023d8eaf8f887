/*
 * Wraps KafkaSqlRegistryStorage so that calls to its thirteen public storage methods pass through
 * an around-invoke interceptor chain before reaching the superclass code. The constructor sorts
 * the four interceptors by priority and builds one shared chain. For each method it records the
 * reflective Method, the class's annotations as bindings and a lambda that calls the superclass
 * implementation with parameters read from the invocation context. Each override checks
 * arc$constructed: until arc$markConstructed runs, calls go straight to the superclass, and after
 * that they go through arc$intercept. Checked exceptions from the chain come out wrapped in
 * ArcUndeclaredThrowableException.
 */
package io.torridex.registry.storage.impl.kafkasql;

import io.quarkus.arc.ArcUndeclaredThrowableException;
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
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

public class KafkaSqlRegistryStorage_Subclass extends KafkaSqlRegistryStorage implements Subclass {

    private final InterceptedMethodMetadata arc$getConfigProperties;
    private final InterceptedMethodMetadata arc$getConfigProperty;
    private final InterceptedMethodMetadata arc$setConfigProperty;
    private final InterceptedMethodMetadata arc$deleteConfigProperty;
    private final InterceptedMethodMetadata arc$listLogConfigurations;
    private final InterceptedMethodMetadata arc$setLogConfiguration;
    private final InterceptedMethodMetadata arc$removeLogConfiguration;
    private final InterceptedMethodMetadata arc$createDownload;
    private final InterceptedMethodMetadata arc$getDownload;
    private final InterceptedMethodMetadata arc$deleteDownloadsCreatedBefore;
    private final InterceptedMethodMetadata arc$markTenantForDeletion;
    private final InterceptedMethodMetadata arc$getTenantsMarkedForDeletion;
    private final InterceptedMethodMetadata arc$deleteAllTenantData;
    /**
     * Stays false until arc$markConstructed runs. Calls made before then, for example from the
     * superclass constructor while the metadata fields are still null, skip the interceptors.
     */
    private boolean arc$constructed;

    public KafkaSqlRegistryStorage_Subclass(CreationalContext creationalContext, InjectableInterceptor interceptor1,
            InjectableInterceptor interceptor2, InjectableInterceptor interceptor3, InjectableInterceptor interceptor4) {
        // List.of rejects null elements, so all four interceptors must be present. The copy into
        // an ArrayList is needed because List.of is immutable and cannot be sorted.
        List<InjectableInterceptor> interceptors = new ArrayList<>(List.of(interceptor1, interceptor2, interceptor3, interceptor4));
        // Sorted by ascending priority: an interceptor with priority 100 is placed in the chain
        // before one with priority 200.
        interceptors.sort(Comparator.comparingInt(InjectableInterceptor::getPriority));
        List<InterceptorInvocation> chain = new ArrayList<>();
        for (InjectableInterceptor interceptor : interceptors) {
            // Each interceptor instance is obtained under a child of this instance's creational
            // context, so it is tied to this bean instance. The one chain list is shared by all
            // thirteen methods.
            chain.add(InterceptorInvocation.aroundInvoke(interceptor,
                    interceptor.get(CreationalContextImpl.child(interceptor, creationalContext))));
        }
        // Every annotation on KafkaSqlRegistryStorage is used as a binding for every method, so
        // all methods share one binding set.
        Set<Annotation> bindings = Set.of(KafkaSqlRegistryStorage.class.getAnnotations());
        // Each lambda ignores target and calls super directly. Inside this constructor, super
        // reaches the superclass implementation, which the overrides below replace, so the chain's
        // final step does not recurse into the override.
        this.arc$getConfigProperties = metadata(chain, bindings, "getConfigProperties", new Class[0],
                (target, ctx) -> super.getConfigProperties());
        this.arc$getConfigProperty = metadata(chain, bindings, "getConfigProperty", new Class[] { String.class },
                (target, ctx) -> super.getConfigProperty((String) ctx.getParameters()[0]));
        // Void methods return null from their lambda because the chain passes a value back; the
        // override then discards it.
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
        this.arc$listLogConfigurations = metadata(chain, bindings, "listLogConfigurations", new Class[0],
                (target, ctx) -> super.listLogConfigurations());
        // Parameters are read by position: index 0 is the logger and index 1 the level, matching
        // the order that setLogConfiguration passes to arc$intercept.
        this.arc$setLogConfiguration = metadata(chain, bindings, "setLogConfiguration", new Class[] { String.class, String.class },
                (target, ctx) -> {
                    super.setLogConfiguration((String) ctx.getParameters()[0], (String) ctx.getParameters()[1]);
                    return null;
                });
        this.arc$removeLogConfiguration = metadata(chain, bindings, "removeLogConfiguration", new Class[] { String.class },
                (target, ctx) -> {
                    super.removeLogConfiguration((String) ctx.getParameters()[0]);
                    return null;
                });
        this.arc$createDownload = metadata(chain, bindings, "createDownload", new Class[] { String.class },
                (target, ctx) -> super.createDownload((String) ctx.getParameters()[0]));
        this.arc$getDownload = metadata(chain, bindings, "getDownload", new Class[] { String.class },
                (target, ctx) -> super.getDownload((String) ctx.getParameters()[0]));
        this.arc$deleteDownloadsCreatedBefore = metadata(chain, bindings, "deleteDownloadsCreatedBefore", new Class[] { Instant.class },
                (target, ctx) -> {
                    super.deleteDownloadsCreatedBefore((Instant) ctx.getParameters()[0]);
                    return null;
                });
        this.arc$markTenantForDeletion = metadata(chain, bindings, "markTenantForDeletion", new Class[] { String.class },
                (target, ctx) -> {
                    super.markTenantForDeletion((String) ctx.getParameters()[0]);
                    return null;
                });
        this.arc$getTenantsMarkedForDeletion = metadata(chain, bindings, "getTenantsMarkedForDeletion", new Class[0],
                (target, ctx) -> super.getTenantsMarkedForDeletion());
        this.arc$deleteAllTenantData = metadata(chain, bindings, "deleteAllTenantData", new Class[] { String.class },
                (target, ctx) -> {
                    super.deleteAllTenantData((String) ctx.getParameters()[0]);
                    return null;
                });
    }

    /**
     * Pairs the chain and bindings with the Method found by name and exact parameter types on
     * KafkaSqlRegistryStorage. The name and type list must match the superclass method that the
     * forwarding lambda calls, because both are carried together in one metadata object.
     */
    private static InterceptedMethodMetadata metadata(List<InterceptorInvocation> chain, Set<Annotation> bindings, String name,
            Class[] parameterTypes, BiFunction<Object, InvocationContext, Object> forward) {
        return new InterceptedMethodMetadata(chain, Reflections.findMethod(KafkaSqlRegistryStorage.class, name, parameterTypes),
                bindings, forward);
    }

    /**
     * Switches every override from direct superclass calls to the interceptor chain; before this
     * call no interceptor sees any invocation.
     */
    public void arc$markConstructed() {
        arc$constructed = true;
    }

    /**
     * Runs the chain for one method with the given arguments. The forwarding lambda stored in the
     * metadata is the final step, reached once every interceptor proceeds.
     */
    private Object arc$intercept(InterceptedMethodMetadata metadata, Object... args) {
        try {
            return InvocationContexts.performAroundInvoke(this, args, metadata);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // The storage methods declare no checked exceptions, so these are wrapped, and callers
            // see ArcUndeclaredThrowableException with the original as its cause.
            throw new ArcUndeclaredThrowableException(e);
        }
    }

    @Override
    public List<DynamicConfigPropertyDto> getConfigProperties() {
        // The unchecked cast relies on the forwarding lambda returning the superclass's List
        // result.
        return arc$constructed ? (List<DynamicConfigPropertyDto>) arc$intercept(arc$getConfigProperties) : super.getConfigProperties();
    }

    @Override
    public DynamicConfigPropertyDto getConfigProperty(String propertyName) {
        // The argument goes in as varargs and reaches the lambda as parameter index 0.
        return arc$constructed ? (DynamicConfigPropertyDto) arc$intercept(arc$getConfigProperty, propertyName) : super.getConfigProperty(propertyName);
    }

    @Override
    public void setConfigProperty(DynamicConfigPropertyDto property) {
        if (arc$constructed) {
            // The chain's null result is dropped.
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

    @Override
    public Map<String, String> listLogConfigurations() {
        return arc$constructed ? (Map<String, String>) arc$intercept(arc$listLogConfigurations) : super.listLogConfigurations();
    }

    @Override
    public void setLogConfiguration(String logger, String level) {
        if (arc$constructed) {
            arc$intercept(arc$setLogConfiguration, logger, level);
        } else {
            super.setLogConfiguration(logger, level);
        }
    }

    @Override
    public void removeLogConfiguration(String logger) {
        if (arc$constructed) {
            arc$intercept(arc$removeLogConfiguration, logger);
        } else {
            super.removeLogConfiguration(logger);
        }
    }

    @Override
    public String createDownload(String context) {
        // Here context is a plain string argument, passed through the chain as parameter index 0.
        return arc$constructed ? (String) arc$intercept(arc$createDownload, context) : super.createDownload(context);
    }

    @Override
    public String getDownload(String downloadId) {
        return arc$constructed ? (String) arc$intercept(arc$getDownload, downloadId) : super.getDownload(downloadId);
    }

    @Override
    public void deleteDownloadsCreatedBefore(Instant cutoff) {
        if (arc$constructed) {
            arc$intercept(arc$deleteDownloadsCreatedBefore, cutoff);
        } else {
            super.deleteDownloadsCreatedBefore(cutoff);
        }
    }

    @Override
    public void markTenantForDeletion(String tenantId) {
        if (arc$constructed) {
            arc$intercept(arc$markTenantForDeletion, tenantId);
        } else {
            super.markTenantForDeletion(tenantId);
        }
    }

    @Override
    public List<String> getTenantsMarkedForDeletion() {
        return arc$constructed ? (List<String>) arc$intercept(arc$getTenantsMarkedForDeletion) : super.getTenantsMarkedForDeletion();
    }

    @Override
    public void deleteAllTenantData(String tenantId) {
        if (arc$constructed) {
            arc$intercept(arc$deleteAllTenantData, tenantId);
        } else {
            super.deleteAllTenantData(tenantId);
        }
    }
}
