/*
 * Adds a str property to EditText; Java calls its getter as TextExtensions.getText.
 */
@file:JvmName("TextExtensions")

package util

import android.widget.EditText

val EditText.str: String
    @JvmName("getText") get() = text.toString()
