package io.torridex.common.apps.config;

import lombok.Getter;
import lombok.Setter;

/**
 * The definition of one dynamic config property, as found on its {@link Dynamic} injection point.
 */
@Getter
@Setter
public class DynamicConfigPropertyDef {

    private String name;
    private Class<?> type;
    private String defaultValue;
    private String label;
    private String description;
    private String[] requires;
}
