// Stand-in for AndroidX's AppCompatActivity.
package b.b.k;

import android.app.Activity;

/**
 * A plain Activity here; AppCompatActivity requires an AppCompat theme.
 */
public class h_2 extends Activity {
}
