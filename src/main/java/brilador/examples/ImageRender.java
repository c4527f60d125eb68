/*
 * Client-side stub for the ImageRender endpoint: render wraps its string in a Render message and
 * hands it to the inherited invoke with the qualified method name, the message serializer and the
 * binary reply serializer, returning a future for the result. Render carries the single argument
 * as text field 1. RenderSerializer connects the generic serializer API to Render's
 * package-private reading constructor and writeTo.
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
import net.brilador.util.Binary;

public final class ImageRender extends EndpointLocal {
    public static final String NAME = "ImageRender";

    public ImageRender(EndpointInvocator invoker) {
        super(invoker);
    }

    public EndpointInvocationFuture<Binary> render(String str) {
        Render arguments = new Render();
        arguments.setStr(str);
        // ValueSerializer.BINARY decodes the reply, matching the Binary that
        // AbstractImageRender.invoke writes.
        return invoke("ImageRender.render", arguments, Render.SERIALIZER, ValueSerializer.BINARY);
    }

    public static class Render implements Message {
        public static final String NAME = "brilador.examples.Render";
        public static final MessageSerializer<Render> SERIALIZER = new RenderSerializer();
        private String str;
        public Render() {}
        /**
         * Tag 1 and name "str" must stay in step with writeTo and with AbstractImageRender.invoke,
         * which read and write the same field.
         */
        Render(MessageReader in) throws IOException {
            str = in.readText(1, "str", null);
        }
        void writeTo(MessageWriter out) throws IOException {
            out.writeText(1, "str", str);
        }
        public String getStr() {
            return str;
        }
        public boolean hasStr() {
            return str != null;
        }
        public Render setStr(String str) {
            this.str = str;
            return this;
        }
        /**
         * Both immutable and toJSON always throw, so code handling this type through the Message
         * interface cannot use them.
         */
        public Render immutable() {
            throw new UnsupportedOperationException("method not supported");
        }
        public String toJSON() {
            throw new UnsupportedOperationException("method not supported");
        }
    }

    static class RenderSerializer extends MessageSerializer<Render> {
        @Override
        public Render read(MessageReader r) throws IOException {
            return new Render(r);
        }
        @Override
        public void write(Render v, MessageWriter w) throws IOException {
            v.writeTo(w);
        }
    }
}
