/*
 * Shows the summary of one order passed in the launching intent, and makes no network call of its
 * own. onCreate injects the screen's Dagger subcomponent, attaches the presenter, reads the order,
 * fills the text views and then binds order_details to a RecyclerView. Price lines are copied out
 * of order_totals into three string fields, then shown with the stored currency. The placed time
 * is rewritten as day, month name and 12-hour time, and onDestroy releases the subcomponent and
 * detaches the presenter.
 */
package com.android.dosa.module.activity.ordersummary

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.android.dosa.R
import com.android.dosa.data.response.Order
import com.android.dosa.data.response.OrderAddress
import com.android.dosa.module.activity.ordersummary.adapter.MyProductAdapter
import com.android.dosa.module.application.DosaApplication
import com.android.dosa.mvp.BaseMvpActivity
import com.android.dosa.utils.Extensions
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_order_summary.*

class OrderSummaryActivity : BaseMvpActivity(), OrderSummaryContract.View, View.OnClickListener {

    @Inject
    lateinit var mPresenter: OrderSummaryPresenter

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler

    // Set once from the intent, and every later step dereferences it with !!, so a launch without
    // the "order_view" extra throws at its first use in setdataUi.
    private var orderitem: Order? = null

    var productAdapter: MyProductAdapter? = null

    // Filled by getPriceParameters when an order_totals title matches, and left empty when none
    // does; delivery and order_total below work the same way.
    private var subtotal = ""

    private var delivery = ""

    private var order_total = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_summary)

        (application as DosaApplication)
            .createOrderSummaryComponent(this)?.inject(this)
        // Injection has to come first, because mPresenter is lateinit and throws if it is read
        // before it is set.
        mPresenter.attachView(this)

        iv_backarrow.setOnClickListener(this)
        drawer_btn.visibility = View.GONE
        // Has to run before setMyProductAdapter, which reads orderitem.order_details.
        getIntentdata()

        setMyProductAdapter()

    }

    private fun setMyProductAdapter() {
        productAdapter =
            MyProductAdapter(this, orderitem!!.order_details, preferenceManager)
        rv_products.apply { // context is the RecyclerView's own context
            layoutManager = LinearLayoutManager(context)
            adapter = productAdapter
        }
    }

    private fun getIntentdata() {
        orderitem = intent.getParcelableExtra("order_view")
        setdataUi(orderitem)

    }

    private fun setdataUi(orderitem: Order?) {
        // Runs first so the three price fields hold their values before they are formatted below.
        getPriceParameters()
        txt_orderno.text = "#" + orderitem!!.order_id
        txt_location.text = resources.getString(R.string.restaurant_name)

        txt_address.text = orderitem.first_name + " " + getlastname(orderitem)
        // With address_2 "B" and state "Zone" this gives "Main 1, B,Town,Zone"; with both empty or
        // null it gives "Main 1, Town".
        txt_address2.text =
            orderitem.order_address.address_1 + ", " + address2(orderitem.order_address!!) + orderitem.order_address.city + state(
                orderitem.order_address!!
            )
        txt_zip_code.text = orderitem.order_address.postcode
        txt_status.text = orderitem.status.status_comment
        txt_dateandtime.text = formatDate(orderitem.date_added)
        // Only the exact value "cod" shows the cash-on-delivery label, and any other payment value
        // shows the iDeal label.
        if(orderitem.payment == "cod"){
            txt_payment_mode.text = resources.getString(R.string.cod)
        }else{
            txt_payment_mode.text = resources.getString(R.string.iDeal)
        }

        tv_sub_total_price.text =
            preferenceManager.getcurrency() + Extensions.decimalprice(subtotal)
        tv_delivery_charges.text =
            preferenceManager.getcurrency() + Extensions.decimalprice(delivery)
        tvGrand_total_price.text =
            preferenceManager.getcurrency() + Extensions.decimalprice(order_total)
        // An empty comment leaves both comment views at their layout visibility.
        if (orderitem.comment != "") {
            tv_comment.visibility = View.VISIBLE
            txt_comment.visibility = View.VISIBLE
            txt_comment.text = orderitem.comment
        }
    }

    private fun getlastname(orderitem: Order): String {
        return if (orderitem.last_name != "") {
            orderitem.last_name
        } else {
            ""
        }
    }

    private fun getPriceParameters() {
        // Titles must match exactly, and if a title repeats, the last entry wins.
        for (data in orderitem!!.order_totals) {
            val title = data.title
            when (title) {
                "Sub Total" -> this.subtotal = data.value
                "Delivery" -> this.delivery = data.value
                "Order Total" -> this.order_total = data.value
            }
        }
    }

    private fun address2(addressdata: OrderAddress): String {
        val address2 = addressdata.address_2
        return if (address2 != null && address2 != "") {
            "$address2,"
        } else ""
    }

    private fun state(addressdata: OrderAddress): String {
        val state = addressdata.state
        return if (state != null && state != "") {
            ",$state"
        } else {
            ""
        }
    }

    // Reads the string as CET, adds two hours and returns "dd MonthName at hh:mm a". The
    // substrings follow the fixed output pattern: "Date : " fills 0-6, so the day is 7-8 and the
    // month 10-11, and "Time : " ends at 24. For example, 22:15 on the 5th of month 03 becomes "06
    // March at 12:15 AM" in an English locale. Text that does not begin in the parse pattern
    // throws ParseException, which nothing here catches.
    @SuppressLint("SimpleDateFormat")
    fun formatDate(dateAdded: String): String {
        var date_added = dateAdded
        date_added = date_added.replace('T', ' ')
        date_added.substring(0, 19)
        val current = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        current.timeZone = TimeZone.getTimeZone("CET")
        val future = SimpleDateFormat("'Date : 'dd-MM-yyyy\n'Time : 'hh:mm a")
        future.timeZone = TimeZone.getTimeZone("CET")
        val myCal = Calendar.getInstance()
        myCal.time = current.parse(date_added)
        // Shifting 10:30 by two hours gives 12:30, which the hh pattern prints as "12:30 PM".
        myCal.add(Calendar.HOUR, 2)
        val netcal = future.format(myCal.time)
        // Day and month come from the shifted time, so a shift past midnight moves the date too.
        val month = netcal.substring(10, 12)
        val monthname = getMonthName(Integer.parseInt(month) - 1)
        val date = netcal.substring(7, 9)
        // keeps only the time part after the "Date : ...\nTime : " prefix
        val time = netcal.substring(25)
        return "$date $monthname at $time"

    }

    // Takes a zero-based index into the default locale's month names, and formatDate passes the
    // month digits minus one.
    fun getMonthName(monthIndex: Int): String {
        return DateFormatSymbols().months[monthIndex].toString()
    }

    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    // Only the back arrow is handled, and it closes the screen.
    override fun onClick(v: View?) {

        when (v) {
            iv_backarrow -> {
                finish()
            }
        }
    }

    // Releases the subcomponent, then detaches the view and disposes any subscription the
    // presenter holds.
    override fun onDestroy() {
        super.onDestroy()
        (application as DosaApplication).releaseOrderSummaryComponent()
        mPresenter.detachView();
        mPresenter.unRegister()
    }

}
