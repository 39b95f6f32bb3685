/*
 * Shows the order summary and submits the order. onCreate builds a subcomponent from the
 * application, injects this activity, attaches it to the presenter, reads the address, personal
 * data, delivery charge and delivery time from the launching intent, fills the labels, and looks
 * up a device IP address. While the labels are filled, the grand total is computed and kept in a
 * field. The place-order button sends that total to the presenter, which answers through
 * placeOrderSucessful. onDestroy releases the component and detaches the presenter.
 */
package com.android.dosa.module.activity.place_order

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView

import com.android.dosa.R
import com.android.dosa.data.models.PersonalModel
import com.android.dosa.data.response.Addresses
import com.android.dosa.data.response.PlaceOrderData
import com.android.dosa.module.activity.MainActivity
import com.android.dosa.module.activity.payment.PaymentWebViewActivity
import com.android.dosa.module.application.DosaApplication
import com.android.dosa.mvp.BaseMvpActivity
import com.android.dosa.utils.Extensions
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler

import java.net.NetworkInterface
import java.util.Collections

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_place_order.*

class PlaceOderActivity : BaseMvpActivity(), PlaceOderContract.View, View.OnClickListener {
    @Inject
    lateinit var mPresenter: PlaceOderPresenter
    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler
    @Inject
    lateinit var preferenceManager: PreferenceManager
    private var personaldata: PersonalModel? = null
    private var addressdata: Addresses? = null
    var deliverycharge = ""
    var deliverytime = ""
    var ip_address = ""
    // Set only by getGrandTotal, so it holds the total shown on screen after setInitialUi has run,
    // and onClick sends it unchanged.
    var grandtotal = 0.0;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_place_order)
        val dosaApplication: DosaApplication = application as DosaApplication
        val placeOderComponent = dosaApplication.createPlaceOrderComponent(this)
        // Injection must come before attachView because mPresenter is lateinit, and reading it
        // uninjected throws. If the component is null, the safe call skips injection and the next
        // line throws.
        placeOderComponent?.inject(this);
        mPresenter.attachView(this);
        val drawerImage = findViewById<ImageView>(R.id.drawer_btn)
        drawerImage.visibility = View.GONE
        setClickListner()
        // Also fills the UI through setInitialUi, so the delivery charge and time are read before
        // the labels use them.
        getintentdata()
        // Gets the first non-loopback IPv4 address, or "" when there is none.
        ip_address = getIPAddress(true)
        Log.e("ipaddress",ip_address)
    }

    private fun setClickListner() {
        iv_place_order.setOnClickListener(this)
        iv_backarrow.setOnClickListener(this)
    }

    private fun getintentdata() {
        addressdata = intent.getParcelableExtra<Addresses>("address")
        personaldata = intent.getParcelableExtra<PersonalModel>("personal")
        deliverycharge = intent.getStringExtra("delivery_charge")
        deliverytime = intent.getStringExtra("delivery_time")
        setInitialUi()

    }

    private fun setInitialUi() {
        // Builds the line as address_1, then address_2 with its separator, then city. For example
        // "12 Main St", "" and "Leeds" give "12 Main St, Leeds".
        if (personaldata!!.address_id != -1) {
            tv_address .setText(addressdata!!.address_1 + ", " + address2(addressdata!!) + addressdata!!.city)
        } else {
            tv_address .setText(addressdata!!.address_1 + ", " + address2(addressdata!!) + addressdata!!.city)
        }

        tv_mobile.setText(personaldata!!.telephone)
        tv_zip_code.setText(resources.getString(R.string.zip_code1) + " " + addressdata!!.postcode)
        tv_item_total_price.setText(preferenceManager.getcurrency() + Extensions.priceWithComma(preferenceManager.getItemTotal().toString()))
        tv_delivery_charges.setText(preferenceManager.getcurrency() + Extensions.priceWithComma(deliverycharge))
        // With no discount, the total is the stored item total plus delivery. Otherwise the
        // discount row is shown and the total is final_price plus delivery. For example, "90" and
        // "5" give 95.0.
        if (personaldata!!.discount == null || personaldata!!.discount.equals("")) {
            tvGrand_total_price.setText(
                preferenceManager.getcurrency() + Extensions.priceWithComma(
                    getGrandTotal(
                        preferenceManager.getItemTotal(),
                        deliverycharge.toDouble()
                    ).toString()
                )
            )
        } else {
            tv_sub_price.setText("-" + preferenceManager.getcurrency() + Extensions.decimalprice(personaldata!!.discount))
            tv_sub_totals.visibility = View.VISIBLE
            tv_sub_price.visibility = View.VISIBLE
            tvGrand_total_price.setText(
                preferenceManager.getcurrency() + Extensions.priceWithComma(
                    getGrandTotal(
                        personaldata!!.final_price!!.toDouble(),
                        deliverycharge.toDouble()
                    ).toString()
                )
            )

        }

        tv_order_time.setText(resources.getString(R.string.order_time) + " " + deliverytime + " " + resources.getString(R.string.minutes))
    }

    // Appends ", " only when address_2 is non-empty, so a blank second line does not produce a
    // double separator.
    private fun address2(addressdata: Addresses): String {
        if (addressdata.address_2 != "") {
            return addressdata.address_2 + ", "
        }
        return ""
    }

    private fun state(addressdata: Addresses): String {
        if (addressdata.state != "") {
            return addressdata.state;
        }
        return ""
    }

    // Both arguments are asserted non-null. Besides returning the sum, it stores it in grandtotal
    // for onClick.
    private fun getGrandTotal(itemTotal: Double?, delivery_charge: Double?): Double {
        grandtotal = itemTotal!! + delivery_charge!!
        return grandtotal
    }

    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    // Matches the clicked view by identity against the two synthetic views registered in
    // setClickListner.
    override fun onClick(v: View?) {
        if (v == iv_backarrow) {
            finish()
        } else if (v == iv_place_order) {
            mPresenter.placeOrder(
                addressdata!!,
                personaldata!!,
                deliverycharge,
                grandtotal,
                ip_address
            )
        }
    }

    override fun placeOrderSucessful(data: PlaceOrderData?) {
        Log.e("data order",data.toString())
        // An empty checkout_url means no online payment is needed. The stored list is cleared,
        // finishAffinity closes this task's activities, and MainActivity starts fresh. Any other
        // URL opens PaymentWebViewActivity with the URL and payment_id.
        if ((data != null) && (data.checkout_url == "")) {
            showMessage(getString(R.string.order_placed))
            preferenceManager.removelist()
            finishAffinity()
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            val intent = Intent(this, PaymentWebViewActivity::class.java)
            intent.putExtra("checkout", data!!.checkout_url)
            intent.putExtra("payment_id", data.payment_id)
            startActivity(intent)
        }
    }
    fun getIPAddress(useIPv4: Boolean): String {
        try {
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                val addrs = Collections.list(intf.getInetAddresses())
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress()) {
                        val sAddr = addr.getHostAddress()
                        val isIPv4 = sAddr.indexOf(':') < 0
                        if (useIPv4) {
                            if (isIPv4)
                                return sAddr
                        } else {
                            if (!isIPv4) {
                                val delim = sAddr.indexOf('%') // drop ip6 zone suffix
                                return if (delim < 0) sAddr.toUpperCase() else sAddr.substring(
                                    0,
                                    delim
                                ).toUpperCase()
                            }
                        }
                    }
                }
            }
        } catch (ignored: java.lang.Exception) {
        } // exceptions are ignored, an empty address is returned
        // Reached when no address matches or enumeration throws.
        return ""
    }
    // Releasing the component lets the next launch build a new one bound to the new activity.
    override fun onDestroy() {
        super.onDestroy()
        (application as DosaApplication).realeasePlaceOrderComponent()
        mPresenter.detachView()
        mPresenter.unRegister()
    }
}
