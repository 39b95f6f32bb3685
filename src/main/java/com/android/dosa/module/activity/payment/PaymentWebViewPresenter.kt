/*
 * Verifies a payment by id against the backend and reports the outcome to the attached view.
 * verifyPaymentStatus shows progress, sends the stored user token with the request on an IO
 * thread, then on the main thread hides progress and passes either the success data or an error
 * message to the view. unRegister disposes the one held subscription.
 */
package com.android.dosa.module.activity.payment

import com.android.dosa.api.RestService
import com.android.dosa.constants.ApiConstants
import com.android.dosa.data.request.VerifyPaymentRequest
import com.android.dosa.data.response.VerifyPaymentResponse
import com.android.dosa.mvp.BaseMvpPresenterImpl
import com.android.dosa.utils.PreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class PaymentWebViewPresenter(private val mRestService: RestService,
                              private val preferenceManager: PreferenceManager,
                              private val paymentWebViewActivity: PaymentWebViewActivity)
    : BaseMvpPresenterImpl<PaymentWebViewContract.View>(), PaymentWebViewContract.Presenter {

    /**
     * Holds only the latest subscription; a second verify call overwrites it, so unRegister
     * disposes only that one.
     */
    private var disposable: Disposable? = null

    override fun verifyPaymentStatus(paymentId: String) {
        val request = VerifyPaymentRequest(paymentId)

        mView?.showProgress()
        // Throws if no user token is stored, before any request is sent.
        disposable = mRestService.verifypayment(preferenceManager.getusertoken()!!, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<VerifyPaymentResponse> {
                    override fun accept(response: VerifyPaymentResponse?) {
                        mView?.hideProgress()
                        // Any status other than SUCCESS shows msgDetail; both non-success branches
                        // act alike.
                        if (response!!.status == ApiConstants.SUCCESS) {
                            mView?.verifysuccessful(response.data)
                        }else if (response.status == ApiConstants.VERIFICATION_ERROR){
                            mView?.showError(response.msgDetail!!)
                        }else {
                            mView?.showError(response.msgDetail!!)
                        }
                    }

                }, Consumer<Throwable> {
                    mView?.hideProgress()
                    mView?.showError(it)
                })
    }

    /**
     * Call when the view detaches, so that a pending response no longer reaches it.
     */
    override fun unRegister() {
       disposable?.dispose()
    }
}
