package io.torridex.registry.utils;

import java.util.Properties;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.context.Dependent;
import jakarta.enterprise.inject.Produces;
import jakarta.enterprise.inject.spi.InjectionPoint;

import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;

/**
 * Produces the {@link RegistryProperties} of an injection point: the config properties under each of
 * its prefixes, with the prefix removed; a later prefix overrides an earlier one, and the defaults fill
 * what none sets.
 */
@ApplicationScoped
public class RegistryPropertiesProducer {

    @Produces
    @Dependent
    public Properties properties(InjectionPoint injectionPoint) {
        RegistryProperties annotation = injectionPoint.getAnnotated().getAnnotation(RegistryProperties.class);
        return properties(ConfigProvider.getConfig(), annotation.value(), annotation.defaults());
    }

    static Properties properties(Config config, String[] prefixes, String[] defaults) {
        Properties properties = new Properties();
        for (String keyValue : defaults) {
            int eq = keyValue.indexOf('=');
            properties.setProperty(keyValue.substring(0, eq), keyValue.substring(eq + 1));
        }
        for (String prefix : prefixes) {
            String start = prefix.endsWith(".") ? prefix : prefix + ".";
            for (String name : config.getPropertyNames()) {
                if (name.startsWith(start)) {
                    config.getOptionalValue(name, String.class)
                            .ifPresent(value -> properties.setProperty(name.substring(start.length()), value));
                }
            }
        }
        return properties;
    }
}
