/*
 * Screen for editing a saved address: it fills the form from the Addresses passed in the intent,
 * shows a country spinner once the presenter delivers countries, and sends edits through a
 * two-step presenter round trip. A tap on the update button asks the presenter to validate the
 * fields. The presenter then calls validateSuccessful, which submits the fields with the chosen
 * country's id. The spinner position lives in selected_CountryPosition and is turned into a
 * Country by selectedCountry. The presenter is attached in onCreate; in onDestroy it is detached
 * and the Dagger component is released.
 */
package com.android.dosa.module.activity.editaddress

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.android.dosa.R
import com.android.dosa.data.response.Addresses
import com.android.dosa.data.response.Country
import com.android.dosa.data.response.MyOrdersResponse
import com.android.dosa.module.application.DosaApplication
import com.android.dosa.mvp.BaseMvpActivity
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler
import kotlinx.android.synthetic.main.activity_edit_address.*
import javax.inject.Inject

class EditAddressActivity : BaseMvpActivity(), EditAddressContract.View, View.OnClickListener {

    /**
     * Index into countryList of the spinner's current pick, updated by onItemSelected, including
     * picks made through setSelection.
     */
    var selected_CountryPosition: Int = 0
    private var addressData: Addresses? = null
    private var countryList:ArrayList<Country>? = null

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var mPresenter: EditAddressPresenter

    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_address)
        (application as DosaApplication)
                .createEditAddressComponent(this)
                ?.inject(this)
        // Attached before the requests below, so the presenter has a view to call back.
        mPresenter.attachView(this)

        iv_back_forgot.setOnClickListener(this)
        btn_update_address.setOnClickListener(this)

        mPresenter.getAddressList()
        // Requires the "edit_address" extra, because setInitialUi dereferences addressData with !!
        // and a missing extra throws.
        getIntentData()
        country.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, l: Long) {
                selected_CountryPosition = position
            }

        }
    }

     private fun setInitialUi() {
         et_houseNumber.setText(addressData!!.address_1)
         et_streetName.setText(addressData!!.address_2)
         et_city.setText(addressData!!.city)
         et_state.setText(addressData!!.state)
         et_postcode.setText(addressData!!.postcode)

    }

    private fun getIntentData() {
        addressData = intent.getParcelableExtra("edit_address")
            setInitialUi()
    }

    override fun editAddressSuccessful(it: MyOrdersResponse) {
        showMessage(it.msgDetail)
        finish()
    }

    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    override fun fetchCountryList(data: List<Country>) {
       if(data.isNotEmpty()) {
           // The cast needs the list to be an ArrayList at runtime.
           countryList = data as ArrayList<Country>
           rlCountry.visibility = View.VISIBLE
           val objAdapter = CustomDropDownAdapter(this, countryList)
           country.adapter = objAdapter
           // Preselects the saved country by equality: with countries [A, B, C] and saved country
           // B, position 1 is selected.
           if(addressData!!.country!=null) {
               country.setSelection(countryList!!.indexOf(addressData!!.country))
           }
       }

    }


    override fun validateSuccessful() {
        // Here state comes before postcode, while validateAddressFields takes postcode before
        // state, so keep each argument list in its own order.
        mPresenter.editAddressApi(
            addressData,
            selectedCountry().country_id.toString(),
            et_houseNumber.text.toString(),
            et_streetName.text.toString(),
            et_city.text.toString(),
            et_state.text.toString(),
            et_postcode.text.toString()
        )
    }

    /**
     * The spinner's country, or the address's saved one while the country list has not come or
     * came empty.
     */
    private fun selectedCountry() = countryList?.getOrNull(selected_CountryPosition) ?: addressData!!.country ?: Country()

    override fun onClick(v: View?) {
        when(v) {
            btn_update_address -> {
                mPresenter.validateAddressFields(
                    et_houseNumber.text.toString(),
                    et_streetName.text.toString(),
                    et_city.text.toString(),
                    et_postcode.text.toString(),
                    et_state.text.toString(),
                    selectedCountry().country_id.toString()
                )
            }
            iv_back_forgot -> finish()


        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (application as DosaApplication).releaseEditAddressComponent()
        // After the scoped component is released, the presenter is detached and unregistered, so
        // this finished screen gets no further callbacks.
        mPresenter.detachView()
        mPresenter.unRegister()

    }
}
