/*
 * Registers a singleton bean exposed as AgroalDataSource and javax.sql.DataSource, carrying both
 * Default and the DataSource name "<default>". Before calling its provider, create resolves a
 * DataSources reference through the supplier given to the constructor. It stores that reference in
 * a map keyed by type and hands the map to the Function registered in
 * ArcRecorder.syntheticBeanProviders under this bean's identifier. get(CreationalContext) routes
 * through the active Singleton context, which calls create only when it holds no instance.
 */
package io.quarkus.arc.setup;

import io.quarkus.agroal.DataSource;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl.TypeAndQualifiers;
import io.quarkus.arc.runtime.ArcRecorder;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;
import jakarta.inject.Singleton;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

public class AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680_Synthetic_Bean implements InjectableBean, Supplier {

    private final Set types;
    /**
     * Yields the InjectableReferenceProvider for the DataSources dependency; it is read in create,
     * not in the constructor, so the provider only has to exist by the time the bean is first
     * created.
     */
    private final Supplier injectProviderSupplier1;
    private final Set qualifiers;

    public AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680_Synthetic_Bean(Supplier injectProviderSupplier1) {
        this.injectProviderSupplier1 = injectProviderSupplier1;
        // Because it carries both Default and the named qualifier, both a plain injection point
        // and one asking for the data source named "<default>" match this bean.
        this.qualifiers = Set.of(Default.Literal.INSTANCE, Any.Literal.INSTANCE, new DataSource.DataSourceLiteral("<default>"));
        this.types = Sets.of(io.agroal.api.AgroalDataSource.class, javax.sql.DataSource.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public Object create(CreationalContext creationalContext) {
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        // The DataSources instance is obtained with a child of the creationalContext given to
        // create, which ties it to this bean's creation rather than to a separate context.
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        Map injectedReferences = new HashMap();
        // The reference is keyed by the DataSources type with null qualifiers; the empty map
        // passed below holds nothing, while this map carries the single resolved reference.
        injectedReferences.put(new TypeAndQualifiers(io.quarkus.agroal.runtime.DataSources.class, null), arg1);
        // As with the other beans, a key missing from syntheticBeanProviders leaves function null,
        // and the call below then throws NullPointerException.
        Function function = (Function) ArcRecorder.syntheticBeanProviders.get("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680");
        return function.apply(new SyntheticCreationalContextImpl(creationalContext, Collections.emptyMap(), injectedReferences));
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
