package com.android.dosa.module.activity.forgot

import com.android.dosa.data.response.EditFieldResponse
import com.android.dosa.mvp.BaseMvpPresenter
import com.android.dosa.mvp.BaseMvpView

object ForgotContract {
    // To hold all the methods of Forgot View that we are going to implement in ForgotActivity
    interface View : BaseMvpView {
        /**
         * Receives the response whose status was 200.
         */
        fun forgotPasswordSucess(it: EditFieldResponse)

        fun hideProgress()
        fun showProgress()
    }

    // To hold all the methods of Forgot Presenter that we are going to implement in ForgotPresenter
    interface Presenter : BaseMvpPresenter<View> {
        /**
         * Calls forgotPasswordApi only when the email is non-blank and valid.
         */
        fun validateEmail(email: String)
        fun forgotPasswordApi(email: String)
        fun unRegister()
    }
}
