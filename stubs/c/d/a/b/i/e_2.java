// Stand-in for Play services' OnSuccessListener.
package c.d.a.b.i;

public interface e_2<T> {
  void d(T result);
}
