package io.torridex.registry.ccompat.rest.v6.impl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.Path;

/**
 * The Schema Registry compatibility API (v6): subject versions.
 */
@ApplicationScoped
@Path("/apis/ccompat/v6/subjects/{subject}/versions")
public class SubjectVersionsResourceImpl {
}
