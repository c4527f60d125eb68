/*
 * Server-side dispatcher for the ImageRender endpoint: invoke matches the method name, reads the
 * text argument from field 1, passes it to the subclass's render and writes the returned Binary as
 * the reply. Subclasses supply only render, because dispatch and naming are final.
 */
package brilador.examples;

import java.io.IOException;

import net.brilador.message.MessageReader;
import net.brilador.message.ValueWriter;
import net.brilador.net.EndpointImplementation;
import net.brilador.util.Binary;

public abstract class AbstractImageRender implements EndpointImplementation {
    
    protected abstract Binary render(Context context, String str);

    @Override
    public final void invoke(String method, Context context, MessageReader in, ValueWriter out) throws IOException {
        if (method.equals("render")) {
            String str = in.readText(1, "str", null);
            Binary result = render(context, str);
            out.writeBinary(result);
            return;
        }
        // Any name other than exactly "render" (case-sensitive) fails here, before anything is
        // read from in.
        throw new UnsupportedOperationException("Unknown method '" + method + "'");
    }

    @Override
    public final String getEndpointName() {
        return "ImageRender";
    }
}
