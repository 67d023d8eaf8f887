/*
 * Annotation that documents a config field or parameter. It is kept at run time so reflection can
 * read it, and every member defaults to empty.
 */
package io.torridex.common.apps.config;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.ElementType.PARAMETER;
import static java.lang.annotation.RetentionPolicy.RUNTIME;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import jakarta.enterprise.util.Nonbinding;

/**
 * Documents a config property: its category, what it does and since when it exists.
 */
@Retention(RUNTIME)
@Target({ FIELD, PARAMETER })
public @interface Info {

    @Nonbinding
    String category() default "";

    @Nonbinding
    String description() default "";

    @Nonbinding
    String availableSince() default "";

    @Nonbinding
    String registryAvailableSince() default "";

    // Unlike the four String members, this and studioAvailableSince are arrays that default to no
    // entries.
    @Nonbinding
    String[] seeAlso() default {};

    @Nonbinding
    String[] studioAvailableSince() default {};
}
