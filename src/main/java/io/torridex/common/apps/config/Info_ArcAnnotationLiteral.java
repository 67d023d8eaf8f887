/*
 * Run-time instance of the Info annotation. The constructor takes the six member values in
 * declaration order, and each member method returns its stored value. AnnotationLiteral builds
 * equals, hashCode, toString and annotationType from those values.
 */
package io.torridex.common.apps.config;

import jakarta.enterprise.util.AnnotationLiteral;

public class Info_ArcAnnotationLiteral extends AnnotationLiteral<Info> implements Info {

    private final String category;
    private final String description;
    private final String availableSince;
    private final String registryAvailableSince;
    private final String[] seeAlso;
    private final String[] studioAvailableSince;

    /**
     * Arguments must come in the order category, description, availableSince,
     * registryAvailableSince, seeAlso, studioAvailableSince; because four of them are Strings, a
     * wrong order swaps values without any error.
     */
    public Info_ArcAnnotationLiteral(String category, String description, String availableSince,
            String registryAvailableSince, String[] seeAlso, String[] studioAvailableSince) {
        this.category = category;
        this.description = description;
        this.availableSince = availableSince;
        this.registryAvailableSince = registryAvailableSince;
        this.seeAlso = seeAlso;
        this.studioAvailableSince = studioAvailableSince;
    }

    @Override
    public String category() {
        return category;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public String availableSince() {
        return availableSince;
    }

    @Override
    public String registryAvailableSince() {
        return registryAvailableSince;
    }

    @Override
    public String[] seeAlso() {
        // Returns the stored array itself, so a caller that writes into it changes this literal.
        return seeAlso;
    }

    @Override
    public String[] studioAvailableSince() {
        return studioAvailableSince;
    }
}
