package io.torridex.registry.ccompat.rest.v6.impl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.Path;

/**
 * The Schema Registry compatibility API (v6): config.
 */
@ApplicationScoped
@Path("/apis/ccompat/v6/config")
public class ConfigResourceImpl {
}
