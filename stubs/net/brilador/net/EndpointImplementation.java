// Stand-in for the brilador RPC runtime, which is not in this repo: only what the bindings call.
package net.brilador.net;

import java.io.IOException;

import net.brilador.message.MessageReader;
import net.brilador.message.ValueWriter;

public interface EndpointImplementation {
    /**
     * The context of one call, handed to the implementation.
     */
    final class Context {
    }

    void invoke(String method, Context context, MessageReader in, ValueWriter out) throws IOException;

    String getEndpointName();
}
