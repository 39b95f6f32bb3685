/*
 * Defines both sides of the account screen's MVP pair: the presenter receives the seven raw
 * edit-field strings and an unRegister call, and answers the view through progress show and hide
 * calls and an EditFieldResponse on success.
 */
package com.android.dosa.module.fragment.account

import com.android.dosa.data.response.EditFieldResponse
import com.android.dosa.mvp.BaseMvpPresenter
import com.android.dosa.mvp.BaseMvpView

object AccountContract {
    interface View : BaseMvpView {
        fun updateSuccessful(msgDetail: EditFieldResponse)
        fun hideProgress()
        fun showProgress()
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun unRegister()
        fun validateEditFields(
            firstname: String, lastname: String, email: String, telephone: String,
            old_password: String, new_password: String, confirm_password: String
        )
    }
}
