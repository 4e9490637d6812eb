// Stand-in for AndroidX's Fragment.
package androidx.fragment.app;

/**
 * This is empty, so toString is Object's; AndroidX's Fragment has its own.
 */
public class Fragment {
}
