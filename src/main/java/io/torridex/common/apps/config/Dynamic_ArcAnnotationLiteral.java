/*
 * Instance of the Dynamic qualifier built from values at run time. Each member returns what the
 * constructor got, and AnnotationLiteral provides equals, hashCode and annotationType. All three
 * members are Nonbinding, so their values don't change which bean matches.
 */
package io.torridex.common.apps.config;

import jakarta.enterprise.util.AnnotationLiteral;

public class Dynamic_ArcAnnotationLiteral extends AnnotationLiteral<Dynamic> implements Dynamic {

    private final String label;
    private final String description;
    private final String[] requires;

    public Dynamic_ArcAnnotationLiteral(String label, String description, String[] requires) {
        this.label = label;
        this.description = description;
        this.requires = requires;
    }

    @Override
    public String label() {
        return label;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public String[] requires() {
        return requires;
    }
}
