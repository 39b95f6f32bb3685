/*
 * Checks the sign-up form fields in a fixed order and shows the message for the first rule that
 * fails through the view. When every check passes, it builds a SignupRequest and posts it through
 * RestService. The call runs on the IO scheduler and its result comes back on the main thread.
 * There the progress indicator is hidden and the view gets either the success data, the server's
 * message or an error. The subscription is kept so that unRegister can dispose of it when the view
 * goes away.
 */
package com.android.dosa.module.activity.signup

import android.text.TextUtils

import com.android.dosa.R
import com.android.dosa.api.RestService
import com.android.dosa.constants.ApiConstants
import com.android.dosa.data.request.SignupRequest
import com.android.dosa.mvp.BaseMvpPresenterImpl
import com.android.dosa.utils.AppUtils
import com.android.dosa.utils.Extensions
import com.android.dosa.utils.PreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SignupPresenter (private val mRestService: RestService, private val preferenceManager: PreferenceManager, private val signupActivity: SignupActivity) :
    BaseMvpPresenterImpl<SignupContract.View>(), SignupContract.Presenter {

    private var disposable: Disposable? = null
    var emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+".toRegex()

    /**
     * Only the first matching branch runs, so the user sees one error at a time; for example,
     * firstname "A" shows first_name_length even if every other field is empty.
     */
    override fun validateFields(firstname: String, lastname: String, email: String, password: String, confirm_pass: String, phone: String, chk_terms: Boolean) {
        when {
            TextUtils.isEmpty(firstname.trim()) -> mView?.showError(R.string.first_name_req)
            firstname.length < 2 -> mView?.showError(R.string.first_name_length)
            TextUtils.isEmpty(lastname.trim()) -> mView?.showError(R.string.last_name_req)
            lastname.length < 2 -> mView?.showError(R.string.last_name_length)
            TextUtils.isEmpty(phone.trim()) -> mView?.showError(R.string.tel_req)
            phone.length<10 ->mView?.showError(R.string.tel_limit)
            TextUtils.isEmpty(email.trim()) -> mView?.showError(R.string.email_req)
            !Extensions.isEmailValid(email)-> mView?.showError(R.string.email_required)
            TextUtils.isEmpty(password.trim()) -> mView?.showError(R.string.pass_req)
            // The password length is measured after trimming, so "  abc  " counts as 3 characters
            // and fails this check.
            password.trim().length < 6 -> mView?.showError(R.string.pass_limit)
            TextUtils.isEmpty(confirm_pass.trim()) -> mView?.showError(R.string.confirm_req)
            // The two passwords are compared exactly as typed, without trimming, so a trailing
            // space in only one of them counts as a mismatch.
            password != confirm_pass -> mView?.showError(R.string.mismatch)
            !chk_terms -> mView?.showError(R.string.terms)
            else -> {
                // Only five fields go into the request; confirm_pass and chk_terms are used just
                // for validation.
                val signupRequest = SignupRequest()
                AppUtils(signupActivity).hideSoftKeyboard(signupActivity)
                signupRequest.first_name = firstname
                signupRequest.last_name = lastname
                signupRequest.telephone = phone
                signupRequest.email = email
                signupRequest.password = password
                // The keyboard is hidden before the request starts, so the progress indicator
                // isn't covered.
                signupapi(signupRequest)
            }
        }

    }

    private fun signupapi(signupRequest: SignupRequest) {
        mView?.showProgress()
        // Holds the latest subscription only; calling this again replaces the reference that
        // unRegister will dispose.
        disposable = mRestService.signup(signupRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
            mView?.hideProgress()
            // Any status other than SUCCESS or VERIFICATION_ERROR falls through to a fixed
            // "Invalid value" message.
            if (response.status == ApiConstants.SUCCESS) {
                mView!!.showMessage(response.msgDetail)
                mView?.signupSuccessful(response.data)
            } else if (response.status == ApiConstants.VERIFICATION_ERROR) {
                mView?.showError(response.msgDetail)
            } else
                mView?.showError("Invalid value")
        }, { e ->
            mView?.hideProgress()
            // Network or parsing failures reach this handler, and the throwable is passed to the
            // view as it is.
            mView?.showError(e)
        })
    }

    override fun unRegister() {
        // Disposing stops callbacks to a view that has gone away; this does nothing if no request
        // was ever made.
        disposable?.dispose()
    }
}
