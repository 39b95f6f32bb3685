package com.android.dosa.utils

/**
 * Told by LogOut whether the server ended the session.
 */
interface LogOutInterface {
    fun LogOutSuccess(logOutSucess: Boolean)
}
