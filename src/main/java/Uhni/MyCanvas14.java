package Uhni;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordEnumeration;

public class MyCanvas14 extends Canvas implements Runnable
  {
   public boolean stop=false;
   // Получаем значение запускалки
   byte launch_type=0;//стандартно для J2ME: запуск первеченый.
   // Переменные системных настроек
	int view_FPS=0;
	int fullscreen=1;
   //Ширина и высота экрана
   int rw, rh, posX, metX, metY;
   MainCl mid;
   int LastKey=0;
   Image adv_menu,cursor90,cursor,tavern_b,h1_h_ic,h2_h_ic,build_true3,message1;
   int Score=0,nmetX=5;
   Random rnd= new Random(100);
   int menu_pos=1;
   int menu_c_pos=1;
   String s=null;
   //Тип действия в меню
   int menu_action=0;//0-стандартное,1-перехват управления, 2-сохранение игры.
   int wait_log=0;//Флаг: 0-ждёт, 1-сообщение
   //Счётчик циклов
   int cycle=0;
   //Действия в меню
   int income_m=0;//0-стандартно,1-мир.
   int starting=0;
   int action_type=0;//0-действий нет,1-действие с курсором.
   //Переменные: Материалы
   int Wood=70;
   int Mercury=3;
   int Ore=20;
   int Sulfur=4;
   int Crystal=15;
   int Gems=10;
   int Gold=11000;
   int day_build=0;//0-ещё не строили,1-уже строили сегодня.
   //Переменные: Герои
   int hero1_pos1=0;//позиция героя
   int hero1_pos1_number=0;//его тип
   /*Параметры типов:
   0-пусто
   1-герой без отряда
   */
   int hero1_pos2=2;//позиция героя
   int hero1_pos2_number=5;//его тип
   /*Параметры типов:
   0-пусто
   1-герой без отряда
   2-Воин-рыцарь
   3-копейщик-рыцарь
   4-лучник-рыцарь
   5-Пегас
   6-полурыцарь
   7-Драгун-рыцарь
   */
   int hero1_pos3=3;//позиция героя
   int hero1_pos3_number=3;//его тип
   int hero1_pos4=4;//позиция героя
   int hero1_pos4_number=1;//его тип
   int hero1_pos5=5;//позиция героя
   int hero1_pos5_number=1;//его тип
   int hero1_pos6=6;//позиция героя
   int hero1_pos6_number=1;//его тип
   int hero1_pos7=7;//позиция героя
   int hero1_pos7_number=1;//его тип
   //Переменные: Города.
   int rampart_hall_level=1;//уровень зала гильдии
   int rampart_fort_level=0;//уровень форта
   int rampart_build_blacksmith=0;//уровень кузни
   int rampart_build_tavern=0;//уровень таверны
   int rampart_mageguild1=0;//гильдия магов
   int rampart_build_marketplace=0;//рынок
   int rampart_build_rsilo=0;//шахта ресурсов
   int rampart_build_densaplings=0;//болото юнитов
   int rampart_build_minguild=0;//копи шахтёров
   int rampart_build_treasury=0;//казна
   int rampart_b11=0;
   int rampart_b12=0;
   int rampart_b13=0;
   int rampart_b14=0;
   int rampart_b15=0;
   int rampart_b16=0;
   int rampart_b17=0;
   int rampart_c1_rec=0;
   int rampart_c2_rec=0;
   int rampart_c3_rec=0;
   int rampart_c4_rec=0;
   int rampart_c5_rec=0;
   int rampart_c6_rec=0;
   int rampart_c7_rec=0;
   //Переменные: герои таверны
   int hero2=0;
   int hero1=0;
   //курсор таверны
   int cursor_pos=1;
   //Переменные для сохранения и загрузки
   int income=1,output=0,castle=0;
   int rampart_hero1in=0;
   //куда помещать героев
   byte selected=0;//0-ничего,1-первый,2-второй
   ///Переменные базы данных
   RecordEnumeration rc; //перечислитель записей
   ByteArrayInputStream BA;//байтовый массив input
   DataInputStream DI;//байткод поток input
   byte[] data=null; //массив байтов
   
   
   public MyCanvas14(MainCl mid)
     {
      try
        {
        //Загрузка всех изображений
        adv_menu=Image.createImage("/adv_menu.PNG");
        cursor90=Image.createImage("/cursor90.PNG");
        cursor=Image.createImage("/cursor.PNG");
        tavern_b=Image.createImage("/tavern_b.PNG");
        h1_h_ic=Image.createImage("/h1_h_ic.PNG");
        h2_h_ic=Image.createImage("/h2_h_ic.PNG");
        build_true3=Image.createImage("/build_true3.PNG");
        message1=Image.createImage("/message1.PNG");        
       } catch (IOException ioe)
          {
          }
       //Настройка режима отображения (все форки в зависимости от настроек)
       fullscreen=mid.fullscreen;
       if (fullscreen==1){setFullScreenMode(true);}
       if (fullscreen==0){setFullScreenMode(false);}//устанавливаем нужный режим
       rw=getWidth();//Получаем ширину экрана (зависит от телефона).
        rh=getHeight();//а тут получаем высоту
       
       this.mid=mid;//Связь с MID
       posX=rw/2; 
       metX=rw/2;
       metY=15;
     }
   public void paint(Graphics g)
    {
	 g.setColor(0,0,0);
	 
	 g.drawImage(tavern_b,0,0,Graphics.LEFT|Graphics.TOP);
	 if (hero2==0){g.drawImage(h2_h_ic,69,130,Graphics.LEFT|Graphics.TOP);}
	 if (cursor_pos==2&&hero2==0&&Gold>2499&&rampart_hero1in==0)
	  {
	   g.drawImage(build_true3,117,154,Graphics.LEFT|Graphics.TOP);
	   }
	 if (selected==2&&hero2==0&&Gold>2499&&rampart_hero1in==0)
	   {
		g.drawImage(build_true3,117,154,Graphics.LEFT|Graphics.TOP);
	   }
     //Курсор
     if (cursor_pos==1)
      {
	   g.drawImage(cursor,51,154,Graphics.LEFT|Graphics.TOP);
	   }
     if (cursor_pos==2)
      {
	   g.drawImage(cursor,90,154,Graphics.LEFT|Graphics.TOP);
	   }
     if (cursor_pos==3)
      {
	   g.drawImage(cursor,154,175,Graphics.LEFT|Graphics.TOP);
	   }
	 if (cursor_pos==4)
      {
	   g.drawImage(cursor,154,195,Graphics.LEFT|Graphics.TOP);
	   }
	 if (cursor_pos==5)
	  {
	   g.drawImage(cursor,30,195,Graphics.LEFT|Graphics.TOP);
	   }
	  //Рисование прямоугольников
	  g.setColor(255,236,139);//цвет прямоугольников
	  if (selected==1)
	   { 
		g.drawRect(29, 129, 26, 29);
	   }
	  if (selected==2)
	   {
		g.drawRect(69, 129, 26, 29);
	   }
	 g.setColor(255,255,255);//цвет комментов
     if (view_FPS==1)
      {
	   g.drawString("FPS_limit: N/A", 5,0,Graphics.LEFT|Graphics.TOP);
	   g.drawString("cycler: N/A", 5,15,Graphics.LEFT|Graphics.TOP);
	   }
	 //Надпись поверх всего
	 if (wait_log==1)
	  { 
	   g.drawImage(message1,0,58,Graphics.LEFT|Graphics.TOP);
	   g.drawString("Please wait...", 50,87,Graphics.LEFT|Graphics.TOP);
	   }
	   g.drawString("hero2: "+hero2, 10,10,Graphics.LEFT|Graphics.TOP);
	   g.drawString("rampart_hero1in: "+rampart_hero1in, 10,20,Graphics.LEFT|Graphics.TOP);
	   g.drawString("mid: "+mid.castle, 10,30,Graphics.LEFT|Graphics.TOP);
	   g.drawString("mid_: "+castle, 10,40,Graphics.LEFT|Graphics.TOP);
     repaint();//перерисовываем всё
   }
   public void run()
    { 
    while (stop==false)
    {
     launch_type=mid.launch_type;//замер действия запускалки
     if (income==1)
      {
	   fullscreen=mid.fullscreen;
	   hero2=mid.hero2;
	   castle=mid.castle;
	   rampart_hero1in=mid.rampart_hero1in;
	   Gold=mid.Gold;
	   income=0;
	   }
	   if (output==1)
	     {
		  mid.hero2=hero2;
		  mid.rampart_hero1in=rampart_hero1in;
		  mid.Gold=Gold;
		  output=0;
		  if (castle==1){mid.stop=false;mid.request=4;stop=true;castle=0;}
		  if (castle==2){mid.stop=false;mid.request=17;stop=true;castle=0;}
		  if (castle==3){mid.stop=false;mid.request=18;stop=true;castle=0;}
		 }
	if (LastKey==54&&cursor_pos==2)//6
	 {
	  cursor_pos=3;
	  }
	if (LastKey==54&&cursor_pos==1)//6
	 {
	  cursor_pos=2;
	  LastKey=0;
	  }
	if (LastKey==56&&cursor_pos==3)//8
	 {
	  cursor_pos=4;
	  }
	if (LastKey==52&&cursor_pos==4)//4
	 {
	  cursor_pos=5;
	  }
	if (LastKey==50&&cursor_pos==5)//2
	 {
	  cursor_pos=1;
	  }
	if (LastKey==56&&cursor_pos>0&&cursor_pos<3)//8
	 {
	  cursor_pos=5;
	  }
	if (LastKey==52&&cursor_pos==2)//4
	 {
	  cursor_pos=1;
	  }
	if (LastKey==52&&cursor_pos==3)//4
	 {
	  cursor_pos=2;
	  LastKey=0;
	  }
	if (LastKey==54&&cursor_pos==5)//6
	 {
	  cursor_pos=4;
	  LastKey=0;
	  }
	if (LastKey==50&&cursor_pos==4)//2
	 {
	  cursor_pos=3;
	  }
	if (LastKey==53&&cursor_pos==1)//5
	 {
	  selected=1;
	  }
	if (LastKey==53&&cursor_pos==2)//5
	 {
	  selected=2;
	  }
	if (LastKey==53&&cursor_pos==3&&hero2==0&&Gold>2499&&rampart_hero1in==0&&selected==2)//5
	 {
	  hero2=1;
	  Gold=Gold-2500;
	  rampart_hero1in=2;
	  }
	//Выход
	if (LastKey==53&&cursor_pos==4)//5
	 {
	  output=1;
	  wait_log=1;
	  }
	if (LastKey==52&&menu_pos==1&&menu_c_pos>0&&menu_c_pos<6)//4
	 {
      menu_c_pos=11;
      }
     repaint();
     if (metY>(rh-15)&&metX+8>posX&&metX-8<posX)
      {
       try 
        {
         Thread.sleep(300);
        }
       catch (InterruptedException ie){}
       Score=-1;
       metY=rh; 
      }
     metY=metY+2;
     if (metY>=rh)
      {
       metY=15;
       metX=nmetX;
       Score++;
       }
     nmetX=nmetX+metY/(rw/2);
     if (nmetX>rw-5) nmetX=5;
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
