// Stand-in for the brilador RPC runtime, which is not in this repo: only what the bindings call.
package net.brilador.message;

import java.io.DataInputStream;
import java.io.IOException;

import net.brilador.util.Binary;

public interface ValueSerializer<T> {
    ValueSerializer<Integer> INT = DataInputStream::readInt;
    ValueSerializer<Binary> BINARY = in -> new Binary(in.readAllBytes());

    T read(DataInputStream in) throws IOException;
}
