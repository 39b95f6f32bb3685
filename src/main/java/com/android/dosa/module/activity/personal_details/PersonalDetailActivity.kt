/*
 * Collects a customer's contact details, delivery address and payment choice, then passes them on
 * to order placement. On start it puts a blank placeholder address at spinner position 0. For a
 * logged-in user it then asks the presenter for saved addresses, which are appended behind the
 * placeholder. Pressing proceed builds an Addresses and a PersonalModel from either the typed form
 * or the picked saved address and sends them to the presenter for validation. validatesuccess
 * stores both objects and requests delivery charges for the postcode. deliveryChargesSuccessful
 * then starts PlaceOderActivity with those stored objects, so the two callbacks must arrive in
 * that order.
 */
package com.android.dosa.module.activity.personal_details

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.AdapterView

import com.android.dosa.R
import com.android.dosa.data.models.PersonalModel
import com.android.dosa.data.response.AddressListResponse
import com.android.dosa.data.response.Addresses
import com.android.dosa.data.response.DeliveryData
import com.android.dosa.module.activity.personal_details.adapter.AddressListAdapter
import com.android.dosa.module.activity.place_order.PlaceOderActivity
import com.android.dosa.module.application.DosaApplication
import com.android.dosa.mvp.BaseMvpActivity
import com.android.dosa.utils.Extensions
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler
import kotlinx.android.synthetic.main.fragment_personal_details.*

import javax.inject.Inject

