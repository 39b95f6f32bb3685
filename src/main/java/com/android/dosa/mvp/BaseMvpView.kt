package com.android.dosa.mvp

import androidx.annotation.StringRes

/**
 * What every screen shows on behalf of its presenter: errors and plain messages.
 */
interface BaseMvpView {

    fun showError(@StringRes resId: Int)

    fun showError(message: String?)

    fun showError(error: Throwable)

    fun showMessage(message: String)
}
