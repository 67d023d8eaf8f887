/*
 * Checks the REST providers: exceptions become an error map carrying their HTTP status, failed
 * authentication becomes 401, and a content handle's stream is copied to the output byte for byte.
 */
package io.torridex.registry.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import jakarta.ws.rs.BadRequestException;
import jakarta.ws.rs.core.Response;

import org.junit.jupiter.api.Test;

import io.quarkus.security.AuthenticationFailedException;
import io.torridex.registry.content.ContentHandleMessageBodyWriter;

class RegistryProvidersTest {

    @Test
    void exceptionsBecomeTheRegistryErrorWithTheirStatus() {
        Response notWeb = new RegistryExceptionMapper().toResponse(new IllegalStateException("broken"));
        assertEquals(500, notWeb.getStatus());
        // An exception that is not a web exception gets status 500, and the body carries that
        // code, the message and the simple class name.
        assertEquals(Map.of("error_code", 500, "message", "broken", "name", "IllegalStateException"), notWeb.getEntity());
        // A web exception keeps its own status, 400 here.
        assertEquals(400, new RegistryExceptionMapper().toResponse(new BadRequestException("bad")).getStatus());
    }

    @Test
    void failedAuthenticationIsUnauthorized() {
        assertEquals(401, new AuthenticationFailedExceptionMapper().toResponse(new AuthenticationFailedException()).getStatus());
    }

    @Test
    void contentHandleIsWrittenAsItIs() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The handle is a lambda that returns a fresh stream, and the other writer arguments are
        // passed as null, yet the write still succeeds.
        new ContentHandleMessageBodyWriter().writeTo(() -> new ByteArrayInputStream("{\"type\":\"record\"}".getBytes(StandardCharsets.UTF_8)),
                null, null, null, null, null, out);
        assertEquals("{\"type\":\"record\"}", out.toString(StandardCharsets.UTF_8));
    }
}
