/*
 * Runs the two coupon REST calls with the stored user token and passes their results to the
 * attached view. Each call shows progress first and hides it in both its success and error
 * consumer. A SUCCESS status sends the data to the view, and any other status shows msgDetail as
 * an error. All view calls use mView?, so a response that arrives with no view attached does
 * nothing.
 */
package com.android.dosa.module.activity.coupon

import com.android.dosa.api.RestService
import com.android.dosa.constants.ApiConstants
import com.android.dosa.data.request.VerifyCouponRequest
import com.android.dosa.data.response.CouponResponse
import com.android.dosa.data.response.VerifyCouponResponse
import com.android.dosa.mvp.BaseMvpPresenterImpl
import com.android.dosa.utils.PreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * PRESENTER CLASS WHICH IMPLEMENTS THE GET COUPON LIST AND
 * VERIFY COUPON ID INTERFACES
 */
class CouponPresenter(private val mRestService: RestService,private val preferenceManager: PreferenceManager) : BaseMvpPresenterImpl<CouponContract.View>(),CouponContract.Presenter {
    /**
     * Holds the subscription of every request, the list and each verification, so unRegister
     * disposes them all.
     */
    private val disposable = CompositeDisposable()

    /**
     * VERIFY THE COUPON USING ITS ID FROM THE SERVER
     */
    override fun verifycoupon(coupon: String, total: String) {
        val request = VerifyCouponRequest()
        request.code = coupon
        // Parsing happens before showProgress, so a total that is not numeric throws here on the
        // caller's thread and starts no request.
        request.total = total.toDouble()
        mView?.showProgress()
        // The request runs on the io scheduler and its result is handled on the main thread,
        // because the view callbacks touch the UI.
        this.disposable.add(mRestService.verifycoupon(preferenceManager.getusertoken()!!,request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<VerifyCouponResponse> { response ->
                    mView?.hideProgress()
                    when {
                        response.status == ApiConstants.SUCCESS -> {
                            mView?.showMessage(response.msgDetail!!)
                            // verifysuccessful finishes the activity. The code the user submitted
                            // is passed back with the data.
                            mView?.verifysuccessful(response.data,coupon)
                        }
                        // This branch and the else branch behave the same way: both show the
                        // server's msgDetail.
                        response.status == ApiConstants.VERIFICATION_ERROR -> mView?.showError(response.msgDetail!!)
                        else -> mView?.showError(response.msgDetail!!)
                    }
                }, Consumer<Throwable> { e ->
                    mView?.hideProgress()
                    // Network and parsing failures reach the view as the Throwable itself, not a
                    // server message.
                    mView?.showError(e)
                }))
    }

    /**
     * GET COUPON REST API RESPONSE FOR AVAILABE COUPON LIST
     */
    override fun getcouponlist() {
        mView?.showProgress()
        this.disposable.add(mRestService.couponlist(preferenceManager.getusertoken()!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<CouponResponse> { response ->
                    mView?.hideProgress()
                    when {
                        response.status == ApiConstants.SUCCESS -> {
                            // Only the coupons list is forwarded, and the activity builds its
                            // adapter from it.
                            mView?.couponlistsuccessful(response.data.coupons)
                        }
                        response.status == ApiConstants.VERIFICATION_ERROR -> mView?.showError(response.msgDetail!!)
                        else -> mView?.showError(response.msgDetail!!)
                    }
                }, Consumer<Throwable> { e ->
                    mView?.hideProgress()
                    mView?.showError(e)
                }))
    }

    /**
     * DISPOSE METHOD OF THE CALL OBJECT
     */
    override fun unRegister() {
        // A CompositeDisposable stays disposed, so any request added after this is disposed at
        // once. The presenter cannot be used again after this call.
        disposable.dispose()
    }
}
