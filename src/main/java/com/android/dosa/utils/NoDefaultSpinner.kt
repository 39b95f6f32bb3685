package com.android.dosa.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

/**
 * Spinner of the reservation tab; its adapters start with a placeholder entry.
 */
class NoDefaultSpinner(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs)
