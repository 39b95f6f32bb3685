/*
 * Checks the reservation form and, if it passes, posts it to the server. validateFields tests the
 * fields in a fixed order and reports only the first failure. On success it hides the keyboard and
 * calls completeReservationApi, which builds the request, adds a local address from getIPAddress,
 * shows progress and subscribes to the REST call. Results reach the view through mView, and every
 * subscription is held in one CompositeDisposable that unRegister disposes.
 */
package com.android.dosa.module.activity.complete_reservation

import android.text.TextUtils

import com.android.dosa.R
import com.android.dosa.api.RestService
import com.android.dosa.constants.ApiConstants
import com.android.dosa.data.request.CompleteReservationRequest
import com.android.dosa.data.response.EditFieldResponse
import com.android.dosa.mvp.BaseMvpPresenterImpl
import com.android.dosa.utils.AppUtils
import com.android.dosa.utils.Extensions
import com.android.dosa.utils.PreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.NetworkInterface
import java.util.Collections

class CompleteReservationPresenter(private val mRestService: RestService,
                                   private val preferenceManager: PreferenceManager,
                                   private val completeReservationActivity: CompleteReservationActivity) :
        BaseMvpPresenterImpl<CompleteReservationContract.View>(), CompleteReservationContract.Presenter {

    /**
     * Once unRegister disposes this container, anything added later is disposed at once, so later
     * submissions never reach their callbacks.
     */
    private val disposable = CompositeDisposable()

    override fun validateFields(firstname: String, lastname: String, email: String, telephone: String, selectedPerson: Int, specialrequest: String, selecteddateandtime: String) {
        if (TextUtils.isEmpty(firstname.trim())) {
            mView?.showError(R.string.first_name_req)
        } else if (firstname.length < 2) {
            mView?.showError(R.string.first_name_length)
        } else if (TextUtils.isEmpty(lastname.trim())) {
            mView?.showError(R.string.last_name_req)
        } else if (lastname.length < 2) {
            mView?.showError(R.string.last_name_length)
        } else if (TextUtils.isEmpty(email.trim())) {
            mView?.showError(R.string.email_req)
        } else if (!Extensions.isEmailValid(email)) {
            mView?.showError(R.string.email_required)
        } else if (TextUtils.isEmpty(telephone.trim())) {
            mView?.showError(R.string.tel_req)
        } else if (telephone.length < 10) {
            // Only the character count is tested. A 9-character entry fails here and a
            // 10-character one passes, whatever the characters are.
            mView?.showError(R.string.tel_limit)
        } else {
            AppUtils(completeReservationActivity).hideSoftKeyboard(completeReservationActivity)
            completeReservationApi(firstname, lastname, email, telephone, selectedPerson, specialrequest, selecteddateandtime)
        }
    }

    override fun completeReservationApi(firstname: String, lastname: String, email: String, telephone: String, selectedPerson: Int, specialrequest: String, selecteddateandtime: String) {
        val request = CompleteReservationRequest()
        request.first_name = firstname
        request.last_name = lastname
        request.email = email
        request.telephone = telephone
        request.guest_num = selectedPerson
        request.comment = specialrequest
        // Requests an IPv4 address. If none is found or the lookup throws, the empty string is
        // sent.
        request.ip_address = getIPAddress(true)
        request.reserve_date = selecteddateandtime

        mView?.showProgress()

        // The network call runs on the io scheduler and results arrive on the main thread. The
        // subscription joins disposable so unRegister can cancel it, and any sent before it.
        disposable.add(mRestService.completeReservation(preferenceManager.getusertoken()!!, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: EditFieldResponse? ->

                    mView?.hideProgress()
                    // A success status passes the server's message to reservationSuccessful.
                    // VERIFICATION_ERROR and every other status show msgDetail through showError.
                    if (response?.status == ApiConstants.SUCCESS) {
                        mView?.reservationSuccessful(response.msgDetail)
                    } else if (response?.status == ApiConstants.VERIFICATION_ERROR) {
                        mView?.showError(response?.msgDetail!!)
                    } else {
                        mView?.showError(response?.msgDetail!!)
                    }
                }, { e: Throwable ->
                    mView?.hideProgress()
                    // Network or parsing errors arrive here. Progress is hidden first on both
                    // paths, so the spinner is cleared whether the call succeeds or fails.
                    mView?.showError(e)
                }))
    }

    /**
     * Returns the first non-loopback address of the requested family, walking interfaces and their
     * addresses in the order the system lists them. An address counts as IPv4 when its text has no
     * colon, such as 192.168.1.5. IPv6 text such as fe80::1%wlan0 is cut at the % and upper-cased
     * to FE80::1. If nothing matches or any exception is raised, the result is the empty string.
     */
    fun getIPAddress(useIPv4: Boolean): String {
        try {
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                val addrs = Collections.list(intf.inetAddresses)
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress) {
                        val sAddr = addr.hostAddress
                        val isIPv4 = sAddr.indexOf(':') < 0
                        if (useIPv4) {
                            if (isIPv4)
                                return sAddr
                        } else {
                            if (!isIPv4) {
                                val delim = sAddr.indexOf('%') // drop ip6 zone suffix
                                return if (delim < 0) (sAddr.toUpperCase()) else (sAddr.substring(0, delim).toUpperCase())
                            }
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        }

        return ""
    }

    /**
     * Disposes every subscription added so far. Responses still in flight are then dropped instead
     * of being delivered to the view.
     */
    override fun unRegister() {
        disposable.dispose()
    }


}
