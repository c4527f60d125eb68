// Stand-in for the brilador RPC runtime, which is not in this repo: only what the bindings call.
package net.brilador.message;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads the fields that MessageWriter wrote; a field that was not sent reads as the default.
 */
public final class MessageReader {
    private final Map<Integer, String> fields = new HashMap<>();

    public MessageReader(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        while (in.available() > 0) {
            fields.put(in.readInt(), in.readUTF());
        }
    }

    public Integer readInt(int id, String name, Integer defaultValue) {
        String value = fields.get(id);
        return value == null ? defaultValue : Integer.valueOf(value);
    }

    public String readText(int id, String name, String defaultValue) {
        return fields.getOrDefault(id, defaultValue);
    }
}
