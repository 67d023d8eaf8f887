/*
 * Answers each AuthenticationFailedException with a bodiless 401; JAX-RS picks the mapper of the
 * closest exception type, so this one wins over RegistryExceptionMapper's Throwable mapping.
 */
package io.torridex.registry.rest;

import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

import io.quarkus.security.AuthenticationFailedException;

/**
 * Answers a failed authentication with 401.
 */
@Provider
public class AuthenticationFailedExceptionMapper implements ExceptionMapper<AuthenticationFailedException> {

    @Override
    public Response toResponse(AuthenticationFailedException e) {
        return Response.status(Response.Status.UNAUTHORIZED).build();
    }
}
