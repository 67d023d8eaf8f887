package io.torridex.registry.utils;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.ElementType.METHOD;
import static java.lang.annotation.ElementType.PARAMETER;
import static java.lang.annotation.RetentionPolicy.RUNTIME;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

/**
 * Injects a {@link java.util.Properties} made of the config properties under the given prefixes
 * (the prefix removed), later prefixes overriding earlier ones.
 */
@Retention(RUNTIME)
@Target({ METHOD, FIELD, PARAMETER })
public @interface RegistryProperties {

    String[] value();

    /** Defaults as {@code key=value}, used where no prefix sets the key. */
    String[] defaults() default {};
}
