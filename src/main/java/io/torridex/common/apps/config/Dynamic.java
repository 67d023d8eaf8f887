package io.torridex.common.apps.config;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.ElementType.METHOD;
import static java.lang.annotation.ElementType.PARAMETER;
import static java.lang.annotation.RetentionPolicy.RUNTIME;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import jakarta.enterprise.util.Nonbinding;
import jakarta.inject.Qualifier;

/**
 * Marks a config property whose value may be changed at run time and is read from the
 * {@link DynamicConfigStorage}, falling back to its config value.
 */
@Qualifier
@Retention(RUNTIME)
@Target({ METHOD, FIELD, PARAMETER })
public @interface Dynamic {

    @Nonbinding
    String label() default "";

    @Nonbinding
    String description() default "";

    /** Other properties, as {@code name=value}, that must hold for this one to be in force. */
    @Nonbinding
    String[] requires() default {};
}
