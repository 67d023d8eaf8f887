package io.torridex.registry.rest;

import java.util.LinkedHashMap;
import java.util.Map;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

/**
 * Turns an exception into the registry's error response: its HTTP status, and a JSON body with the
 * status as {@code error_code}, the message and the name of the exception.
 */
@Provider
public class RegistryExceptionMapper implements ExceptionMapper<Throwable> {

    @Override
    public Response toResponse(Throwable t) {
        int status = t instanceof WebApplicationException
                ? ((WebApplicationException) t).getResponse().getStatus()
                : Response.Status.INTERNAL_SERVER_ERROR.getStatusCode();
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("error_code", status);
        error.put("message", t.getMessage());
        error.put("name", t.getClass().getSimpleName());
        return Response.status(status).type(MediaType.APPLICATION_JSON).entity(error).build();
    }
}
