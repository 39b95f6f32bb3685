/*
 * Defines the MVP contract for login. The view shows or hides progress and receives the data of a
 * successful login. The presenter validates credentials, registers a Facebook callback on a
 * CallbackManager, accepts provider credentials and profile fields for socaillogin, and
 * unregisters.
 */
package com.android.dosa.module.activity.login

import com.android.dosa.data.response.Data
import com.android.dosa.mvp.BaseMvpPresenter
import com.android.dosa.mvp.BaseMvpView
import com.facebook.CallbackManager

object LoginContract {
    interface View : BaseMvpView {
        fun loginSuccessful(data: Data?)

        fun showProgress()

        fun hideProgress()
    }

    interface Presenter : BaseMvpPresenter<LoginContract.View> {

        fun validateFields(username: String, password: String)

        fun registerCallbackForFbLogin(callbackManager: CallbackManager?)

        fun socaillogin(provider_id: String, provider_token: String, name: String, last_name: String, email: String)

        fun unRegister()

    }
}
