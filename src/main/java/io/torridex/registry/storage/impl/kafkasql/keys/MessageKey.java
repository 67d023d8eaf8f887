package io.torridex.registry.storage.impl.kafkasql.keys;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The key of a journal message: what it is about, the tenant, and the id of the thing within the tenant.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class MessageKey {

    private MessageType type;
    private String tenantId;
    private String id;
}
