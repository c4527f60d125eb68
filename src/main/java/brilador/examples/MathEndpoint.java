/*
 * Client-side stub for the MathEndpoint endpoint: sum packs its two operands into a Sum message
 * and sends it through the inherited invoke with the qualified method name, returning a future
 * that decodes the reply as an integer. Sum holds the operands as fields 1 and 2, with null
 * meaning unset. SumSerializer lets the framework build and write Sum through its package-private
 * constructor and writeTo.
 */
package brilador.examples;

import java.io.IOException;

import net.brilador.message.Message;
import net.brilador.message.MessageReader;
import net.brilador.message.MessageSerializer;
import net.brilador.message.MessageWriter;
import net.brilador.message.ValueSerializer;
import net.brilador.mms.endpoint.EndpointInvocationFuture;
import net.brilador.mms.endpoint.EndpointInvocator;
import net.brilador.mms.endpoint.EndpointLocal;

public final class MathEndpoint extends EndpointLocal {
    public static final String NAME = "MathEndpoint";

    public MathEndpoint(EndpointInvocator invoker) {
        super(invoker);
    }

    public EndpointInvocationFuture<Integer> sum(Integer left, Integer right) {
        Sum arguments = new Sum();
        // Null operands are stored as given, so hasLeft or hasRight then reports false, and the
        // null is passed on to writeInt unchanged.
        arguments.setLeft(left);
        arguments.setRight(right);
        return invoke("MathEndpoint.sum", arguments, Sum.SERIALIZER, ValueSerializer.INT);
    }

    public static class Sum implements Message {
        public static final String NAME = "brilador.examples.Sum";
        public static final MessageSerializer<Sum> SERIALIZER = new SumSerializer();
        private Integer left;
        private Integer right;
        public Sum() {}
        /**
         * Tags and names here match writeTo and AbstractMathEndpoint.invoke, so a change to any of
         * them must be made in all three places.
         */
        Sum(MessageReader in) throws IOException {
            left = in.readInt(1, "left", null);
            right = in.readInt(2, "right", null);
        }
        void writeTo(MessageWriter out) throws IOException {
            out.writeInt(1, "left", left);
            out.writeInt(2, "right", right);
        }
        public Integer getLeft() {
            return left;
        }
        public boolean hasLeft() {
            return left != null;
        }
        /**
         * Setters return this so calls can be chained; for example, new
         * Sum().setLeft(2).setRight(3) holds left 2 and right 3.
         */
        public Sum setLeft(Integer left) {
            this.left = left;
            return this;
        }
        public Integer getRight() {
            return right;
        }
        public boolean hasRight() {
            return right != null;
        }
        public Sum setRight(Integer right) {
            this.right = right;
            return this;
        }
        /**
         * Like toJSON, this always throws, so Sum instances can only be used through their getters
         * and setters.
         */
        public Sum immutable() {
            throw new UnsupportedOperationException("method not supported");
        }
        public String toJSON() {
            throw new UnsupportedOperationException("method not supported");
        }
    }

    /**
     * Holds no state, so the single instance in Sum.SERIALIZER can be shared by every caller.
     */
    static class SumSerializer extends MessageSerializer<Sum> {
        @Override
        public Sum read(MessageReader r) throws IOException {
            return new Sum(r);
        }
        @Override
        public void write(Sum v, MessageWriter w) throws IOException {
            v.writeTo(w);
        }
    }
}
