package io.torridex.registry.ccompat.rest.v7.impl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.Path;

/**
 * The Schema Registry compatibility API (v7): subject versions.
 */
@ApplicationScoped
@Path("/apis/ccompat/v7/subjects/{subject}/versions")
public class SubjectVersionsResourceImpl {
}
