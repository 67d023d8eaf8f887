/*
 * Builds a RegistryProperties instance at runtime from given arrays, returned as passed;
 * AnnotationLiteral supplies equals, hashCode and annotationType from the two member methods.
 */
package io.torridex.registry.utils;

import jakarta.enterprise.util.AnnotationLiteral;

public class RegistryProperties_ArcAnnotationLiteral extends AnnotationLiteral<RegistryProperties> implements RegistryProperties {

    private final String[] value;
    private final String[] defaults;

    public RegistryProperties_ArcAnnotationLiteral(String[] value, String[] defaults) {
        this.value = value;
        this.defaults = defaults;
    }

    @Override
    public String[] value() {
        return value;
    }

    @Override
    public String[] defaults() {
        return defaults;
    }
}
