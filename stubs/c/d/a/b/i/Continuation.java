// Stand-in for Play services' continuation: work to run on a task's result.
package c.d.a.b.i;

public interface Continuation<T> {
  void a(T result);
}
