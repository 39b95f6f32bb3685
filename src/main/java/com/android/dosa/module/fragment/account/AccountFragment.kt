/*
 * Drives the account screen: a logged-in user sees profile and password fields filled from
 * PreferenceManager, while anyone else sees login and register cards that open other activities.
 * Edit rows unlock fields and reveal the save button, whose click hands all seven field texts to
 * the presenter, which answers through updateSuccessful, showProgress and hideProgress. Injection
 * in onCreateView must run before onViewCreated attaches the presenter. onDestroy releases the
 * application-held component, then detaches and unregisters the presenter.
 */
package com.android.dosa.module.fragment.account

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView

import com.android.dosa.R
import com.android.dosa.data.response.EditFieldResponse
import com.android.dosa.module.activity.login.LoginActivity
import com.android.dosa.module.activity.signup.SignupActivity
import com.android.dosa.module.application.DosaApplication
import com.android.dosa.mvp.BaseMvpFragment
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler

import javax.inject.Inject

class AccountFragment : BaseMvpFragment(), AccountContract.View, View.OnClickListener {

    /**
     * Set only by component.inject in onCreateView; reading any of these three lateinit fields
     * before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mPresenter: AccountPresenter

    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler

    @Inject
    lateinit var preferenceManager: PreferenceManager


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val application = activity?.applicationContext as DosaApplication
        // The host activity is passed on and AccountModule keeps it as its context; activity!!
        // requires the fragment to be attached. Because of the safe call on inject, a null
        // component leaves the lateinit fields unset, and onViewCreated then fails on mPresenter.
        val component = application.createAccountComponent(activity!!)
        component?.inject(this)
        return inflater.inflate(R.layout.fragment_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter receives this fragment as its view after injection and before any click
        // listener can call validateEditFields.
        mPresenter.attachView(this)
        setClickListener()
        setInitialUi()
    }

    private fun setClickListener() {
        // This fragment is the one click listener for the save button, two edit rows and two
        // cards, and onClick tells them apart by view identity.
        requireView().findViewById<Button>(R.id.btn_save_details).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rl_edit_profile).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rl_change_password)
            .setOnClickListener(this)
        requireView().findViewById<CardView>(R.id.card_view_login).setOnClickListener(this)
        requireView().findViewById<CardView>(R.id.card_view_register).setOnClickListener(this)
        // Removes every space from the current password as it is typed or pasted. For example, "ab
        // c" becomes "abc" and the cursor moves to the end, index 3. The setText call fires
        // afterTextChanged again, but the new text has no space, so the second pass does nothing
        // and the loop ends.
        requireView().findViewById<EditText>(R.id.etPassword).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.toString().contains(" ")) {
                    val replaceStr = s.toString().replace(" ", "")
                    requireView().findViewById<EditText>(R.id.etPassword).setText(replaceStr)
                    requireView().findViewById<EditText>(R.id.etPassword).setSelection(replaceStr.length)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        // Same space stripping as for etPassword, applied to the new password field.
        requireView().findViewById<EditText>(R.id.etNewPassword).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.toString().contains(" ")) {
                    val replaceStr = s.toString().replace(" ", "")
                    requireView().findViewById<EditText>(R.id.etNewPassword).setText(replaceStr)
                    requireView().findViewById<EditText>(R.id.etNewPassword).setSelection(replaceStr.length)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        // Same space stripping, applied to the confirmation field.
        requireView().findViewById<EditText>(R.id.etConfirmPassword).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.toString().contains(" ")) {
                    val replaceStr = s.toString().replace(" ", "")
                    requireView().findViewById<EditText>(R.id.etConfirmPassword).setText(replaceStr)
                    requireView().findViewById<EditText>(R.id.etConfirmPassword).setSelection(replaceStr.length)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Picks the logged-in or logged-out layout from the stored login flag. It runs from
     * onViewCreated and again from onResume, so a login state changed while the fragment was
     * paused shows when it returns.
     */
    private fun setInitialUi() {
        if (preferenceManager.isUserLoggedIn()) {
            requireView().findViewById<LinearLayout>(R.id.rl_logged_in).visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rl_notlogged_in).visibility = View.GONE
            val user = preferenceManager.getUserData()
            requireView().findViewById<EditText>(R.id.et_firstName)
                .setText(user.first_name)
            requireView().findViewById<EditText>(R.id.et_lastName)
                .setText(user.last_name)
            requireView().findViewById<EditText>(R.id.et_email).setText(user.email)
            requireView().findViewById<EditText>(R.id.et_telephone)
                .setText(user.telephone)
            // All three password fields are emptied on every refresh, so typed passwords do not
            // survive a pause and resume.
            requireView().findViewById<EditText>(R.id.etPassword)
                .setText("")
            requireView().findViewById<EditText>(R.id.etNewPassword)
                .setText("")
            requireView().findViewById<EditText>(R.id.etConfirmPassword)
                .setText("")

        } else {
            requireView().findViewById<LinearLayout>(R.id.rl_logged_in).visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.rl_notlogged_in).visibility =
                View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()

