// Stand-in for the brilador RPC runtime, which is not in this repo: only what the bindings call.
package net.brilador.message;

import java.io.IOException;

public abstract class MessageSerializer<T> {
    public abstract T read(MessageReader r) throws IOException;

    public abstract void write(T v, MessageWriter w) throws IOException;
}
