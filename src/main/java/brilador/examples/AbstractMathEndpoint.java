/*
 * Server-side dispatcher for the MathEndpoint endpoint: invoke reads the left and right integers
 * from fields 1 and 2, passes them to the subclass's sum and writes the returned Integer as the
 * reply.
 */
package brilador.examples;

import java.io.IOException;

import net.brilador.message.MessageReader;
import net.brilador.message.ValueWriter;
import net.brilador.net.EndpointImplementation;

public abstract class AbstractMathEndpoint implements EndpointImplementation {
    
    protected abstract Integer sum(Context context, Integer left, Integer right);

    @Override
    public final void invoke(String method, Context context, MessageReader in, ValueWriter out) throws IOException {
        if (method.equals("sum")) {
            // These tags and names mirror MathEndpoint.Sum.writeTo, which writes left as field 1
            // and right as field 2, so they must change together.
            Integer left = in.readInt(1, "left", null);
            Integer right = in.readInt(2, "right", null);
            Integer result = sum(context, left, right);
            out.writeInt(result);
            return;
        }
        throw new UnsupportedOperationException("Unknown method '" + method + "'");
    }

    @Override
    public final String getEndpointName() {
        return "MathEndpoint";
    }
}
