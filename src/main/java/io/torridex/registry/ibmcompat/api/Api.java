package io.torridex.registry.ibmcompat.api;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.Path;

/**
 * The IBM compatibility API.
 */
@ApplicationScoped
@Path("/apis/ibmcompat/v1")
public class Api {
}
