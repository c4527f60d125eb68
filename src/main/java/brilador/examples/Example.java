/*
 * Adds two integers and renders text to a PNG as two endpoint implementations, registers both with
 * one EndpointInvocator, then calls each through its client wrapper in the same process. main
 * needs four arguments: two integers to add, the text to draw and the output file path. It prints
 * the sum, then writes the image's PNG bytes to the file.
 */
package brilador.examples;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.imageio.ImageIO;

import net.brilador.mms.endpoint.EndpointInvocator;
import net.brilador.util.Binary;

/**
 * The library's caller: serves both endpoints through the runtime and calls them through the client
 * classes. Arguments: left, right, the text to render and the PNG file to write.
 */
public final class Example {

    static final class MathImplementation extends AbstractMathEndpoint {
        @Override
        protected Integer sum(Context context, Integer left, Integer right) {
            // Unboxing throws NullPointerException if either argument is null, and overflow wraps,
            // so Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE.
            return left + right;
        }
    }

    static final class ImageRenderImplementation extends AbstractImageRender {
        private static final int MARGIN = 4;

        /**
         * Draws str black on white, on an image sized to the text with a small margin.
         */
        @Override
        protected Binary render(Context context, String str) {
            // The real image's size depends on the text, so the text is first measured with a
            // throwaway 1x1 image's default font metrics.
            FontMetrics metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics().getFontMetrics();
            // For example, text 30 pixels wide with a 15-pixel line height gives a 38 by 23 image;
            // an empty string still gives width 8.
            int width = metrics.stringWidth(str) + 2 * MARGIN;
            int height = metrics.getHeight() + 2 * MARGIN;
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            Graphics2D graphics = image.createGraphics();
            graphics.setColor(Color.WHITE);
            graphics.fillRect(0, 0, width, height);
            graphics.setColor(Color.BLACK);
            // The baseline sits ascent pixels below the top margin, so the tallest glyphs start at
            // MARGIN.
            graphics.drawString(str, MARGIN, MARGIN + metrics.getAscent());
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", png);
            } catch (IOException e) {
                // This is rethrown unchecked because render declares no checked exception.
                throw new UncheckedIOException(e);
            }
            return new Binary(png.toByteArray());
        }
    }

    static EndpointInvocator serve() {
        return new EndpointInvocator(new MathImplementation(), new ImageRenderImplementation());
    }

    public static void main(String[] args) throws Exception {
        EndpointInvocator invoker = serve();
        // A non-numeric argument throws NumberFormatException; get() waits for the reply and
        // rethrows any failure of the call.
        System.out.println(new MathEndpoint(invoker).sum(Integer.valueOf(args[0]), Integer.valueOf(args[1])).get());
        Binary image = new ImageRender(invoker).render(args[2]).get();
        // Files.write creates the file or overwrites an existing one.
        Files.write(Paths.get(args[3]), image.getBytes());
    }
}
