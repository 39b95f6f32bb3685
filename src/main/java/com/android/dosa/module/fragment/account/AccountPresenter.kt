/*
 * Validates the account edit form and, if every check passes, sends the edit request and reports
 * the result to the view. Checks run in a fixed order, and only the first failure is shown. The
 * request runs on an IO thread, and its callbacks run on the main thread. The progress indicator
 * is shown before the call and hidden on success and on failure. The subscription is stored so
 * that unRegister can dispose of it.
 */
package com.android.dosa.module.fragment.account

import android.app.Activity
import android.text.TextUtils

import com.android.dosa.R
import com.android.dosa.api.RestService
import com.android.dosa.constants.ApiConstants
import com.android.dosa.data.request.EditFieldRequest
import com.android.dosa.mvp.BaseMvpPresenterImpl
import com.android.dosa.utils.AppUtils
import com.android.dosa.utils.Extensions
import com.android.dosa.utils.PreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AccountPresenter(private val mRestService: RestService, private val preferenceManager: PreferenceManager,private val context: Activity) : BaseMvpPresenterImpl<AccountContract.View>(),
    AccountContract.Presenter {
    /**
     * Holds the latest request subscription. Each editfieldapi call replaces it, so unRegister
     * disposes only of the most recent one.
     */
    private var disposable: Disposable? = null

    override fun unRegister() {
        disposable?.dispose()
    }

    override fun validateEditFields(firstname: String, lastname: String, email: String, telephone: String, old_password: String, new_password: String, confirm_password: String) {
  when {
            // Emptiness is tested on trimmed text, but length is tested on the raw text. So a
            // blank value gives the "required" message, while "A " passes the two-character
            // minimum.
            TextUtils.isEmpty(firstname.trim()) -> mView?.showError(R.string.first_name_req)
            firstname.length < 2 -> mView?.showError(R.string.first_name_length)
            TextUtils.isEmpty(lastname.trim()) -> mView?.showError(R.string.last_name_req)
            lastname.length < 2 -> mView?.showError(R.string.last_name_length)
            TextUtils.isEmpty(telephone.trim()) -> mView?.showError(R.string.tel_req)
            telephone.length < 10 -> mView?.showError(R.string.tel_limit)
            TextUtils.isEmpty(email.trim()) -> mView?.showError(R.string.email_req)
            Extensions.isEmailValid(email).not() -> mView?.showError(R.string.email_required)

            // An old password of 1 to 5 trimmed characters is rejected. A blank old password skips
            // the new-password length rule. For example, old "abcdef" with new "abc" fails here.
            old_password.trim().length in (1..5) -> mView?.showError(R.string.correct_old_pass)
            old_password.trim().isNotEmpty() && new_password.trim().length < 6 -> mView?.showError(R.string.new_pass_limit)

            // The raw strings are compared, so "abc " and "abc" count as a mismatch. This check
            // also applies when the old password is blank.
            new_password != confirm_password -> mView?.showError(R.string.mismatch)
            else -> {
                AppUtils(context).hideSoftKeyboard(context)
                editfieldapi(firstname,lastname,email,telephone,old_password, new_password, confirm_password)
            }
        }

    }
    /*
    * Calling Edit APi
    * Successful(200): updateSuccessful
    * Otherwise: message detail shown as error
    * */
    fun editfieldapi(firstname: String, lastname: String, email: String, telephone: String, oldPassword: String, newPassword: String, confirmPassword: String) {
        val request = EditFieldRequest()
        request.first_name = firstname
        request.last_name = lastname
        request.telephone = telephone
        request.email = email
        request.old_password = oldPassword
        request.password = newPassword
        request.confirm_password = confirmPassword

        mView?.showProgress()
        // The auth token is read from preferences when the call is made. The status value chooses
        // between updateSuccessful and showing msgDetail.
        disposable = mRestService.editdetail(token = preferenceManager.getusertoken()!!, editFieldRequest = request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            mView?.hideProgress()
            when {
                it.status == ApiConstants.SUCCESS -> {
                    mView?.updateSuccessful(it)
                }
                // This branch and the else branch both show the server's message detail.
                it.status == ApiConstants.VERIFICATION_ERROR -> {
                    mView?.showError(it.msgDetail!!)
                }
                else -> {
                    mView?.showError(it.msgDetail!!)
                }

            }
        }, { error ->
            mView?.hideProgress()
            // Transport or parsing failures reach the view as the Throwable itself.
            mView?.showError(error)
        })
    }

}
