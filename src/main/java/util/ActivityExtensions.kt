package util

import android.app.Activity

/**
 * Up goes back the way the back button does.
 */
fun Activity.navigateUp() = onBackPressed()
