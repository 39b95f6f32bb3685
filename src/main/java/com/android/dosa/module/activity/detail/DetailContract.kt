/*
 * The detail screen's MVP contract: the view toggles progress, and the presenter releases its work
 * through unRegister.
 */
package com.android.dosa.module.activity.detail

import com.android.dosa.mvp.BaseMvpPresenter
import com.android.dosa.mvp.BaseMvpView

object DetailContract {

    interface View : BaseMvpView {

        fun showProgress()

        fun hideProgress()

    }

    interface Presenter : BaseMvpPresenter<DetailContract.View> {

        fun unRegister()

    }
}
