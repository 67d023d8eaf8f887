/*
 * Registers a singleton bean of type String[] under the CommandLineArguments qualifier. The array
 * comes from the Function stored in ArcRecorder.syntheticBeanProviders under this bean's
 * identifier. get(CreationalContext) asks the active Singleton context, which calls create when no
 * value is held yet, so later lookups share the same array object.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.annotations.CommandLineArguments_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.inject.Singleton;

import java.util.Collections;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Set qualifiers;

    public Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a_Synthetic_Bean() {
        // There is no Default qualifier, so only injection points carrying CommandLineArguments,
        // or Any, match this String[] bean.
        this.qualifiers = Set.of(CommandLineArguments_ArcAnnotationLiteral.INSTANCE, Any.Literal.INSTANCE);
        // The bean type is String[]; the identifier string is used only as a literal key and for
        // equality.
        this.types = Sets.of(java.lang.String[].class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public Object create(CreationalContext creationalContext) {
        // The key must be registered before create runs, or function is null and apply throws
        // NullPointerException.
        Function function = (Function) ArcRecorder.syntheticBeanProviders.get("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a");
        // Both maps are empty, so the provider receives nothing but the wrapped creational
        // context.
        return function.apply(new SyntheticCreationalContextImpl(creationalContext, Collections.emptyMap(), Collections.emptyMap()));
    }

    @Override
    public Object get(CreationalContext creationalContext) {
        return Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Set getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return Object.class;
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
