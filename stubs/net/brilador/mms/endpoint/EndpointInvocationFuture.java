// Stand-in for the brilador RPC runtime, which is not in this repo: only what the bindings call.
package net.brilador.mms.endpoint;

import java.util.concurrent.CompletableFuture;

public final class EndpointInvocationFuture<T> extends CompletableFuture<T> {
}
