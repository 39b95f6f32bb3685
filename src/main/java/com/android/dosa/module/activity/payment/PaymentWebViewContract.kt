package com.android.dosa.module.activity.payment

import com.android.dosa.data.response.VerifyPaymentData
import com.android.dosa.mvp.BaseMvpPresenter
import com.android.dosa.mvp.BaseMvpView

/**
 * Groups the view and presenter contracts of the payment web view screen.
 */
object PaymentWebViewContract {
    /**
     * Payment screen view, shows the verification result and loading views
     */
    interface View : BaseMvpView {
        /**
         * Receives the verification result. The activity shows it in a non-cancelable status
         * dialog.
         */
        fun verifysuccessful(data: VerifyPaymentData)
        fun showProgress()
        fun hideProgress()
    }

    /**
     *
     * business Logic between view and model
     */
    interface Presenter : BaseMvpPresenter<View> {
        /**
         * Verify the status of a payment
         *
         * @param paymentId Payment Id
         */
        fun verifyPaymentStatus(paymentId: String)

        /**
         * Called from the activity's onDestroy, after detachView.
         */
        fun unRegister()
    }
}
