package io.torridex.registry.config;

import java.util.function.Function;
import java.util.function.Supplier;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.Dependent;
import jakarta.enterprise.inject.Produces;
import jakarta.enterprise.inject.spi.InjectionPoint;
import jakarta.inject.Inject;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.inject.ConfigProperty;

import io.torridex.common.apps.config.Dynamic;
import io.torridex.common.apps.config.DynamicConfigPropertyDto;

/**
 * Produces the value of a {@link Dynamic} config property as a supplier: each call gives the value
 * stored in the registry (through the config cache) or else the config's value or default; while a
 * property that it {@link Dynamic#requires() requires} does not hold, it gives the default.
 */
@ApplicationScoped
public class DynamicConfigProducer {

    @Inject
    RegistryStorageConfigCache configCache;

    @Produces
    @Dependent
    @Dynamic
    @ConfigProperty(name = "")
    public Supplier<Boolean> dynamicBoolean(InjectionPoint injectionPoint) {
        return supplier(injectionPoint, Boolean::valueOf);
    }

    @Produces
    @Dependent
    @Dynamic
    @ConfigProperty(name = "")
    public Supplier<Long> dynamicLong(InjectionPoint injectionPoint) {
        return supplier(injectionPoint, Long::valueOf);
    }

    private <T> Supplier<T> supplier(InjectionPoint injectionPoint, Function<String, T> parse) {
        ConfigProperty property = qualifier(injectionPoint, ConfigProperty.class);
        Dynamic dynamic = qualifier(injectionPoint, Dynamic.class);
        return () -> parse.apply(value(property.name(), property.defaultValue(), dynamic.requires()));
    }

    String value(String name, String defaultValue, String[] requires) {
        for (String requirement : requires) {
            int eq = requirement.indexOf('=');
            if (!requirement.substring(eq + 1).equals(value(requirement.substring(0, eq), null, new String[0]))) {
                return defaultValue;
            }
        }
        DynamicConfigPropertyDto stored = configCache.getConfigProperty(name);
        if (stored != null) {
            return stored.getValue();
        }
        return ConfigProvider.getConfig().getOptionalValue(name, String.class).orElse(defaultValue);
    }

    private static <A> A qualifier(InjectionPoint injectionPoint, Class<A> type) {
        return injectionPoint.getQualifiers().stream().filter(type::isInstance).map(type::cast).findFirst().orElseThrow();
    }
}
