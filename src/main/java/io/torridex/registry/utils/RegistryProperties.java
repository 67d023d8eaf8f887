package io.torridex.registry.utils;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.ElementType.METHOD;
import static java.lang.annotation.ElementType.PARAMETER;
import static java.lang.annotation.RetentionPolicy.RUNTIME;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import jakarta.enterprise.util.Nonbinding;
import jakarta.inject.Qualifier;

/**
 * Injects a {@link java.util.Properties} made of the config properties under the given prefixes
 * (the prefix removed), later prefixes overriding earlier ones.
 */
@Qualifier
@Retention(RUNTIME)
@Target({ METHOD, FIELD, PARAMETER })
public @interface RegistryProperties {

    @Nonbinding
    String[] value();

    /** Defaults as {@code key=value}, used where no prefix sets the key. */
    @Nonbinding
    String[] defaults() default {};
}
