package io.torridex.registry.storage.impl.kafkasql.values;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The value of a journal message: the action and the value it sets.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MessageValue {

    private ActionType action;
    private String value;
}
