/*
 * Turns Kotlin's null-on-failure parses into -1 results.
 */
package util

/**
 * Text that is empty or not a number parses to -1, which the validators treat as missing.
 */
fun parseFloat(text: String): Float = text.toFloatOrNull() ?: -1f

/**
 * Decimal text such as "2.5" is not an Int, so it also gives -1.
 */
fun parseInt(text: String): Int = text.toIntOrNull() ?: -1

fun parseDouble(text: String): Double = text.toDoubleOrNull() ?: -1.0

/**
 * True when the whole text is a number.
 */
fun isNumber(text: String): Boolean = text.toDoubleOrNull() != null
