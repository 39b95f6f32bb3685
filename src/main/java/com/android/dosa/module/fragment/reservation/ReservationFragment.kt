/*
 * Drives a table-reservation screen. When the presenter delivers reservation settings, three
 * spinners fill with guest counts, dates and times built from those settings, and a search asks
 * the presenter for free slots. Each onResume resets the slot area, shows placeholder entries,
 * requests the settings and binds adapters. reservationDataSuccess then clears the lists, rebuilds
 * them through the existing adapters and binds new ones. Spinner listeners copy choices into the
 * selected fields, the find-table button sends them to the presenter, and a tapped slot reveals a
 * button that hands date, slot, guest count and value to CompleteReservationActivity.
 */
package com.android.dosa.module.fragment.reservation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.dosa.R
import com.android.dosa.data.response.AvaialableSlotData
import com.android.dosa.data.response.ReservationData
import com.android.dosa.data.response.Slot
import com.android.dosa.module.activity.complete_reservation.CompleteReservationActivity
import com.android.dosa.module.application.DosaApplication
import com.android.dosa.module.fragment.reservation.adapters.AvailableTimeAdapter
import com.android.dosa.module.fragment.reservation.adapters.DateListAdapter
import com.android.dosa.module.fragment.reservation.adapters.PersonListAdapter
import com.android.dosa.module.fragment.reservation.adapters.TimeListAdapter
import com.android.dosa.mvp.BaseMvpFragment
import com.android.dosa.utils.Extensions
import com.android.dosa.utils.NoDefaultSpinner
import com.android.dosa.utils.ProgressBarHandler

import java.text.DateFormatSymbols

import javax.inject.Inject

