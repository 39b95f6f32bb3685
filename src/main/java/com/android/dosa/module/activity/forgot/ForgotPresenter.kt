/*
 * Checks an email address and, if it passes, sends a forgot-password request, reporting progress,
 * server messages and errors to the attached view. validateEmail is the entry point and calls
 * forgotPasswordApi only after both checks succeed. The request runs on the io scheduler and
 * returns on the main thread. Its subscription is stored in one Disposable field, which unRegister
 * disposes.
 */
package com.android.dosa.module.activity.forgot

import android.text.TextUtils
import com.android.dosa.R
import com.android.dosa.api.RestService
import com.android.dosa.constants.ApiConstants
import com.android.dosa.data.request.ForgotPasswordRequest
import com.android.dosa.data.response.EditFieldResponse
import com.android.dosa.mvp.BaseMvpPresenterImpl
import com.android.dosa.utils.Extensions
import com.android.dosa.utils.PreferenceManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ForgotPresenter constructor(private val mRestService: RestService,
                                  private val preferenceManager: PreferenceManager,
                                  private val forgotActivity: ForgotActivity
)
    : BaseMvpPresenterImpl<ForgotContract.View>(), ForgotContract.Presenter {


    /**
     * Holds only the latest subscription; a second request replaces this reference without
     * disposing the first.
     */
    private var disposable: Disposable? = null



        override fun validateEmail(email: String) {

            // Whitespace-only input counts as empty, but isEmailValid receives the untrimmed
            // string.
            if (TextUtils.isEmpty(email.trim())) {
                mView?.showError(R.string.email_req)
            } else if (!Extensions.isEmailValid(email)) {
                mView?.showError(R.string.email_required)
            } else {
                forgotPasswordApi(email)
            }
        }



        override  fun forgotPasswordApi(email:String){
            var request = ForgotPasswordRequest(email)
            mView?.showProgress()
            // A stored user token is required, since it is force-unwrapped before the call is
            // made.
            disposable = mRestService.forgotApi(preferenceManager.getusertoken()!!,request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            Consumer<EditFieldResponse> { response ->
                                mView?.hideProgress()
                                // Both non-success branches show msgDetail, which must be
                                // non-null.
                                when {
                                    response.status == ApiConstants.SUCCESS -> mView?.forgotPasswordSucess(response)
                                    response.status == ApiConstants.VERIFICATION_ERROR -> mView?.showError(response.msgDetail!!)
                                    else -> mView?.showError(response.msgDetail!!)
                                }
                            },
                            Consumer<Throwable> { throwable ->
                                mView?.hideProgress()
                                mView?.showError(throwable)
                            }
                    )
        }

    override fun unRegister() {
        disposable?.dispose()
    }
}
