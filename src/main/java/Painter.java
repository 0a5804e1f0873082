import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class Painter implements Runnable {

	Canvas canvas;
	int px[]=new int[3];
	int py[]=new int[3];

	public void setCanvasAndStart(Canvas _c) {

		canvas = _c;

		//start the backgound "drawer" thread:

		new Thread(this).start();

	}

	//this method is called by the canvas.

	public void paint(Graphics g) {

		g.setColor(0, 0, 0);
		g.fillRect(0, 0, canvas.getWidth(),canvas.getHeight());

		g.setColor(255, 255, 255);
		g.drawLine(px[0], py[0], px[1], py[1]);
		g.drawLine(px[2], py[2], px[1], py[1]);
		g.drawLine(px[0], py[0], px[2], py[2]);
	}

	//this method runs in the thread

	public void run() {


		//the painter runs forever:

		while (true) {

			Random r = new Random();

			//pick 3 random points each loop

			for (int i=0; i<3; i++) {
				px[i] = Math.abs(r.nextInt() % canvas.getWidth());
				py[i] = Math.abs(r.nextInt() % canvas.getHeight());
			}

			canvas.repaint();
			canvas.serviceRepaints();

			//redraw the canvas about 10 times per second:

			try {
				Thread.sleep(100);
			} catch (Exception e) {};

		}

	}

}
