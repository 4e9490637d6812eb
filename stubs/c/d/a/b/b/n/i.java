// Stand-in for Play services' Preconditions.
package c.d.a.b.b.n;

public final class i {
  public static <T> T I(T reference, Object message) {
    if (reference == null) throw new NullPointerException(String.valueOf(message));
    return reference;
  }
}
