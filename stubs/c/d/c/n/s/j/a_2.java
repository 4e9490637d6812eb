// Stand-in for Firestore's ListenOptions.
package c.d.c.n.s.j;

public class a_2 {
  public boolean a;
  public boolean b;
  public boolean c;
}
