// Stand-in for Firestore's Source.
package c.d.c.n;

/**
 * Only DEFAULT here; Firestore's Source also has SERVER and CACHE.
 */
public enum p {
  DEFAULT
}
