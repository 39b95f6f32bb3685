/*
 * Holds two strings, actualdata and spinnerdata, both empty by default.
 */
package com.android.dosa.data.models

data class SpinnerReservationModel(
    var actualdata: String = "",
    var spinnerdata: String = "")
