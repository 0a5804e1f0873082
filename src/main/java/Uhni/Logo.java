/*
 * Shows a black title screen with four centred red text lines while position is 1, and polls keys
 * from its run loop. keyPressed stores each code in LastKey and keyRelased-style clearing in
 * keyReleased means a key counts only while held; run checks LastKey every 10 ms and, on key 5,
 * hands control to mid by setting request to 1 and ending its own loop.
 */
package Uhni;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordEnumeration;

public class Logo extends Canvas implements Runnable
  {
   public boolean stop=false;
   MainCl mid;
   int LastKey=0;
   Image m_menu,cursor90,cursor;
   int Score=0,position=1;
   RecordEnumeration rc;
   ByteArrayInputStream BA;
   DataInputStream DI;
   byte[] data=null;
   public Logo(MainCl mid)
     {
      try
        {
        //Загрузка всех изображений
        m_menu=Image.createImage("/m_menu.png");
        cursor90=Image.createImage("/cursor90.png");
        cursor=Image.createImage("/cursor.png");
       } catch (IOException ioe)
          {
          }
       setFullScreenMode(true); //Установка полноэкранного режима
       this.mid=mid;
     }
   public void paint(Graphics g)
    {
     if (position==1)
      {
      g.setColor(0,0,0);//цвет фона
      // The fill covers a fixed 176x220 area, centred text sits at x=88, half that width.
      g.fillRect(0,0,176,220);//заливка экрана
      g.setColor(255,0,0);//цвет комментов
      g.drawString("Sample Studio", 88,60,Graphics.TOP|Graphics.HCENTER);
      g.drawString("Presents", 88,70,Graphics.TOP|Graphics.HCENTER);
      g.drawString("a game originally made by", 88,80,Graphics.TOP|Graphics.HCENTER);
      g.drawString("3DO", 88,90,Graphics.TOP|Graphics.HCENTER);
      }
     repaint();//перерисовываем всё
   }
   public void run()
   { 
    while (!stop)
    {
    // 53 is the key code for '5' and 48 for '0', matching Canvas.KEY_NUM5 and KEY_NUM0.
    if (LastKey==53)
     {
     Score=2;
     mid.stop=false;
     mid.request=1;
     stop=true;
     }
     repaint();
     try 
      {
       Thread.sleep(10);
      }
      catch (InterruptedException ie){}
     }
    }
    protected void keyPressed(int keyCode)
      {
       LastKey=keyCode;
       // Key '0' ends the application straight from the key event, without waiting for run.
       if (LastKey==48)
        { 
         mid.destroyApp(false);
         mid.notifyDestroyed();
        }
      }
       protected void keyReleased(int keyCode)
      {
       LastKey=0;  
    }
  }
