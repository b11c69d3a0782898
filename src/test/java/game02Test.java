/*
 * Tests game02 through its public entry point and fields. start checks the visible frame's title,
 * size and background, and play waits on a new instance, then checks its mx/my arrays against
 * pixels it paints. close runs this class's main in a child JVM, which opens the game and sends it
 * a window-closing event, and expects exit code 0 within 30 seconds.
 */
import static org.junit.Assert.*;
import java.awt.*;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.concurrent.TimeUnit;
import javax.swing.DebugGraphics;
import org.junit.Test;

public class game02Test
{
public static void main(String[] args)
{
  game02.main(args);
  Frame f=Frame.getFrames()[0];
  f.dispatchEvent(new WindowEvent(f,WindowEvent.WINDOW_CLOSING));
}
@Test public void start()
{
  game02.main(null);
  Frame f=null;
  // Keeps the last visible frame; with none, f stays null and the next line throws.
  for(Frame x:Frame.getFrames())if(x.isVisible())f=x;
  assertEquals("game02",f.getTitle());
  assertEquals(new Dimension(700,700),f.getSize());
  assertEquals(Color.yellow,f.getBackground());
}
@Test public void play() throws Exception
{
  game02 g=new game02();
  Thread.sleep(1800);
  int t=g.t,prev=5;
  assertTrue(t>=3);
  assertEquals(g.gun,g.mx[t]);
  BufferedImage img=new BufferedImage(700,700,BufferedImage.TYPE_INT_ARGB);
  g.paint(img.getGraphics());
  // prev starts at 5 and then takes each mx, so every step must move mx by exactly one.
  for(int m=1;m<=t;prev=g.mx[m++])
  {
    assertEquals(1,Math.abs(g.mx[m]-prev));
    assertEquals(t-m,g.my[m]);
    // Each cell below index t must be drawn; the cell at t must stay blank.
    assertEquals(m<t,img.getRGB(100+g.mx[m]*50,500-g.my[m]*50)!=0);
  }
  assertNotEquals(0,img.getRGB(100+g.gun*50+49,649));
  int[] n={0};
  // Counts fillRect calls and stalls on the second for 700 ms.
  g.paint(new DebugGraphics(img.getGraphics()){public void fillRect(int x,int y,int w,int h)
  {if(n[0]++==1)try{Thread.sleep(700);}catch(InterruptedException e){}}});
  assertTrue(n[0]>=t);
}
@Test public void close() throws Exception
{
  Process p=new ProcessBuilder("java","-cp","target/classes:target/test-classes","game02Test").inheritIO().start();
  boolean done=p.waitFor(30,TimeUnit.SECONDS);
  // Kills a child still running after the timeout.
  p.destroyForcibly();
  assertTrue(done);
  assertEquals(0,p.exitValue());
}
}
