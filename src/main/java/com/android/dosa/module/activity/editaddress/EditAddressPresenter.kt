/*
 * Validates the edit-address form, loads the country list and submits an address edit, reporting
 * every outcome to the attached view. Both network calls run on the io scheduler and deliver on
 * the main thread. Each subscription goes into one CompositeDisposable, which unRegister clears. A
 * SUCCESS status goes to a view callback, any other status shows the server's msgDetail, and a
 * stream error shows the throwable. Progress is shown before each call and hidden on both the
 * result path and the error path.
 */
package com.android.dosa.module.activity.editaddress

import android.text.TextUtils
import com.android.dosa.R
import com.android.dosa.api.RestService
import com.android.dosa.constants.ApiConstants
import com.android.dosa.data.request.EditAddressRequest
import com.android.dosa.data.response.Addresses
import com.android.dosa.data.response.Country_response
import com.android.dosa.data.response.MyOrdersResponse
import com.android.dosa.mvp.BaseMvpPresenterImpl
import com.android.dosa.utils.AppUtils
import com.android.dosa.utils.PreferenceManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class EditAddressPresenter constructor(private val mRestService: RestService,private val preferenceManager: PreferenceManager, var editAddressActivity: EditAddressActivity) :
    BaseMvpPresenterImpl<EditAddressContract.View>(), EditAddressContract.Presenter {
    // region Members

    private val disposable = CompositeDisposable()

    // endregion

    // region MvpPresenter implementations
    override fun validateAddressFields(houseNumber: String,streetName:String,city:String,postcode:String,state:String,country:String) {

        // Fields are checked in order and only the first failure is reported; trimming makes a
        // whitespace-only field count as empty.
        if (TextUtils.isEmpty(houseNumber.trim())) {
            mView?.showError(R.string.address_req)
        } else if (TextUtils.isEmpty(streetName.trim())) {
            mView?.showError(R.string.street_name_is_required)
        } else if (TextUtils.isEmpty(city.trim())) {
            mView?.showError(R.string.city_req)
        } else if (TextUtils.isEmpty(postcode.trim())) {
            mView?.showError(R.string.postcode_req)
        } else if (TextUtils.isEmpty(state.trim())) {
            mView?.showError(R.string.state_is_required)
        } else if (postcode.trim().length in 3..8) {
            // The keyboard is hidden only when every check passes.
            AppUtils(editAddressActivity).hideSoftKeyboard(editAddressActivity)
            mView?.validateSuccessful()
        } else {
            mView?.showError(R.string.validPostcode)
        }
    }

    /**
     * The country code becomes country_id in the request body, while addressData only supplies the
     * address_id sent alongside it.
     */
    override fun editAddressApi(addressData: Addresses?,selectedCountryCode: String,address1: String, address2: String, city: String, state: String, postcode: String) {
        val request = EditAddressRequest()
        request.address_1 = address1
        request.address_2 = address2
        request.city = city
        request.state = state
        request.postcode = postcode
        request.country_id = selectedCountryCode

        mView?.showProgress()

        // Requires a stored user token and a non-null addressData, since both are force-unwrapped
        // before the request is built.
        disposable.add(mRestService.editAddress(
            preferenceManager.getusertoken()!!,
            addressData!!.address_id,
            request
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<MyOrdersResponse> { response ->
                    mView?.hideProgress()
                    // VERIFICATION_ERROR and every other non-success status end the same way, by
                    // showing msgDetail, which must be non-null.
                    when {
                        response.status == ApiConstants.SUCCESS -> mView?.editAddressSuccessful(response)
                        response.status == ApiConstants.VERIFICATION_ERROR -> mView?.showError(response.msgDetail!!)
                        else -> mView?.showError(response.msgDetail!!)

                    }
                },
                Consumer<Throwable> { throwable ->
                    mView?.hideProgress()
                    mView?.showError(throwable)
                }
            ))
    }


    /**
     * Disposes every request started here, the country list and the edit alike.
     */
    override fun unRegister() {
        // Once disposed, a CompositeDisposable disposes anything added later at once, so this
        // presenter cannot run further requests after this call.
        disposable.dispose()
    }

    /**
     * Loads countries: data.countries from the getAddress response goes to fetchCountryList.
     */
    override fun getAddressList() {
        mView?.showProgress()
        disposable.add(mRestService.getAddress(preferenceManager.getusertoken()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<Country_response> { country_response ->
                    mView?.hideProgress()
                    when {
                        // Only the countries list inside data reaches the view; the rest of the
                        // response is not used.
                        country_response.status == ApiConstants.SUCCESS -> mView?.fetchCountryList(country_response.data.countries)
                        country_response.status == ApiConstants.VERIFICATION_ERROR -> mView?.showError(country_response.msgDetail!!)
                        else -> mView?.showError(country_response.msgDetail!!)
                    }
                },
                Consumer<Throwable> { throwable ->
                    mView?.hideProgress()
                    mView?.showError(throwable)
                }
            ))
    }
    // endregion

}
