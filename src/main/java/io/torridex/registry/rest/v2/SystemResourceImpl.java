package io.torridex.registry.rest.v2;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.Path;

/**
 * The v2 API's system information.
 */
@ApplicationScoped
@Path("/apis/registry/v2/system")
public class SystemResourceImpl {
}
