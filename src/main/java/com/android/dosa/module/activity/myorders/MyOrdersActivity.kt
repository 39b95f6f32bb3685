/*
 * Lists the user's orders. onCreate builds the Dagger subcomponent from the application and
 * injects the presenter, progress handler and preferences. It then attaches itself as the
 * presenter's view, binds the adapter to the orders list, and only then asks for the fetch, so a
 * result always finds an adapter to notify. The presenter answers through myorderSuccessful and
 * the progress methods, the adapter calls jumpToOrderSummary, and onDestroy releases the component
 * and detaches.
 */
package com.android.dosa.module.activity.myorders

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.dosa.R
import com.android.dosa.data.response.MyOrdersData
import com.android.dosa.data.response.Order
import com.android.dosa.module.activity.myorders.adapter.MyOrderAdapter
import com.android.dosa.module.activity.ordersummary.OrderSummaryActivity
import com.android.dosa.module.application.DosaApplication
import com.android.dosa.mvp.BaseMvpActivity
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler
import kotlinx.android.synthetic.main.activity_my_orders.*
import javax.inject.Inject

class MyOrdersActivity : BaseMvpActivity(), MyOrdersContract.View, View.OnClickListener, MyOrderViewClick {
    @Inject
    lateinit var mPresenter: MyOrdersPresenter
    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler
    /**
     * The adapter holds this same instance, so it is changed in place and never reassigned.
     */
    private val orders: ArrayList<Order> = ArrayList()
    var myOrderAdapter: MyOrderAdapter? = null
    @Inject
    lateinit var preferenceManager: PreferenceManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_orders)
        val component = (application as DosaApplication).createmyordersComponent(this)
        // If the component is null nothing is injected, and the next line throws
        // UninitializedPropertyAccessException on the lateinit presenter.
        component?.inject(this)
        mPresenter.attachView(this)
        iv_backarrow.setOnClickListener(this)
        drawer_btn.visibility=View.GONE
        setMyOrderAdapter()
        mPresenter.myorders()

    }

    private fun setMyOrderAdapter() {
        myOrderAdapter = MyOrderAdapter(this, orders, preferenceManager, this)
        val recyclerView = findViewById<RecyclerView>(R.id.rv_my_orders)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = myOrderAdapter
    }

    override fun jumpToOrderSummary(orderitem: Order) {
        val i = Intent(this, OrderSummaryActivity::class.java)
        // The order goes as a Parcelable under the key "order_view".
        i.putExtra("order_view", orderitem)
        startActivity(i)
    }

    override fun myorderSuccessful(data: MyOrdersData) {
        // A missing or empty list swaps the list for the placeholder. Otherwise the contents are
        // replaced wholesale.
        if (data.order_list==null || data.order_list.isEmpty()) {
            // Items from an earlier non-empty result stay in the list; they are only hidden.
            findViewById<RecyclerView>(R.id.rv_my_orders).visibility = View.GONE
            findViewById<TextView>(R.id.tv_no_orders_placeholder).visibility = View.VISIBLE
        } else {
            orders.clear()
            orders.addAll(data.order_list!!)
            // Safe to force here because setMyOrderAdapter runs in onCreate before the fetch is
            // started.
            myOrderAdapter!!.notifyDataSetChanged()
        }
    }

    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    override fun onClick(v: View?) {
        if (v == iv_backarrow) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (application as DosaApplication).releasemyordersComponent()
        mPresenter.detachView()
        mPresenter.unRegister()
    }
}
