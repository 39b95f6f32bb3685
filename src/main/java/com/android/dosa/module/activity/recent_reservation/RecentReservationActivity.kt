/*
 * Shows the user's recent reservations in a vertical list and opens a summary screen when one is
 * tapped. onCreate injects dependencies through the application's recent-reservation subcomponent,
 * attaches the presenter, asks it for the list, then builds the adapter around the activity's own
 * reservationlist. Results arrive in ListFetchSucessful, which replaces that list's contents in
 * place and notifies the adapter, so the adapter and the activity share a single list. onDestroy
 * releases the subcomponent, detaches the view and disposes the presenter's work.
 */
package com.android.dosa.module.activity.recent_reservation

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.dosa.R
import com.android.dosa.data.response.RecentReservationData
import com.android.dosa.module.activity.recent_reservation.adapter.RecentReservationAdapter
import com.android.dosa.module.activity.reservation_summary.ReservationSummaryActivity
import com.android.dosa.module.application.DosaApplication
import com.android.dosa.mvp.BaseMvpActivity
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler

import javax.inject.Inject

class RecentReservationActivity : BaseMvpActivity(), RecentReservationContract.View, View.OnClickListener,
    ReservationViewClick {

    @Inject
    lateinit var mPresenter: RecentReservationPresenter

    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler

    @Inject
    lateinit var preferenceManager: PreferenceManager

    var recentadapter: RecentReservationAdapter? = null
    private val reservationlist = ArrayList<RecentReservationData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recent_reservation)
        (application as DosaApplication).createRecentReservationComponent(this)?.inject(this)
        mPresenter.attachView(this)

        findViewById<ImageView>(R.id.iv_backarrow).setOnClickListener(this)

        // The drawer button is hidden on this screen, leaving only the back arrow active.
        findViewById<ImageView>(R.id.drawer_btn).visibility = View.GONE

        mPresenter.getRecentReservationList()
        // The adapter must exist before ListFetchSucessful runs, because that callback
        // dereferences recentadapter with !!.
        setRecentReservationAdapter()
    }

    private fun setRecentReservationAdapter() {
        // The adapter is handed the same reservationlist instance, so in-place changes show up
        // after notifyDataSetChanged.
        recentadapter = RecentReservationAdapter(this, this, reservationlist)
        findViewById<RecyclerView>(R.id.rv_recent_reservation).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = recentadapter
        }
    }

    override fun reservationClick(recentReservation: RecentReservationData) {
        val intent = Intent(this, ReservationSummaryActivity::class.java)
        // The tapped reservation travels as an intent extra under the key reservation_summary.
        intent.putExtra("reservation_summary", recentReservation)
        startActivity(intent)
    }

    override fun ListFetchSucessful(data: List<RecentReservationData>) {
        // An empty result reveals the placeholder text, and the list is still cleared below so no
        // stale rows remain.
        if (data.isEmpty()) {
            findViewById<TextView>(R.id.tv_no_orders_placeholder).visibility = View.VISIBLE
        }
        reservationlist.clear()
        reservationlist.addAll(data)
        recentadapter!!.notifyDataSetChanged()
    }

    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }
    override fun onClick(v: View?) {
        // The clicked view is matched against the back arrow looked up by id; clicks on other
        // views do nothing.
        when (v) {
            findViewById<ImageView>(R.id.iv_backarrow) -> {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (application as DosaApplication).releaseRecentReservationComponent()
        mPresenter.detachView()
        mPresenter.unRegister()
    }
}
