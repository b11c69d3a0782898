/*
 * A background thread steps a gun randomly left or right every half second, firing a shell each
 * step and raising older shells; paint draws them from the shared arrays.
 */
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class game02 extends Frame implements Runnable
{
int t,m,my[]=new int[501],mx[]=new int[501],mz[]=new int[501];
int gun,dg;//dg:方向
public static void main(String[] args) 
{
  Frame f=new game02();
  f.setTitle("game02");
  f.setSize(700,700);
  f.setBackground(Color.yellow);
  f.setVisible(true);
}
game02()
{
  Thread th=new Thread(this);
  th.start();
  addWindowListener(new stopwin());//新增addWindowListener捕捉WindowEvent
}
class stopwin extends WindowAdapter
{
  public void windowClosing(WindowEvent we)//增加關閉動作
  {
    System.exit(0);
  }
}
public void run()
{
  t=1;
  dg=1;
  gun=5;
  while(t<500)
  {
    dg=1;
    if(Math.random()>0.5)dg=-1;
    // The gun moves one column, kept within 1 to 10.
    gun=gun+dg;
    if(gun<1)gun=1;
    if(gun>10)gun=10;
    //放砲動作
    mx[t]=gun;
    my[t]=0;
    mz[t]=1;
    m=1;
    // Only earlier shells rise; the new one stays at height 0.
    while(m<t)
    {
      my[m]=my[m]+1;
      m=m+1;
    }
    repaint();
    try{Thread.sleep(500);}
    catch(InterruptedException e){};
    t=t+1;
  }
}
public void paint(Graphics g)
{
  g.fillRect(100+gun*50,600,50,50);
  int m=1;
  while(m<t)
  {
    // Each height step lifts a shell 50 pixels, so my=2 draws at y=400.
    g.fillRect(100+mx[m]*50,500-my[m]*50,10,10);
    m=m+1;
  }  
}
}
