/*
 * Describes ConfigJsServlet to the Arc container as a singleton bean and builds its instances with
 * both config-backed fields filled. The constructor wraps each incoming provider supplier with an
 * injection point that carries the field's ConfigProperty name and default. The read-only flag
 * also carries its Dynamic label and description. create resolves the two values and assigns them
 * directly. get(CreationalContext) looks the instance up in the active Singleton context, so every
 * lookup shares one servlet.
 */
package io.torridex.registry.ui.servlets;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.Beans;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;
import io.torridex.common.apps.config.Dynamic_ArcAnnotationLiteral;
import org.eclipse.microprofile.config.inject.ConfigProperty_ArcAnnotationLiteral;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.literal.InjectLiteral;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

public class ConfigJsServlet_Bean implements InjectableBean, Supplier {

    private final Set types;
    private final Supplier injectProviderSupplier1;
    private final Supplier injectProviderSupplier2;

    public ConfigJsServlet_Bean(Supplier injectProviderSupplier1, Supplier injectProviderSupplier2) {
        // The boolean point is described by the name app.authn.enabled and the default "false".
        // The first set holds that literal alone, and the second repeats it with the Inject
        // annotation added.
        this.injectProviderSupplier1 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectProviderSupplier1, boolean.class, Set.of(new ConfigProperty_ArcAnnotationLiteral("app.authn.enabled", "false")), Set.of(new ConfigProperty_ArcAnnotationLiteral("app.authn.enabled", "false"), InjectLiteral.INSTANCE), null, -1, false));
        // The type is recorded as Supplier<Boolean> so that the provider returns a supplier rather
        // than a fixed Boolean. The Dynamic literal repeats the field's label and description,
        // with an empty string array as its last argument.
        this.injectProviderSupplier2 = new FixedValueSupplier(new CurrentInjectionPointProvider(this, injectProviderSupplier2, new ParameterizedTypeImpl(java.util.function.Supplier.class, new Type[] { java.lang.Boolean.class }, null), Set.of(new ConfigProperty_ArcAnnotationLiteral("registry.ui.features.readOnly", "false"), new Dynamic_ArcAnnotationLiteral("UI read-only mode", "When selected, the Service Registry web console is set to read-only, preventing create, read, update, or delete operations.", new String[] {  })), Set.of(new ConfigProperty_ArcAnnotationLiteral("registry.ui.features.readOnly", "false"), new Dynamic_ArcAnnotationLiteral("UI read-only mode", "When selected, the Service Registry web console is set to read-only, preventing create, read, update, or delete operations.", new String[] {  }), InjectLiteral.INSTANCE), null, -1, false));
        this.types = Sets.of(ConfigJsServlet.class, Object.class);
    }

    @Override
    public String getIdentifier() {
        return "df9e8e494c0a5fe5b53a511891b";
    }

    @Override
    public Object get() {
        return this;
    }

    @Override
    public ConfigJsServlet create(CreationalContext creationalContext) {
        InjectableReferenceProvider provider1 = (InjectableReferenceProvider) injectProviderSupplier1.get();
        Object arg1 = provider1.get(CreationalContextImpl.child(provider1, creationalContext));
        InjectableReferenceProvider provider2 = (InjectableReferenceProvider) injectProviderSupplier2.get();
        Object arg2 = provider2.get(CreationalContextImpl.child(provider2, creationalContext));
        ConfigJsServlet instance = new ConfigJsServlet();
        // arg1 must be a non-null Boolean, or unboxing it into the primitive field throws
        // NullPointerException. The value is fixed once the instance is created, while
        // featureReadOnly is read through its supplier each time.
        instance.authEnabled = (Boolean) arg1;
        instance.featureReadOnly = (Supplier) arg2;
        return instance;
    }

    @Override
    public ConfigJsServlet get(CreationalContext creationalContext) {
        // The Singleton context keeps one instance per container and calls create only when it
        // holds none yet.
        return (ConfigJsServlet) Arc.container().getActiveContext(Singleton.class).get(this, new CreationalContextImpl<>(this));
    }

    @Override
    public Set getTypes() {
        return types;
    }

    @Override
    public Class getScope() {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass() {
        return ConfigJsServlet.class;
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
