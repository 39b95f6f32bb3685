/*
 * Validates the personal details form and runs the two server calls for this screen, reporting
 * results through the attached view. Validation stops at the first rule that fails and shows only
 * that error; the view gets validatesuccess only when every rule passes. Both network calls send
 * the stored user token, run on the io scheduler and deliver results on the main thread. Their
 * subscriptions share one CompositeDisposable, which unRegister disposes.
 */
package com.android.dosa.module.activity.personal_details

import android.text.TextUtils

import com.android.dosa.R
import com.android.dosa.api.RestService
import com.android.dosa.constants.ApiConstants
import com.android.dosa.data.models.PersonalModel
import com.android.dosa.data.request.DeliveryRequest
import com.android.dosa.data.response.Addresses
import com.android.dosa.mvp.BaseMvpPresenterImpl
import com.android.dosa.utils.Extensions
import com.android.dosa.utils.PreferenceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class PersonalDetailPresenter(private val mRestService: RestService, private val preferenceManager: PreferenceManager, private val personalDetailActivity: PersonalDetailActivity) : BaseMvpPresenterImpl<PersonalDetailContract.View>(), PersonalDetailContract.Presenter {
    private val disposable = CompositeDisposable()


    /**
     * The house number, street, city and postcode rules are skipped when existingaddress is true,
     * but the payment check always runs. The first name, last name and telephone length checks
     * count untrimmed characters, so "A " passes the two-character rule.
     */
    override fun validateFields(firstname: String, lastname: String, email: String, telephone: String, houseNumber: String, streetName: String, city: String, postcode: String, address: Addresses, personalModel: PersonalModel, existingaddress: Boolean) {
        when {
            TextUtils.isEmpty(firstname.trim()) -> mView?.showError(R.string.first_name_req)
            firstname.length < 2 ->mView?.showError(R.string.first_name_length)

            TextUtils.isEmpty(lastname.trim()) -> mView?.showError(R.string.last_name_req)
            lastname.length<2 ->mView?.showError(R.string.last_name_length)

            TextUtils.isEmpty(email.trim()) -> mView?.showError(R.string.email_req)
            !Extensions.isEmailValid(email) ->  mView?.showError(R.string.email_required)

            TextUtils.isEmpty(telephone.trim()) -> mView?.showError(R.string.tel_req)
            // This is only a lower bound, so any telephone of ten or more characters passes,
            // whether or not they are digits.
            telephone.length < 10 ->mView?.showError(R.string.tel_limit)

            TextUtils.isEmpty(houseNumber.trim()) && !existingaddress ->mView?.showError(R.string.address_req)
            TextUtils.isEmpty(streetName.trim()) && !existingaddress ->mView?.showError(R.string.street_name_is_required)
            TextUtils.isEmpty(city.trim()) && !existingaddress ->mView?.showError(R.string.city_req)

            // The postcode is trimmed before its length check and must be 3 to 8 characters long:
            // "AB1 2CD" has 7 and passes, while "AB" fails.
            TextUtils.isEmpty(postcode.trim()) && !existingaddress ->mView?.showError(R.string.postcode_req)
            (postcode.trim().length < 3 || postcode.trim().length > 8) && !existingaddress -> mView?.showError(R.string.validPostcode)

            TextUtils.isEmpty(personalModel.payment.trim()) -> mView?.showError(R.string.select_payment)
            else -> mView!!.validatesuccess(address,personalModel)
        }
    }

    /**
     * The postcode and item total are sent as a DeliveryRequest. On SUCCESS the view is told only
     * if response.data is non-null; otherwise the progress is hidden and nothing else is shown.
     */
    override fun getdeliverycharges(postcode: String?, itemTotal: Double?) {
        val params = DeliveryRequest()
        params.postcode = postcode
        params.total = itemTotal

        mView?.showProgress()
        // A stored user token is required, because the !! throws if getusertoken() returns null.
        disposable.add(mRestService.deliverycharges(preferenceManager.getusertoken()!!,params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { response ->
            mView?.hideProgress()

            when {
                response.status == ApiConstants.SUCCESS -> response.data?.let { mView?.deliveryChargesSuccessful(it) }

                // VERIFICATION_ERROR and every other non-success status show the same msgDetail
                // text.
                response.status == ApiConstants.VERIFICATION_ERROR -> mView?.showError(response.msgDetail!!)
                else -> mView?.showError(response.msgDetail!!)
            }
        }, Consumer { e ->
            mView?.hideProgress()
            mView?.showError(e)
        }))
    }

    override fun addresslist() {

        mView?.showProgress()
        disposable.add(mRestService.addresslist(preferenceManager.getusertoken()!!).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(Consumer { response ->
            mView?.hideProgress()

            when {
                // The whole response is passed to addressListSuccessful, not just its data.
                response.status == ApiConstants.SUCCESS -> mView?.addressListSuccessful(response)

                response.status == ApiConstants.VERIFICATION_ERROR -> mView?.showError(response.msgDetail!!)
                else -> mView?.showError(response.msgDetail!!)
            }
        }, Consumer { e ->
            mView?.hideProgress()
            mView?.showError(e)
        }))
    }

    /**
     * Disposes every request started here, the address list and the delivery charges alike.
     */
    override fun unRegister() {
        // After dispose, the CompositeDisposable disposes anything added later straight away, so
        // requests started afterwards on this presenter never deliver.
        disposable.dispose()
    }
}
