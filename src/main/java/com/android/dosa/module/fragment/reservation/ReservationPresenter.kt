/*
 * Fetches reservation data and available slots for the reservation view through RestService,
 * sending the stored user token with each request. Each call shows progress, runs the request on
 * the io scheduler and delivers on the main thread. It then hides progress and either hands the
 * data to the view on status 200 or shows the server's message. Transport errors reach showError
 * with the Throwable. All subscriptions share one CompositeDisposable, so unRegister ends them
 * together.
 */
package com.android.dosa.module.fragment.reservation

import android.app.Activity
import com.android.dosa.api.RestService
import com.android.dosa.data.request.AvailableSlotRequest
import com.android.dosa.data.response.AvaialableSlotResponse
import com.android.dosa.data.response.ReservationDataResponse
import com.android.dosa.mvp.BaseMvpPresenterImpl
import com.android.dosa.utils.PreferenceManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.text.ParseException
import javax.net.ssl.HttpsURLConnection

class ReservationPresenter(private val mRestService: RestService, private val preferenceManager: PreferenceManager, private val context: Activity) : BaseMvpPresenterImpl<ReservationContract.View>(), ReservationContract.Presenter {

    /**
     * Holds the subscription of every request, so unRegister reaches each one.
     */
    private val disposable = CompositeDisposable()

    override fun getReservationData() {
        mView?.showProgress()
        // The token from preferenceManager must be non-null before this is called.
        disposable.add(mRestService.reservationApi(preferenceManager.getusertoken()!!)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<ReservationDataResponse> {

                    @Throws(ParseException::class)
                    override fun accept(response: ReservationDataResponse) {
                        mView?.hideProgress()
                        // Status comes from the response body, not the HTTP layer. For example,
                        // statuses 400 and 500 both reach showError with msgDetail, which must
                        // then be non-null.
                        when (response.status) {
                            HttpsURLConnection.HTTP_OK -> {
                                mView?.reservationDataSuccess(response.data)
                            }
                            HttpsURLConnection.HTTP_BAD_REQUEST -> {
                                mView?.showError(response.msgDetail!!)
                            }
                            else -> {
                                mView?.showError(response.msgDetail!!)
                            }
                        }

                    }

                }, object : Consumer<Throwable> {
                    // Network or parsing failures end here. Progress is hidden first so the
                    // indicator does not remain after an error.
                    override fun accept(e: Throwable) {
                        mView?.hideProgress()
                        mView?.showError(e)
                    }

                }))
    }

    override fun getAvailableSlot(selectedDate: String, selectedPerson: Int, selectedtime: String) {
        mView?.showProgress()
        // Date, party size and time are packed into one request body in that order.
        val availableSlotRequest = AvailableSlotRequest(selectedDate, selectedPerson, selectedtime)
        disposable.add(mRestService.availableSlot(preferenceManager.getusertoken()!!, availableSlotRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<AvaialableSlotResponse> {
                    override fun accept(response: AvaialableSlotResponse) {
                        mView?.hideProgress()
                        // Handled the same way as in getReservationData: only status 200 passes
                        // data to availableSlotSucess.
                        when (response.status) {
                            HttpsURLConnection.HTTP_OK -> {
                                mView?.availableSlotSucess(response.data)
                            }
                            HttpsURLConnection.HTTP_BAD_REQUEST -> {
                                mView?.showError(response.msgDetail!!)
                            }
                            else -> {
                                mView?.showError(response.msgDetail!!)
                            }
                        }

                    }

                }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        mView?.hideProgress()
                        mView?.showError(e)
                    }

                }))
    }

    /**
     * Disposing stops every request's callbacks from reaching the view.
     */
    override fun unRegister() {
        // A disposed CompositeDisposable also disposes any subscription added later, so requests
        // made after this deliver nothing.
        disposable.dispose()
    }


}
