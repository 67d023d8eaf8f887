package io.torridex.common.apps.logging.audit;

import java.util.Map;

import jakarta.enterprise.context.ApplicationScoped;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Writes the application's audit log: one line an event, with its action, result, metadata and the
 * address the request came from.
 */
@ApplicationScoped
public class AuditLogService {

    private static final Logger log = LoggerFactory.getLogger("audit");

    /**
     * The remote address is optional; when it is null, the src_ip field is left out. The metadata
     * must not be null. Fields follow the map's iteration order.
     */
    public void log(String prefix, String action, String result, Map<String, String> metadata, String remoteAddress) {
        StringBuilder line = new StringBuilder(prefix).append(" action=\"").append(escape(action)).append("\" result=\"").append(escape(result)).append('"');
        metadata.forEach((key, value) -> line.append(' ').append(key).append("=\"").append(escape(value)).append('"'));
        if (remoteAddress != null) {
            line.append(" src_ip=\"").append(escape(remoteAddress)).append('"');
        }
        log.info(line.toString());
    }

    /**
     * The value as it stands between the quotes of its field: a quote, backslash or line break in it is
     * escaped, so that it can neither end the field nor the line.
     */
    private static String escape(String value) {
        // A null value is written as the text null. Backslashes are doubled first, so the
        // backslashes added for quotes are not doubled again. For example, a"b\ becomes a\"b\\.
        return String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"").replace("\r", "\\r").replace("\n", "\\n");
    }
}
