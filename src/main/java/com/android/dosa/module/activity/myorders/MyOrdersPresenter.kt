/*
 * Loads the signed-in user's orders through RestService and reports the outcome to the attached
 * view. myorders() shows progress, runs the request with the stored user token, and on any
 * response or error hides progress before calling the view. The returned subscription is kept in
 * disposable so that unRegister(), called after myorders(), can stop later callbacks. The view
 * comes from the base presenter and may be null, so every view call is null-checked.
 */
package com.android.dosa.module.activity.myorders

import com.android.dosa.api.RestService
import com.android.dosa.constants.ApiConstants
import com.android.dosa.mvp.BaseMvpPresenterImpl
import com.android.dosa.utils.PreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class MyOrdersPresenter(
    private val mRestService: RestService,
    private val preferenceManager: PreferenceManager,
    private val myOrdersActivity: MyOrdersActivity
) :
    BaseMvpPresenterImpl<MyOrdersContract.View>(), MyOrdersContract.Presenter {
    /**
     * Holds the subscription from the latest myorders() call so unRegister() can cancel it.
     */
    private var disposable: Disposable? = null


    override fun myorders() {

        mView?.showProgress()
        // The request runs on the io scheduler and results arrive on the main thread, so the view
        // callbacks can update widgets.
        disposable = mRestService.myorders(preferenceManager.getusertoken()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

            .subscribe(
                { response ->
                    mView?.hideProgress()

                    // Only a SUCCESS status hands data to the view; any other status shows
                    // msgDetail as an error.
                    if (response.status == ApiConstants.SUCCESS) {
                        mView?.myorderSuccessful(response.data!!)

                    } else if (response.status == ApiConstants.VERIFICATION_ERROR) {

                        mView?.showError(response.msgDetail!!)
                    } else {
                        mView?.showError(response.msgDetail!!)
                    }
                },
                { e ->
                    mView?.hideProgress()

                    // Network or parsing failures pass the throwable itself to the view rather
                    // than a message string.
                    mView?.showError(e)

                }
            )
    }

    override fun unRegister() {
        // Safe-call covers the case where myorders() was never called; after disposal the
        // subscribe callbacks no longer fire.
        disposable?.dispose()
    }


}
