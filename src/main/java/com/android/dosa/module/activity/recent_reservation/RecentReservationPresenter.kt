/*
 * Fetches the user's recent reservations through the REST service on an IO thread and reports the
 * outcome to the attached view on the main thread. The progress indicator is shown before the
 * request and hidden in both the result and the error callback. The subscription is kept so that
 * unRegister can dispose it and stop later callbacks from reaching the view.
 */
package com.android.dosa.module.activity.recent_reservation

import com.android.dosa.api.RestService
import com.android.dosa.constants.ApiConstants
import com.android.dosa.data.response.RecentReservationResponse
import com.android.dosa.mvp.BaseMvpPresenterImpl
import com.android.dosa.utils.PreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class RecentReservationPresenter constructor(private val mRestService: RestService, private val preferenceManager: PreferenceManager,private val recentReservationActivity: RecentReservationActivity): BaseMvpPresenterImpl<RecentReservationContract.View>(),RecentReservationContract.Presenter{

    private var disposable: Disposable?=null
    override fun getRecentReservationList() {

        mView?.showProgress()

        // The stored user token is force-unwrapped, so a missing token throws here before any
        // request is made.
        disposable = mRestService.getReservationList(preferenceManager.getusertoken()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: RecentReservationResponse ->
                                run {
                                    mView?.hideProgress()
                                    // Only ApiConstants.SUCCESS hands the list to the view; every
                                    // other status, including a verification error, shows the
                                    // response's detail message instead.
                                    when(response.status) {
                                        ApiConstants.SUCCESS -> {

                                            mView?.ListFetchSucessful(response.data)
                                        }
                                        ApiConstants.VERIFICATION_ERROR -> {

                                        mView?.showError(response.msgDetail!!)
                                        }
                                        else -> mView?.showError(response.msgDetail!!)
                                    }
                                }

            }, { error ->  mView?.hideProgress() ; mView?.showError(error) } )

    }

    override fun unRegister() {

        disposable?.dispose()

    }


}
