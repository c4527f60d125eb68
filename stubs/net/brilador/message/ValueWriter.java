// Stand-in for the brilador RPC runtime, which is not in this repo: only what the bindings call.
package net.brilador.message;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import net.brilador.util.Binary;

/**
 * Writes a method's reply, which ValueSerializer reads back.
 */
public final class ValueWriter {
    private final DataOutputStream out;

    public ValueWriter(OutputStream out) {
        this.out = new DataOutputStream(out);
    }

    public void writeInt(Integer value) throws IOException {
        out.writeInt(value);
    }

    public void writeBinary(Binary value) throws IOException {
        out.write(value.getBytes());
    }
}
