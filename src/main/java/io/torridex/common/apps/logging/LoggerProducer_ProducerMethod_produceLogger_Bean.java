/*
 * Offers the Logger from LoggerProducer.produceLogger as a dependent-scoped bean of types Logger
 * and Object. Each create call takes the reference provider from the supplier given at
 * construction and gets a LoggerProducer through it in a child creational context. It then calls
 * produceLogger with the injection point currently being served, so each injection receives a
 * logger for its own declaring class. get uses no context and creates a new logger on every call.
 */
package io.torridex.common.apps.logging;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.impl.Sets;
import org.slf4j.Logger;

import jakarta.enterprise.context.Dependent;
import jakarta.enterprise.context.spi.CreationalContext;

import java.util.Set;
import java.util.function.Supplier;

public class LoggerProducer_ProducerMethod_produceLogger_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * The supplier is only called inside create, not at construction.
     */
    private final Supplier injectProviderSupplier1;

    public LoggerProducer_ProducerMethod_produceLogger_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        this.types = Sets.of(org.slf4j.Logger.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "9c6699dfbb313de1ff6e2c3518b";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public Logger create(CreationalContext creationalContext) {
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        // InjectionPointProvider.getCurrent gives the injection point in effect for this
        // creational context; produceLogger then uses that member's declaring class.
        return ((LoggerProducer) arg1).produceLogger(InjectionPointProvider.getCurrent(creationalContext));
    }

    @Override
    public Logger get(CreationalContext creationalContext) {
        return create(creationalContext);
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Dependent.class;
    }

    @Override
    public Class getBeanClass() {
        // The bean class is the declaring producer class, not Logger.
        return LoggerProducer.class;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InjectableBean && getIdentifier().equals(((InjectableBean) o).getIdentifier());
    }

    @Override
    public int hashCode() {
        return getIdentifier().hashCode();
    }

    @Override
    public String toString() {
        return Beans.toString(this);
    }
}
