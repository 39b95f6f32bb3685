/*
 * Pairs the contact screen's view and presenter interfaces. The view takes progress toggles and a
 * success callback, and the presenter validates, sends, and cancels pending work with unRegister.
 * In ContactUsPresenter, validateFields calls sendContactRequest only after every check passes.
 */
package com.android.dosa.module.activity.contactus

import com.android.dosa.data.response.EditFieldResponse
import com.android.dosa.mvp.BaseMvpPresenter
import com.android.dosa.mvp.BaseMvpView

object ContactUsContract {

    interface View : BaseMvpView {

        fun showProgress()

        fun hideProgress()

        fun contactRequestSuccessful(it: EditFieldResponse)
    }

    interface Presenter : BaseMvpPresenter<View> {

        fun unRegister()
        fun validateFields(
            subjectType: String,
            fullname: String,
            email: String,
            telephone: String,
            comments: String
        )

        fun sendContactRequest(
            subjectType: String,
            fullname: String,
            email: String,
            telephone: String,
            comments: String
        )

    }

}
