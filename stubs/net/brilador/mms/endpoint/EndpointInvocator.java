// Stand-in for the brilador RPC runtime, which is not in this repo: only what the bindings call.
// It plays the server's part in the same process: a call named "Endpoint.method" goes to the
// implementation of that endpoint name, its arguments and reply passing as bytes.
package net.brilador.mms.endpoint;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.util.HashMap;
import java.util.Map;

import net.brilador.message.MessageReader;
import net.brilador.message.MessageSerializer;
import net.brilador.message.MessageWriter;
import net.brilador.message.ValueSerializer;
import net.brilador.message.ValueWriter;
import net.brilador.net.EndpointImplementation;

public final class EndpointInvocator {
    private final Map<String, EndpointImplementation> implementations = new HashMap<>();

    public EndpointInvocator(EndpointImplementation... implementations) {
        for (EndpointImplementation implementation : implementations) {
            this.implementations.put(implementation.getEndpointName(), implementation);
        }
    }

    <A, R> EndpointInvocationFuture<R> invoke(String name, A arguments, MessageSerializer<A> serializer,
            ValueSerializer<R> result) {
        EndpointInvocationFuture<R> future = new EndpointInvocationFuture<>();
        try {
            int dot = name.indexOf('.');
            EndpointImplementation implementation = implementations.get(name.substring(0, dot));
            if (implementation == null) {
                throw new UnsupportedOperationException("Unknown endpoint in '" + name + "'");
            }
            ByteArrayOutputStream request = new ByteArrayOutputStream();
            serializer.write(arguments, new MessageWriter(request));
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            implementation.invoke(name.substring(dot + 1), new EndpointImplementation.Context(),
                    new MessageReader(request.toByteArray()), new ValueWriter(reply));
            future.complete(result.read(new DataInputStream(new ByteArrayInputStream(reply.toByteArray()))));
        } catch (Exception e) {
            future.completeExceptionally(e);
        }
        return future;
    }
}
