package io.torridex.common.apps.config;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A dynamic config property's stored value.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DynamicConfigPropertyDto {

    private String name;
    private String value;
}
