// Stand-in for the brilador RPC runtime, which is not in this repo: only what the bindings call.
package net.brilador.mms.endpoint;

import net.brilador.message.MessageSerializer;
import net.brilador.message.ValueSerializer;

public abstract class EndpointLocal {
    private final EndpointInvocator invoker;

    protected EndpointLocal(EndpointInvocator invoker) {
        this.invoker = invoker;
    }

    protected <A, R> EndpointInvocationFuture<R> invoke(String name, A arguments, MessageSerializer<A> serializer,
            ValueSerializer<R> result) {
        return invoker.invoke(name, arguments, serializer, result);
    }
}
