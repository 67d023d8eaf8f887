package io.torridex.registry.rest.v2;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.Path;

/**
 * The v2 API's administration.
 */
@ApplicationScoped
@Path("/apis/registry/v2/admin")
public class AdminResourceImpl {
}