class ReservationFragment : BaseMvpFragment(), ReservationContract.View, View.OnClickListener,
    AvailableTimeClick {
    /**
     * Display strings for the guest spinner: one placeholder before loading, then "1 person"
     * upward, so index i means i + 1 guests.
     */
    var personlist = ArrayList<String>()
    /**
     * Human-readable dates shown in the date spinner, kept index-aligned with actualdatelist.
     */
    var datelist = ArrayList<String>()
    var timelist = ArrayList<String>()
    /**
     * Raw date strings matching datelist position by position; these, not the formatted ones, are
     * sent to the presenter and the next screen.
     */
    var actualdatelist = ArrayList<String>()
    var personAdapter: PersonListAdapter? = null
    var dateAdapter: DateListAdapter? = null
    var timeAdapter: TimeListAdapter? = null
    var availableTimeAdapter: AvailableTimeAdapter? = null
    /**
     * The selected values start as defaults set by the create*List methods and are overwritten by
     * spinner and slot callbacks.
     */
    var selectedDate: String = ""
    var selectedPerson: Int = 0
    var selectedtime: String = ""
    var selectedslot: String = ""
    var selectedvalue: String = ""

    @Inject
    lateinit var mPresenter: ReservationPresenter

    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity?.applicationContext as DosaApplication).createReservationCompoenent(activity!!)
            ?.inject(this)
        return inflater.inflate(R.layout.fragment_reservation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.attachView(this)
        requireView().findViewById<Button>(R.id.btn_find_table).setOnClickListener(this)
        // A null transformation method shows the button label as written, instead of the all-caps
        // form buttons apply by default.
        requireView().findViewById<Button>(R.id.btn_find_table).transformationMethod = null
        requireView().findViewById<RelativeLayout>(R.id.iv_complete_reservation)
            .setOnClickListener(this)
    }

    private fun initializeList() {
        personlist.add(resources.getString(R.string.select_person))
        datelist.add(resources.getString(R.string.select_date))
        timelist.add(resources.getString(R.string.select_time))
    }

    override fun reservationDataSuccess(data: ReservationData) {
        // The placeholder entries from initializeList, and the dates of an earlier load, are
        // cleared here, so spinner positions map straight onto the real values built below.
        personlist.clear()
        datelist.clear()
        timelist.clear()
        actualdatelist.clear()
        createPersonList(data.max_guest_size)
        createTimeList(data.start_time, data.close_time, data.time_interval)
        createDateList(data.start_date, data.date_duration)
        setAdapters()
    }

    /**
     * An empty slot list only shows a message and leaves the time list hidden.
     */
    override fun availableSlotSucess(data: AvaialableSlotData) {
        if (data.slots.isEmpty()) {
            val message = resources.getString(R.string.no_slot)
            showMessage(message)
        } else {
            requireView().findViewById<TextView>(R.id.tv_select_time).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rv_times).visibility = View.VISIBLE

            // A fresh adapter is built for every search, so a slot highlighted by an earlier
            // search does not carry over.
            availableTimeAdapter = AvailableTimeAdapter(activity!!, this, data.slots as ArrayList<Slot>)
            // Span count 1 with HORIZONTAL orientation lays the slots out in a single row that
            // scrolls sideways.
            val gridLayoutManager = GridLayoutManager(
                requireView().findViewById<RecyclerView>(R.id.rv_times)
                    .context, 1, GridLayoutManager.HORIZONTAL, false
            )

            requireView().findViewById<RecyclerView>(R.id.rv_times).apply {
                layoutManager = gridLayoutManager
                adapter = availableTimeAdapter
            }
            scrollBottom()
        }
    }

    /**
     * Called by AvailableTimeAdapter through AvailableTimeClick; only after this does the
     * complete-reservation button appear.
     */
    override fun clickTime(time: String, position: Int, value: String) {
        requireView().findViewById<RelativeLayout>(R.id.iv_complete_reservation).visibility =
            View.VISIBLE
        selectedslot = time
        selectedvalue = value
        availableTimeAdapter!!.selectedSlot(position)
        Log.e("selected time", time)
        scrollBottom()
    }

    override fun onResume() {
        super.onResume()
        // Each resume hides the slot row and the complete button and forgets the chosen slot, so
        // returning from the next screen needs a new search.
        requireView().findViewById<TextView>(R.id.tv_select_time).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rv_times).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.iv_complete_reservation).visibility =
            View.GONE
        selectedslot = ""
        selectedvalue = ""
        // Placeholders are added before the data request; reservationDataSuccess clears them once
        // real values arrive.
        initializeList()
        mPresenter.getReservationData()
        setAdapters()
        setSpinnerListners()
    }

    /**
     * Builds new adapters over the current lists and resets every spinner to position 0, which
     * also matches the defaults the create*List methods set.
     */
    private fun setAdapters() {
        personAdapter = PersonListAdapter(activity!!, personlist)
        requireView().findViewById<NoDefaultSpinner>(R.id.person_Spn).adapter = personAdapter
        requireView().findViewById<NoDefaultSpinner>(R.id.person_Spn).setSelection(0)

        dateAdapter = DateListAdapter(activity!!, datelist)
        requireView().findViewById<NoDefaultSpinner>(R.id.date_Spn).adapter = dateAdapter
        requireView().findViewById<NoDefaultSpinner>(R.id.date_Spn).setSelection(0)

        timeAdapter = TimeListAdapter(activity!!, timelist)
        requireView().findViewById<NoDefaultSpinner>(R.id.time_Spn).adapter = timeAdapter
        requireView().findViewById<NoDefaultSpinner>(R.id.time_Spn).setSelection(0)
    }

    override fun onClick(v: View?) {
        if (v == requireView().findViewById<Button>(R.id.btn_find_table)) {
            // Sends whatever the spinners last stored; before any selection these are the defaults
            // from the create*List methods.
            mPresenter.getAvailableSlot(selectedDate, selectedPerson, selectedtime)
        } else if (v == requireView().findViewById<RelativeLayout>(R.id.iv_complete_reservation)) {
            val intent = Intent(activity as Context, CompleteReservationActivity::class.java)
            intent.putExtra("selected_date", selectedDate)
            intent.putExtra("selected_slot", selectedslot)
            intent.putExtra("selected_person", selectedPerson)
            intent.putExtra("selectedvalue", selectedvalue)
            startActivity(intent)
        }
    }

    private fun setSpinnerListners() {
        requireView().findViewById<NoDefaultSpinner>(R.id.person_Spn)?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The size check keeps callbacks fired while only placeholders are shown from
                    // changing the selection. The same guard is used on all three spinners.
                    if (actualdatelist.size > 0) {
                        // Guest counts start at one
                        selectedPerson = position + 1
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        requireView().findViewById<NoDefaultSpinner>(R.id.date_Spn)?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (actualdatelist.size > 0) {
                        // Position indexes actualdatelist because it lines up with the displayed
                        // datelist.
                        selectedDate = actualdatelist.get(position)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        requireView().findViewById<NoDefaultSpinner>(R.id.time_Spn)?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    if (actualdatelist.size > 0) {
                        // Time entries are used as shown, with no separate raw list.
                        selectedtime = timelist.get(position)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }
    }

    /**
     * Needs timeAdapter already set, because the notify call at the end uses !!. For example, a
     * span of 120 minutes with a 45-minute interval stops after at most three stepped entries,
     * because walked reaches 135, and then closeTime is added last.
     */
    fun createTimeList(startTime: String, closeTime: String, timeInterval: Int) {
        selectedtime = startTime
        var basetime: String = startTime
        // The loop steps from startTime by the interval while it stays before closeTime, counting
        // the minutes through midnight where closing lies after it, so a span that is no multiple
        // of the interval ends too; closeTime is appended after the loop, so it ends the list once,
        // and equal start and close times give a one-entry list.
        val span = Extensions.minutesBetween(startTime, closeTime)
        var walked = 0
        while (basetime != closeTime && walked < span) {
            timelist.add(basetime)
            basetime = Extensions.addInterval(basetime, timeInterval)
            walked += timeInterval
        }
        timelist.add(closeTime)
        timeAdapter!!.notifyDataSetChanged()
    }

    /**
     * The list always starts with startdate, and each later entry comes from
     * Extensions.incrementDate on the previous one. With dateDuration 3, the loop runs for 2 and
     * 3, giving three entries. A duration of 0 or 1 leaves the range empty, so only the start date
     * remains.
     */
    fun createDateList(startdate: String, dateDuration: Int) {
        selectedDate = startdate
        var basedate: String
        var firstDate: String = formatDate(startdate)
        basedate = startdate

        actualdatelist.add(startdate)
        datelist.add(firstDate)

        for (i in 2..dateDuration) {
            basedate = Extensions.incrementDate(basedate)
            actualdatelist.add(basedate)
            firstDate = formatDate(basedate)
            datelist.add(firstDate)
        }
        dateAdapter!!.notifyDataSetChanged()
    }

    /**
     * Defaults to one guest, matching spinner position 0. A maxGuestSize below 1 leaves the list
     * empty.
     */
    fun createPersonList(maxGuestSize: Int) {
        selectedPerson = 1
        for (i in 1..maxGuestSize) {
            personlist.add("$i person")
        }
        personAdapter!!.notifyDataSetChanged()
    }

    // Turns a yyyy-MM-dd date into "<Month> dd, yyyy"
    private fun formatDate(firstDate: String): String {
        // Fixed offsets assume exactly that layout. A shorter string throws
        // StringIndexOutOfBoundsException, and a non-numeric month makes parseInt throw
        // NumberFormatException. For example, month "03" parses to 3, becomes index 2, and yields
        // the third month name.
        val month = firstDate.substring(5, 7)
        val monthName = getMonthName(Integer.parseInt(month) - 1)
        val day = firstDate.substring(8, 10)
        val year = firstDate.substring(0, 4)
        return "$monthName $day, $year"
    }

    fun getMonthName(month: Int): String {
        // Month names come from the device's default locale, and the array is indexed from zero,
        // so 0 is the first month.
        return DateFormatSymbols().months[month].toString()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity?.applicationContext as DosaApplication).releaseReservationCompoenent()
        mPresenter.detachView()
        mPresenter.unRegister()
    }

    fun scrollBottom() {
        // Posting defers the scroll until after the next layout pass, so views just made visible
        // are measured and the scroll reaches the real bottom.
        requireView().findViewById<ScrollView>(R.id.scrollView).post(Runnable {
            requireView().findViewById<ScrollView>(R.id.scrollView).fullScroll(
                ScrollView.FOCUS_DOWN
            )
        })
    }

}
