/*
 * Pairs a view that shows and hides progress with a presenter that adds unRegister to release
 * work.
 */
package com.android.dosa.module.activity.category_items

import com.android.dosa.mvp.BaseMvpPresenter
import com.android.dosa.mvp.BaseMvpView

object CategoryItemContract {
    interface View : BaseMvpView {
        fun showProgress()

        fun hideProgress()
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun unRegister()
    }
}
