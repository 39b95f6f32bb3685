/*
 * MVP contract for signup: the presenter validates the raw form fields and reports progress and
 * success to the view. unRegister is the presenter's final cleanup call.
 */
package com.android.dosa.module.activity.signup

import com.android.dosa.data.response.Data
import com.android.dosa.mvp.BaseMvpPresenter
import com.android.dosa.mvp.BaseMvpView

object SignupContract {
    interface View: BaseMvpView {
        fun signupSuccessful(data: Data?)
        fun showProgress()
        fun hideProgress()
    }

    interface Presenter: BaseMvpPresenter<View> {
        fun validateFields(firstname: String,lastname: String,email: String,password:String,confirm_pass:String,phone:String,chk_terms:Boolean)
        fun unRegister()
    }
}
