package io.torridex.registry.ccompat.rest.v6.impl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.Path;

/**
 * The Schema Registry compatibility API (v6): subjects.
 */
@ApplicationScoped
@Path("/apis/ccompat/v6/subjects")
public class SubjectsResourceImpl {
}
