package com.android.dosa.mvp

import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Base of the MVP tabs: shows the presenters' errors and messages as toasts.
 */
open class BaseMvpFragment : Fragment(), BaseMvpView {

    /**
     * Nothing marks a fragment as loading, so a tab refetches only when it has no data.
     */
    fun isLoading(): Boolean = false

    override fun showError(resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }

    override fun showError(message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun showError(error: Throwable) {
        Toast.makeText(context, error.message ?: error.toString(), Toast.LENGTH_SHORT).show()
    }

    override fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
