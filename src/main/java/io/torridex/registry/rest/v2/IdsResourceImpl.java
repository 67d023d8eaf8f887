package io.torridex.registry.rest.v2;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.Path;

/**
 * The v2 API's content, global and content-hash ids.
 */
@ApplicationScoped
@Path("/apis/registry/v2/ids")
public class IdsResourceImpl {
}
