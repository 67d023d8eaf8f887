package io.torridex.registry.cncf.schemaregistry.impl;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.ws.rs.Path;

/**
 * The CNCF Schema Registry API: schema groups.
 */
@ApplicationScoped
@Path("/apis/cncf/v0/schemagroups")
public class SchemagroupsResourceImpl {
}
