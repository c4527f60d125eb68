/*
 * Tests the endpoints from Example.serve() end to end: a sum comes back through its client, and a
 * rendered PNG decodes and grows wider for longer text. The tests also check that each
 * implementation refuses the other's method name, and that a Sum message with only left set
 * survives a write and read.
 */
package brilador.examples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import net.brilador.message.MessageReader;
import net.brilador.message.MessageWriter;
import net.brilador.mms.endpoint.EndpointInvocator;
import org.junit.Test;

public class ExampleTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets its own invocator.
     */
    private final EndpointInvocator invoker = Example.serve();

    @Test
    public void sumComesBackThroughMathEndpoint() throws Exception {
        assertEquals(Integer.valueOf(5), new MathEndpoint(invoker).sum(2, 3).get());
    }

    @Test
    public void renderComesBackAsPngWiderForLongerText() throws Exception {
        // Only the widths are compared, because exact pixel sizes depend on the platform's default
        // font.
        BufferedImage shorter = read(new ImageRender(invoker).render("hi").get().getBytes());
        BufferedImage longer = read(new ImageRender(invoker).render("hello world").get().getBytes());
        assertTrue(longer.getWidth() > shorter.getWidth());
    }

    @Test
    public void unknownMethodIsRefused() {
        // Passing null context, reader and writer works only if refusal happens before they are
        // used.
        assertThrows(UnsupportedOperationException.class,
                () -> new Example.MathImplementation().invoke("render", null, null, null));
        assertThrows(UnsupportedOperationException.class,
                () -> new Example.ImageRenderImplementation().invoke("sum", null, null, null));
    }

    @Test
    public void sumWithOneFieldReadsBackWithTheOtherUnset() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The writer skips null fields, so only left's id and text are written, and the reader
        // then falls back to the default for right.
        MathEndpoint.Sum.SERIALIZER.write(new MathEndpoint.Sum().setLeft(4), new MessageWriter(bytes));
        MathEndpoint.Sum sum = MathEndpoint.Sum.SERIALIZER.read(new MessageReader(bytes.toByteArray()));
        assertEquals(Integer.valueOf(4), sum.getLeft());
        assertFalse(sum.hasRight());
    }

    private static BufferedImage read(byte[] png) throws Exception {
        // ImageIO.read returns null when no reader recognizes the bytes, so the null check proves
        // they decode as an image.
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(png));
        assertNotNull(image);
        return image;
    }
}
