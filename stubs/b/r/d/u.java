// Stand-in for AndroidX's LinearSnapHelper.
package b.r.d;

public class u extends z {
}
