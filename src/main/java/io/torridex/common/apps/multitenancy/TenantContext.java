package io.torridex.common.apps.multitenancy;

/**
 * The tenant of the current request.
 */
public class TenantContext {
}
