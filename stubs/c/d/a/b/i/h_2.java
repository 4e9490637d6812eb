// Stand-in for Play services' Task: the result of work that may finish later.
package c.d.a.b.i;

public abstract class h_2<T> {
}
