package io.torridex.common.apps.logging.audit;

/**
 * Writes the application's audit log.
 */
public class AuditLogService {
}
