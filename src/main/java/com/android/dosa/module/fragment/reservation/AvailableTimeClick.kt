/*
 * Callback that receives a chosen time string, its position and another string value.
 */
package com.android.dosa.module.fragment.reservation

interface AvailableTimeClick {
    fun clickTime(time : String, position : Int, value : String)
}
