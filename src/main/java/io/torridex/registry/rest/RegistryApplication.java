package io.torridex.registry.rest;

import jakarta.ws.rs.core.Application;

/**
 * The registry's JAX-RS application.
 */
public class RegistryApplication extends Application {
}
