package io.torridex.registry.rest.v2;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.Path;

/**
 * The v2 API's artifact search.
 */
@ApplicationScoped
@Path("/apis/registry/v2/search")
public class SearchResourceImpl {
}
