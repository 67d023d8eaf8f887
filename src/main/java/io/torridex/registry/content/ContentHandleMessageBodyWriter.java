/*
 * Lets JAX-RS resources return a ContentHandle by copying its stream, byte for byte, into the
 * response body, whatever the response's media type.
 */
package io.torridex.registry.content;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import jakarta.ws.rs.Produces;
import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.ext.MessageBodyWriter;
import jakarta.ws.rs.ext.Provider;

/**
 * Writes a {@link ContentHandle} as the response body.
 */
@Provider
@Produces(MediaType.WILDCARD)
public class ContentHandleMessageBodyWriter implements MessageBodyWriter<ContentHandle> {

    @Override
    public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        // Only the type decides. Media type and annotations are ignored, so with the wildcard
        // @Produces this writer serves every media type.
        return ContentHandle.class.isAssignableFrom(type);
    }

    @Override
    public void writeTo(ContentHandle content, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType,
            MultivaluedMap<String, Object> httpHeaders, OutputStream entityStream) throws IOException, WebApplicationException {
        // The content's stream is closed after the copy, even when the copy fails. The entity
        // stream is left for the runtime to handle.
        try (InputStream in = content.stream()) {
            in.transferTo(entityStream);
        }
    }
}
