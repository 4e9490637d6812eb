// Stand-in for Play services' TaskCompletionSource: the task that its owner completes.
package c.d.a.b.i;

public class i<T> {
  public final c0<T> a = new c0<>();
}
