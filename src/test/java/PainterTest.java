import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import org.junit.Test;

/** Painter, handed a canvas, draws its triangle inside that canvas. */
public class PainterTest extends Uhni.Play {
    @Test
    public void pointsStayInsideTheCanvas() throws Exception {
        Canvas canvas = new Canvas() {
            protected void paint(Graphics g) {
            }
        };
        Painter painter = new Painter();
        painter.setCanvasAndStart(canvas);
        for (int n = 0; n < 20; n++) {
            Thread.sleep(100);
            for (int i = 0; i < 3; i++) {
                assertTrue(painter.px[i] >= 0 && painter.px[i] < canvas.getWidth());
                assertTrue(painter.py[i] >= 0 && painter.py[i] < canvas.getHeight());
            }
        }
    }
}
