/*
 * Option with display text and value; only selected is mutable, starting false.
 */
package com.android.dosa.data.response

data class Slot(val text: String, val value: String, var selected: Boolean = false)
