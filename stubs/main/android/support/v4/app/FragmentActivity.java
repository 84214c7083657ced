// Stand-in for the support library's FragmentActivity (com.android.support is not served here):
// ACRA 4.9.2's crash dialog extends it, and ACRA.init loads that dialog's class. It is an Activity.
package android.support.v4.app;

import android.app.Activity;

/**
 * Empty here, unlike the support library's FragmentActivity, which adds support fragments through
 * getSupportFragmentManager.
 */
public class FragmentActivity extends Activity {
}
