/*
 * Loads the home screen's data. gethomedata shows progress, requests home data with the stored
 * user token on the IO scheduler, and handles the result on the main thread. On success it saves
 * the currency and passes the category types and data to the view; any other status, or an error,
 * hides progress and shows an error. The subscription is kept so unRegister can dispose it.
 */
package com.android.dosa.module.fragment.home

import android.app.Activity

import com.android.dosa.api.RestService
import com.android.dosa.constants.ApiConstants
import com.android.dosa.data.response.CategoryType
import com.android.dosa.mvp.BaseMvpPresenterImpl
import com.android.dosa.utils.PreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

class HomePresenter(
    private val mRestService: RestService,
    private val preferenceManager: PreferenceManager,
    private val context: Activity
) : BaseMvpPresenterImpl<HomeContract.View>(),
    HomeContract.Presenter {


    private var disposable: Disposable? = null

    override fun gethomedata() {
        mView?.showProgress()

        // The token is asserted non-null, so with no saved token this throws before any request
        // starts.
        disposable = mRestService.home(preferenceManager.getusertoken()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    mView?.hideProgress()
                    // Only the SUCCESS status reaches the view's success path; every other status
                    // shows msgDetail, which is asserted non-null.
                    if (response.status == ApiConstants.SUCCESS) {
                        preferenceManager.savecurrency(response.data!!.currency)

                        mView?.homesuccessful(
                            response.data!!.category_type as ArrayList<CategoryType>,
                            response.data!!
                        )

                    } else {
                        mView?.showError(response.msgDetail!!)
                    }

                },
                {
                    mView?.hideProgress()
                    mView?.showError(it)
                })
    }

    override fun unRegister() {
        disposable?.dispose()
    }
}
