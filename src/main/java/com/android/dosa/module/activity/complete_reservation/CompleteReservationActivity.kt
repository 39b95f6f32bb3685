/*
 * Shows the reservation date, time slot and party size passed in through the Intent, and prefills
 * contact fields from the stored user when logged in. It hands the form to
 * CompleteReservationPresenter for validation. The Dagger subcomponent must inject before the
 * presenter is attached, and onDestroy releases it. reservationSuccessful shows the message, opens
 * MainActivity and finishes this screen.
 */
package com.android.dosa.module.activity.complete_reservation

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.android.dosa.R
import com.android.dosa.module.activity.MainActivity
import com.android.dosa.module.application.DosaApplication
import com.android.dosa.mvp.BaseMvpActivity
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler
import kotlinx.android.synthetic.main.activity_complete_reservation.*
import java.text.DateFormatSymbols
import javax.inject.Inject

class CompleteReservationActivity : BaseMvpActivity(), CompleteReservationContract.View, View.OnClickListener {

    @Inject
    lateinit var mPresenter: CompleteReservationPresenter

    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler

    @Inject
    lateinit var preferenceManager: PreferenceManager

    /**
     * These are filled from Intent extras in setInitialUi. selecteddateandtime is what
     * validateFields receives, while selectedDate is only formatted for display.
     */
    var selectedPerson: Int = 0
    var selectedDate = ""
    var selectedslot = ""
    var selecteddateandtime = ""

    /**
     * Injection must run before attachView and setInitialUi, because the lateinit mPresenter and
     * preferenceManager throw if read first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_complete_reservation)
        (application as DosaApplication).
                createCompleteReservationComponent(this)?.inject(this)
        mPresenter.attachView(this)
        iv_back_forgot.setOnClickListener(this)
        btn_complete_reservation.setOnClickListener(this)
        setInitialUi()
    }

    private fun setInitialUi() {

        if (preferenceManager.isUserLoggedIn()) {
            val userdata = preferenceManager.getUserData()
            et_firstName.setText(userdata.first_name)
            et_lastName.setText(userdata.last_name)
            et_email.setText(userdata.email)
            et_telephone.setText(userdata.telephone)
        }
        // A missing string extra yields null, and assigning it to these non-null String fields
        // throws. Party size defaults to 1.
        selectedDate = intent.getStringExtra("selected_date")
        selectedPerson = intent.getIntExtra("selected_person", 1)
        selectedslot = intent.getStringExtra("selected_slot")
        selecteddateandtime = intent.getStringExtra("selectedvalue")

        txt_date.text = formatDate(selectedDate)
        txt_time.text = selectedslot
        txt_noofperson.text = selectedPerson.toString()
    }

    // Turns a "yyyy-MM-dd..." date into "<Month> dd, yyyy"
    private fun formatDate(firstDate: String): String {
        // The fixed offsets need at least ten characters in yyyy-MM-dd order. Month "07" becomes
        // 7, and minus 1 gives index 6 in the zero-based months array.
        val month = firstDate.substring(5, 7)
        val monthName = getMonthNameString(month.toInt() - 1)
        val day = firstDate.substring(8, 10)
        val year = firstDate.substring(0, 4)
        return "$monthName $day, $year"
    }

    private fun getMonthNameString(month: Int): String {
        // Month names come from the default locale, so the text follows the device language.
        val dfs = DateFormatSymbols()
        return dfs.months[month].toString()
    }

    override fun reservationSuccessful(msgDetail: String) {
        showMessage(msgDetail)
        startActivity(Intent(applicationContext, MainActivity::class.java))
        finish()
    }

    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    override fun onClick(v: View?) {
        when (v) {
            iv_back_forgot -> finish()
            // Raw, untrimmed field text is passed on; any checks happen in the presenter.
            btn_complete_reservation -> {
                val firstname = et_firstName.text.toString()
                val lastname = et_lastName.text.toString()
                val email = et_email.text.toString()
                val mobilenumber = et_telephone.text.toString()
                val noofpeople = selectedPerson
                val specialrequest = et_special_requests.text.toString()

                mPresenter.validateFields(firstname, lastname, email,
                        mobilenumber, noofpeople,specialrequest, selecteddateandtime)
            }
        }
    }

    /**
     * Releases the subcomponent created in onCreate, then detaches and unregisters the presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        (application as DosaApplication).releaseCompleteReservationComponent()
        mPresenter.detachView()
        mPresenter.unRegister()
    }

}