class PersonalDetailActivity : BaseMvpActivity(), PersonalDetailContract.View,
    View.OnClickListener {
    var dataAdapter: AddressListAdapter? = null

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler

    @Inject
    lateinit var mPresenter: PersonalDetailPresenter
    /**
     * Shared with dataAdapter, so entries added here appear in the spinner once the adapter is
     * notified; index 0 holds the placeholder.
     */
    private var addresslist = ArrayList<Addresses>()
    /**
     * Stays -1 until a saved address is picked, and is -1 again when the placeholder (the typed
     * address) is picked.
     */
    private var address_id: Int = -1
    /**
     * True while a saved address is selected; it is passed to validateFields along with the typed
     * fields.
     */
    private var existing_address = false
    /**
     * 0 means the typed form, also for a guest, whose hidden spinner reports no selection; a
     * higher value indexes a saved address.
     */
    private var selectedindex: Int = 0
    /**
     * Set by validatesuccess and read by deliveryChargesSuccessful, carrying the validated objects
     * across the delivery-charge request.
     */
    private var addressdata: Addresses? = null
    private var personaldata: PersonalModel? = null
    private var payment_mode: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_personal_details)

        // Inject dependencies through the dagger component
        (application as DosaApplication).createPersonalDetailComponent(this)?.inject(this)
        mPresenter.attachView(this)
        drawer_btn.visibility = View.GONE
        clickListeners()

        // The placeholder has no data, so spinner position 0 stands for the typed address whether
        // or not any saved addresses are loaded.
        var address = Addresses()
        addresslist.add(address)
        dataAdapter = AddressListAdapter(this, addresslist)
        address_Spn.adapter = dataAdapter
        address_Spn.setSelection(0)
        // Guests get no address fetch and the isLogin section is hidden, leaving only the
        // placeholder.
        if (preferenceManager.isUserLoggedIn()) {
            mPresenter.addresslist()
        } else {
            isLogin.visibility = View.GONE
        }
        setInitialUi()

    }

    private fun clickListeners() {
        iv_backarrow.setOnClickListener(this)
        btn_proceed_payment.setOnClickListener(this)
    }

    private fun setInitialUi() {
        // The postcode keyboard opens in capitals.
        et_postcode.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        // Logged-in users get their stored name, email and telephone prefilled; guests start with
        // empty fields.
        if (preferenceManager.isUserLoggedIn()) {
            var data = preferenceManager.getUserData()
            et_firstName.setText(data.first_name)
            et_lastName.setText(data.last_name)
            et_email.setText(data.email)
            et_telephone.setText(data.telephone)
        }
        address_Spn?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            // Position 0 shows the address form for typing; any other position hides it and takes
            // that entry's address_id, e.g. position 1 is the first saved address.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, l: Long) {
                if (position != 0) {
                    selectedindex = position
                    existing_address = true
                    address_layout.visibility = View.GONE
                    address_id = addresslist[position].address_id
                } else {
                    existing_address = false
                    selectedindex = position
                    address_id = -1
                    address_layout.visibility = View.VISIBLE
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
    }

    override fun addressListSuccessful(addressdata: AddressListResponse) {
        // Saved addresses go after the placeholder, so server item i lands at spinner position
        // i+1.
        if (addressdata.data != null && addressdata.data?.addresses?.isNotEmpty()!!) {
            addresslist.addAll(addressdata.data?.addresses as ArrayList<Addresses>)
            dataAdapter!!.notifyDataSetChanged()
        }
        // Resets the spinner to the typed-address entry after the list changes.
        address_Spn.setSelection(0)
    }

    /**
     * Relies on validatesuccess having already stored addressdata and personaldata; the charge and
     * time are sent as strings.
     */
    override fun deliveryChargesSuccessful(data: DeliveryData?) {
        val intent = Intent(this, PlaceOderActivity::class.java)
        intent.putExtra("delivery_charge", data!!.delivery_charge.toString())
        intent.putExtra("delivery_time", data.delivery_time.toString())
        intent.putExtra("address", addressdata)
        intent.putExtra("personal", personaldata)
        startActivity(intent)


    }

    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    override fun onClick(view: View?) {
        when (view) {
            iv_backarrow -> {
                finish()
            }
            btn_proceed_payment -> {
                // If neither radio button is checked, payment_mode keeps its previous value, which
                // is empty on the first press.
                when (rgPayment.checkedRadioButtonId) {
                    R.id.rb_cod -> {
                            payment_mode = getString(R.string.cod_small)
                        }
                    R.id.rb_mollie -> {
                            payment_mode = getString(R.string.mollie_small)

                        }
                }
                var address = Addresses()
                // A saved address is copied field by field into a fresh Addresses; e.g.
                // selectedindex 2 copies addresslist[2], the second saved address.
                if (selectedindex == 0) {
                    address.address_1 = et_houseNumber.text.toString()
                    address.address_2 = et_streetName.text.toString()
                    address.city = et_city.text.toString()
                    address.state = et_state.text.toString()
                    address.postcode = et_postcode.text.toString()
                } else {
                    address.address_1 = addresslist[selectedindex].address_1
                    address.address_2 = addresslist[selectedindex].address_2
                    address.city = addresslist[selectedindex].city
                    address.state = addresslist[selectedindex].state
                    address.postcode = addresslist[selectedindex].postcode
                }
                var personal = PersonalModel()
                personal.first_name = et_firstName.text.toString()
                personal.last_name = et_lastName.text.toString()
                personal.email = et_email.text.toString()
                personal.telephone = et_telephone.text.toString()
                personal.address_id = address_id
                personal.payment = payment_mode
                personal.comment = et_comments.text.toString()

                // A coupon_code extra means the caller also sent final_price and discount_price;
                // without it the final price is the stored item total.
                if (intent.getStringExtra("coupon_code") != null) {
                    personal.coupon_code = intent.getStringExtra("coupon_code")!!
                    personal.final_price = intent.getStringExtra("final_price")!!
                    personal.discount = intent.getStringExtra("discount_price")!!
                } else {
                    personal.final_price = preferenceManager.getItemTotal().toString()
                }

                // The typed address fields are sent even when a saved address is picked, together
                // with the built objects and existing_address.
                mPresenter.validateFields(
                    et_firstName.text.toString(),
                    et_lastName.text.toString(),
                    et_email.text.toString(),
                    et_telephone.text.toString(),
                    et_houseNumber.text.toString(),
                    et_streetName.text.toString(),
                    et_city.text.toString(),
                    et_postcode.text.toString(),
                    address,
                    personal,
                    existing_address
                )
            }

        }
    }


    override fun validatesuccess(address: Addresses, personalModel: PersonalModel) {
         // Hides the keyboard, then keeps both objects for deliveryChargesSuccessful before
         // charges are requested for the chosen postcode and the stored item total.
         Extensions.closeKeyBoard(btn_proceed_payment,this)
        addressdata=address
        personaldata=personalModel
        // address holds the selected saved address, or the typed one for the new-address entry.
        mPresenter.getdeliverycharges(address.postcode,preferenceManager.getItemTotal())

    }


    override fun onDestroy() {
        super.onDestroy()
        // Release the dagger component
        (application as DosaApplication).releasePersonalDetailComponent()
        mPresenter.detachView()
        mPresenter.unRegister()
    }
}