        setInitialUi()
    }

    /*
    * Holds the UI click listeners
    * */
    override fun onClick(v: View?) {
        // Each branch compares the clicked view by reference against a freshly looked-up view.
        // Only the five views registered in setClickListener can match, and any other view falls
        // through with no effect.
        if (v == requireView().findViewById<Button>(R.id.btn_save_details)) {
            // Texts are passed untrimmed and unchecked; all validation is left to the presenter's
            // validateEditFields.
            val fn = requireView().findViewById<EditText>(R.id.et_firstName).text.toString()
            val ln = requireView().findViewById<EditText>(R.id.et_lastName).text.toString()
            val email = requireView().findViewById<EditText>(R.id.et_email).text.toString()
            val telephone =
                requireView().findViewById<EditText>(R.id.et_telephone).text.toString()
            val password =
                requireView().findViewById<EditText>(R.id.etPassword).text.toString()
            val newPassword =
                requireView().findViewById<EditText>(R.id.etNewPassword).text.toString()
            val confirmPassword =
                requireView().findViewById<EditText>(R.id.etConfirmPassword).text.toString()
            mPresenter.validateEditFields(
                fn, ln, email, telephone, password, newPassword,
                confirmPassword
            )
        } else if (v == requireView().findViewById<RelativeLayout>(R.id.rl_edit_profile)) {
            // Editing the profile unlocks first name, last name and telephone only, so email stays
            // disabled.
            requireView().findViewById<Button>(R.id.btn_save_details).visibility = View.VISIBLE
            requireView().findViewById<EditText>(R.id.et_firstName).isEnabled = true
            requireView().findViewById<EditText>(R.id.et_lastName).isEnabled = true
            requireView().findViewById<EditText>(R.id.et_telephone).isEnabled = true
        } else if (v == requireView().findViewById<RelativeLayout>(R.id.rl_change_password)) {
            requireView().findViewById<Button>(R.id.btn_save_details).visibility = View.VISIBLE
            requireView().findViewById<EditText>(R.id.etPassword).isEnabled = true
            requireView().findViewById<EditText>(R.id.etNewPassword).isEnabled = true
            requireView().findViewById<EditText>(R.id.etConfirmPassword).isEnabled = true
            // Only the current password field is also made focusable in touch mode.
            requireView().findViewById<EditText>(R.id.etPassword).isFocusableInTouchMode = true
        } else if (v == requireView().findViewById<CardView>(R.id.card_view_login)) {
            // Login and signup open as separate activities, and onResume rebuilds this screen when
            // the user comes back.
            startActivity(Intent(context, LoginActivity::class.java))
        } else if (v == requireView().findViewById<CardView>(R.id.card_view_register)) {
            startActivity(Intent(context, SignupActivity::class.java))
        }
    }

    /*
    * Holds screen changes when data are successfully updated
    * */
    override fun updateSuccessful(it: EditFieldResponse) {
        // The returned user data is stored first, so a later setInitialUi refill reads the updated
        // profile rather than the old one. Every field, email included, is then locked again and
        // the three password fields are emptied. The save button is not hidden here.
        preferenceManager.saveUserData(it.data)
        showMessage(it.msgDetail)
        requireView().findViewById<EditText>(R.id.et_firstName).isEnabled = false
        requireView().findViewById<EditText>(R.id.et_lastName).isEnabled = false
        requireView().findViewById<EditText>(R.id.et_email).isEnabled = false
        requireView().findViewById<EditText>(R.id.et_telephone).isEnabled = false
        requireView().findViewById<EditText>(R.id.etPassword).isEnabled = false
        requireView().findViewById<EditText>(R.id.etNewPassword).isEnabled = false
        requireView().findViewById<EditText>(R.id.etConfirmPassword).isEnabled = false

        requireView().findViewById<EditText>(R.id.etPassword).setText("")
        requireView().findViewById<EditText>(R.id.etNewPassword).setText("")
        requireView().findViewById<EditText>(R.id.etConfirmPassword).setText("")
    }

    /**
     * Both progress calls go to the injected ProgressBarHandler, which is built on the host
     * activity.
     */
    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Asks the application to drop the account component created in onCreateView, then
        // detaches the presenter from this view and calls unRegister, in that order.
        val application = activity?.applicationContext as DosaApplication
        application.releaseAccountComponent()
        mPresenter.detachView()
        mPresenter.unRegister()
    }
}
