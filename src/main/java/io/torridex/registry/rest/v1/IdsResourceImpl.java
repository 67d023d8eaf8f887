package io.torridex.registry.rest.v1;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.Path;

/**
 * The v1 API's ids.
 */
@ApplicationScoped
@Path("/apis/registry/v1/ids")
public class IdsResourceImpl {
}
