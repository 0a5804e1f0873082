/*
 * Starts a Painter on an empty canvas and checks it picks triangles whose three corners stay
 * inside the canvas and change over time. It then paints the Painter onto an offscreen image of
 * the same size and counts pixels: every pixel must be pure white or black, with black the
 * majority.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

/** Painter, handed a canvas, keeps picking a new triangle inside it and paints it white on black. */
public class PainterTest extends Uhni.Play {
    @Test
    public void picksNewTrianglesInsideTheCanvasAndPaintsThemWhiteOnBlack() throws Exception {
        Canvas canvas = new Canvas() {
            protected void paint(Graphics g) {
            }
        };
        int w = canvas.getWidth(), h = canvas.getHeight();
        Painter painter = new Painter();
        painter.setCanvasAndStart(canvas);
        Thread.sleep(300);
        // Copies are needed because the painter's arrays may change while the test sleeps.
        int[] x = painter.px.clone(), y = painter.py.clone();
        Thread.sleep(300);
        assertFalse(Arrays.equals(x, painter.px) && Arrays.equals(y, painter.py));
        for (int i = 0; i < 3; i++) {
            assertTrue(painter.px[i] >= 0 && painter.px[i] < w);
            assertTrue(painter.py[i] >= 0 && painter.py[i] < h);
        }
        Image image = Image.createImage(w, h);
        painter.paint(image.getGraphics());
        int[] rgb = new int[w * h];
        image.getRGB(rgb, 0, w, 0, 0, w, h);
        int white = 0, black = 0;
        for (int p : rgb) {
            // The mask drops the alpha byte, so only RGB is compared.
            white += (p & 0xFFFFFF) == 0xFFFFFF ? 1 : 0;
            black += (p & 0xFFFFFF) == 0 ? 1 : 0;
        }
        assertTrue("lines", white > 10);
        // Any grey pixel, such as an antialiased edge, breaks white + black == w * h.
        assertTrue("background", white + black == w * h && black > white);
    }
}
