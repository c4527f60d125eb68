// Stand-in for the brilador RPC runtime, which is not in this repo: only what the bindings call.
package net.brilador.message;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes each field as its id and its value as text. A null value is not sent.
 */
public final class MessageWriter {
    private final DataOutputStream out;

    public MessageWriter(OutputStream out) {
        this.out = new DataOutputStream(out);
    }

    public void writeInt(int id, String name, Integer value) throws IOException {
        writeText(id, name, value == null ? null : value.toString());
    }

    public void writeText(int id, String name, String value) throws IOException {
        if (value != null) {
            out.writeInt(id);
            out.writeUTF(value);
        }
    }
}
