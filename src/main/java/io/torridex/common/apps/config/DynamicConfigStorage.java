package io.torridex.common.apps.config;

import java.util.List;

/**
 * A storage of dynamic config property values.
 */
public interface DynamicConfigStorage {

    List<DynamicConfigPropertyDto> getConfigProperties();

    /**
     * The stored value of the property, or null where none is stored.
     */
    DynamicConfigPropertyDto getConfigProperty(String propertyName);

    void setConfigProperty(DynamicConfigPropertyDto property);

    void deleteConfigProperty(String propertyName);
}
