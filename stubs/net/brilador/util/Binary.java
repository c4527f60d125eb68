// Stand-in for the brilador RPC runtime, which is not in this repo: only what the bindings call.
package net.brilador.util;

public final class Binary {
    private final byte[] bytes;

    public Binary(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }
}
