/*
 * Converts journal keys and values to JSON bytes and back with one shared Jackson mapper, serving
 * as both the Kafka serializer and deserializer; every read is bound to the class given to the
 * constructor.
 */
package io.torridex.registry.storage.impl.kafkasql.serde;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

import org.apache.kafka.common.serialization.Deserializer;
import org.apache.kafka.common.serialization.Serializer;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Writes and reads journal keys and values as JSON.
 */
public class JsonSerde<T> implements Serializer<T>, Deserializer<T> {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final Class<T> type;

    public JsonSerde(Class<T> type) {
        this.type = type;
    }

    @Override
    public void configure(Map<String, ?> configs, boolean isKey) {
    }

    @Override
    public byte[] serialize(String topic, T data) {
        try {
            // A null object becomes a null payload rather than the JSON text null, and a null
            // payload reads back as null.
            return data == null ? null : MAPPER.writeValueAsBytes(data);
        } catch (IOException e) {
            // Jackson's checked IOException is rethrown unchecked, because the Kafka serializer
            // methods declare no checked exceptions.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public T deserialize(String topic, byte[] data) {
        try {
            return data == null ? null : MAPPER.readValue(data, type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void close() {
    }
}
