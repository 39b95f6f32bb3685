/*
 * Shows a contact form, pre-filling name, email and telephone from the stored profile when the
 * user is logged in, and offering a three-item subject spinner plus three dial shortcuts. On send,
 * it checks the comments field here and passes every field to the presenter. The presenter checks
 * the rest and posts the request, and success shows the server message and closes the screen.
 * onCreate must inject through the application's subcomponent and attach the view before any click
 * reaches the presenter. onDestroy releases the component, detaches the view and disposes any
 * pending request.
 */
package com.android.dosa.module.activity.contactus

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.android.dosa.R
import com.android.dosa.data.response.EditFieldResponse
import com.android.dosa.module.activity.contactus.adapter.ContactUsAdapter
import com.android.dosa.module.application.DosaApplication
import com.android.dosa.mvp.BaseMvpActivity
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler
import kotlinx.android.synthetic.main.activity_contactus.*
import java.util.ArrayList
import javax.inject.Inject

class ContactUsActivity : BaseMvpActivity(), ContactUsContract.View, View.OnClickListener {

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var mPresenter: ContactUsPresenter

    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler

    var contactUsAdapter: ContactUsAdapter? = null

    var subjectlist: ArrayList<String> = ArrayList()

    /**
     * Starts empty, is set to the first subject in createSubjectList, then follows the spinner; it
     * is sent as the request's subject.
     */
    var subjectType: String = ""

    override fun onClick(v: View?) {
        if (v == iv_back_forgot) {
            finish()
        } else if (v == btn_send) {

            // Runs before the presenter's checks and returns early, so an empty comment is
            // reported first even when name or email are also blank.
            if (et_comments_contact.text.trim().isEmpty()) {
                showError(getString(R.string.please_add_comments))
                return
            }
            mPresenter.validateFields(
                subjectType,
                et_full_name.text.toString(),
                et_email_contact.text.toString(),
                et_telephone_contact.text.toString(),
                et_comments_contact.text.toString()
            )
        } else if (v == tv_phone) {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call
            // itself.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:0200000001")))
        } else if (v == tvMobile) {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:0600000002")))
        } else if (v == txt_std) {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:02000000003")))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contactus)

        val dosaApplication: DosaApplication = application as DosaApplication
        val contactComponent: ContactUsComponent? = dosaApplication.createContactUsComponent(this)
        contactComponent?.inject(this)
        // Must follow inject, since mPresenter is lateinit and only set by the component.
        mPresenter.attachView(this)

        iv_back_forgot.setOnClickListener(this)

        setInitiaUi()
        createSubjectList()

        btn_send.setOnClickListener(this)
        tv_phone.setOnClickListener(this)
        tvMobile.setOnClickListener(this)
        txt_std.setOnClickListener(this)
    }

    private fun setInitiaUi() {
        if (preferenceManager.isUserLoggedIn()) {
            val profileData = preferenceManager.getUserData()
            // Joins the first name with getlastname's result, e.g. "Ana" and " Lee" give "Ana
            // Lee"; an empty last name leaves just "Ana".
            et_full_name.setText(profileData.first_name + getlastname())
            et_email_contact.setText(profileData.email)
            et_telephone_contact.setText(profileData.telephone)
        }
    }

    private fun createSubjectList() {

        subjectlist.clear()
        subjectlist.add(resources.getString(R.string.general))
        subjectlist.add(resources.getString(R.string.comment_subject))
        subjectlist.add(resources.getString(R.string.technical))

        // Matches index 0, which setSubjectAdapter selects, so a valid subject is set even if the
        // listener never fires.
        subjectType = resources.getString(R.string.general)
        setSubjectAdapter()
    }

    private fun getlastname(): String {
        if (preferenceManager.getUserData().last_name != "")
            return " " + PreferenceManager(this).getUserData().last_name
        else
            return ""
    }

    override fun contactRequestSuccessful(it: EditFieldResponse) {
        // Shows the server's message before closing, so the user sees confirmation as the screen
        // goes.
        showMessage(it.msgDetail)
        finish()
    }

    private fun setSubjectAdapter() {
        contactUsAdapter = ContactUsAdapter(this, subjectlist)
        subject_Spn.setAdapter(contactUsAdapter)

        subject_Spn.setSelection(0)
        if (subject_Spn != null) {
            subject_Spn.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {

                    // The position indexes subjectlist directly because the adapter was built from
                    // that same list.
                    subjectType = subjectlist[position]
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        }
    }

    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    override fun onDestroy() {
        super.onDestroy()
        val dosaApplication: DosaApplication = application as DosaApplication
        // Releases the scoped component, then detaches the view so late callbacks find no view,
        // then disposes the in-flight request.
        dosaApplication.releaseContactUsComponent()
        mPresenter.detachView()
        mPresenter.unRegister()
    }
}
