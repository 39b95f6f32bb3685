/*
 * Collects the sign-up form and hands every field to the injected SignupPresenter, which reports
 * back through showProgress, hideProgress and signupSuccessful. Order matters: onCreate injects
 * through the application's signup subcomponent before it calls attachView. onDestroy releases
 * that component and then detaches and unregisters the presenter. On success, the user's data,
 * token and logged-in flag are stored, the task's activities are cleared and the main screen
 * starts. Both password fields strip spaces as they are typed.
 */
package com.android.dosa.module.activity.signup

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox

import com.android.dosa.R
import com.android.dosa.data.response.Data
import com.android.dosa.module.activity.MainActivity
import com.android.dosa.module.activity.login.LoginActivity
import com.android.dosa.module.activity.menu_web_view.MenuWebViewActivity
import com.android.dosa.module.application.DosaApplication
import com.android.dosa.mvp.BaseMvpActivity
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler

import javax.inject.Inject

/**
 * Screen to provide Signup features.
 */

class SignupActivity: BaseMvpActivity(), SignupContract.View , View.OnClickListener {

    @Inject
    lateinit var mPresenter: SignupPresenter

    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler

    @Inject
    lateinit var preferenceManager: PreferenceManager
    /**
     * Preference key whose stored cart is reset to an empty string on successful signup.
     */
    private val CARTDATA = "cartdata"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signup)
        (application as DosaApplication).createSignupComponent(this)?.inject(this)
        findViewById<Button>(R.id.btnSignup).setOnClickListener(this)
        mPresenter.attachView(this)

        findViewById<ImageView>(R.id.iv_back_signup).setOnClickListener(this)
        findViewById<TextView>(R.id.tvLogin).setOnClickListener(this)
        findViewById<TextView>(R.id.termsCondition).setOnClickListener(this)

        findViewById<EditText>(R.id.etPassword).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // setText fires this watcher again, but the new text has no spaces, so the second
                // pass stops. For example, "ab c" becomes "abc" with the cursor moved to position
                // 3.
                if (s.toString().contains(" ")) {
                    val text: String = s.toString().replace(" ", "")
                    findViewById<EditText>(R.id.etPassword).setText(text)
                    findViewById<EditText>(R.id.etPassword).setSelection(text.length)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Same space-stripping as the password field, applied to the confirmation field.
        findViewById<EditText>(R.id.etConfirmPassword).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.toString().contains(" ")) {
                    val text: String = s.toString().replace(" ", "")
                    findViewById<EditText>(R.id.etConfirmPassword).setText(text)
                    findViewById<EditText>(R.id.etConfirmPassword).setSelection(text.length)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    override fun signupSuccessful(data: Data?) {
        preferenceManager.setStringValues(CARTDATA, "")
        // saveUserData runs before the non-null assertion on the next line, so a null data would
        // be passed here and then throw at the token save.
        preferenceManager.saveUserData(data)
        preferenceManager.saveusertoken(data!!.token)
        preferenceManager.setUserLoggedIn(true)
        // finishAffinity closes this activity and those below it in the task. Back from
        // MainActivity then leaves the app instead of returning to signup or login.
        finishAffinity()
        startActivity(Intent(this@SignupActivity, MainActivity::class.java))
    }

    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    /**
     * Finds the clicked view by comparing it with each view looked up by id. A view that matches
     * no branch does nothing.
     */
    override fun onClick(p0: View?) {
        when {
            p0 == findViewById<Button>(R.id.btnSignup) -> {
                // Raw field texts and the checkbox state go straight to the presenter. No checks
                // are made here.
                mPresenter.validateFields(findViewById<EditText>(R.id.etFirstName).text.toString(),
                        findViewById<EditText>(R.id.etLastName).text.toString(),
                        findViewById<EditText>(R.id.etEmail).text.toString(),
                        findViewById<EditText>(R.id.etPassword).text.toString(),
                        findViewById<EditText>(R.id.etConfirmPassword).text.toString(),
                        findViewById<EditText>(R.id.etPhoneNumber).text.toString(),
                        findViewById<AppCompatCheckBox>(R.id.chk_terms).isChecked)

            }
            p0 == findViewById<ImageView>(R.id.iv_back_signup) -> {
                finish()
            }
            // Opens login and finishes signup, so the two screens replace each other instead of
            // stacking.
            p0 == findViewById<TextView>(R.id.tvLogin) -> {
                startActivity(Intent(this@SignupActivity, LoginActivity::class.java))
                finish()
            }
            p0 == findViewById<TextView>(R.id.termsCondition) -> {
                // The web view screen reads its title from "menu_type" and its address from
                // "menu_url", both taken from string resources.
                val intent = Intent(this@SignupActivity, MenuWebViewActivity::class.java)
                intent.putExtra("menu_type", getString(R.string.termscondition))
                intent.putExtra("menu_url", getString(R.string.privacyUrl))
                startActivity(intent)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (application as DosaApplication).releaseSignupComponent()
        mPresenter.detachView()
        // Called after detachView, as the presenter's last cleanup step.
        mPresenter.unRegister()
    }

}
