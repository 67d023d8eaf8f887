/*
 * Holds the list of dynamic config property definitions passed to the constructor and returns that
 * same list, so a change made through either reference shows in the other.
 */
package io.torridex.common.apps.config;

import java.util.List;

/**
 * All the dynamic config properties that the application defines.
 */
public class DynamicConfigPropertyList {

    private final List<DynamicConfigPropertyDef> dynamicConfigProperties;

    public DynamicConfigPropertyList(List<DynamicConfigPropertyDef> dynamicConfigProperties) {
        this.dynamicConfigProperties = dynamicConfigProperties;
    }

    public List<DynamicConfigPropertyDef> getDynamicConfigProperties() {
        return dynamicConfigProperties;
    }
}
