// Stand-in for the brilador RPC runtime, which is not in this repo: only what the bindings call.
package net.brilador.message;

public interface Message {
}
