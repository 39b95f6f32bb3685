/*
 * Presenter for the order summary screen, holding the rest service, preferences and activity
 * handed in by OrderSummaryModule. Its only own method, unRegister, disposes the held subscription
 * when one is set and does nothing when it is null.
 */
package com.android.dosa.module.activity.ordersummary

import com.android.dosa.api.RestService
import com.android.dosa.mvp.BaseMvpPresenterImpl
import com.android.dosa.utils.PreferenceManager

import io.reactivex.disposables.Disposable

class OrderSummaryPresenter(
    private val mRestService: RestService,
    private val preferenceManager: PreferenceManager,
    private val orderSummaryActivity: OrderSummaryActivity
) : BaseMvpPresenterImpl<OrderSummaryContract.View>(), OrderSummaryContract.Presenter {

    private var disposable: Disposable? = null

    override fun unRegister() {
        if (disposable != null) {
            disposable!!.dispose()
        }
    }
}
