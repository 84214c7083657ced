@file:JvmName("ContextChecks")

package util

import android.content.Context

/**
 * Tablets are the devices whose smallest screen width is at least 600 dp.
 */
fun Context.isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600
