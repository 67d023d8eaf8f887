package io.torridex.registry.ccompat.rest.v7.impl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.Path;

/**
 * The Schema Registry compatibility API (v7): subjects.
 */
@ApplicationScoped
@Path("/apis/ccompat/v7/subjects")
public class SubjectsResourceImpl {
}
