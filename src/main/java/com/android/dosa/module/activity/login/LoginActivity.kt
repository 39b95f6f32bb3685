/*
 * Runs the login screen: it obtains its presenter, preferences and progress handler from a login
 * subcomponent, passes typed credentials and Facebook login results to the presenter, and reacts
 * to the presenter's callbacks. Clicks go to the presenter, which answers through showProgress,
 * hideProgress or loginSuccessful. onCreate must inject before the presenter is used, and
 * onDestroy releases the component and detaches the presenter. A successful login stores the user
 * data and token, then replaces the whole task with the main screen.
 */
package com.android.dosa.module.activity.login

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.android.dosa.R
import com.android.dosa.data.response.Data
import com.android.dosa.module.activity.MainActivity
import com.android.dosa.module.activity.forgot.ForgotActivity
import com.android.dosa.module.activity.signup.SignupActivity
import com.android.dosa.module.application.DosaApplication
import com.android.dosa.mvp.BaseMvpActivity
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler
import com.facebook.CallbackManager
import com.facebook.login.LoginManager

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays

import javax.inject.Inject

class LoginActivity : BaseMvpActivity(), LoginContract.View, View.OnClickListener {


    @Inject
    lateinit var preferenceManager: PreferenceManager
    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler
    lateinit var callbackManager: CallbackManager
    /**
     * Preference key for cart data, which is set to an empty string on every successful login.
     */
    private val CARTDATA = "cartdata"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        // Injection must run before the next line, because mPresenter is lateinit and reading it
        // unset throws UninitializedPropertyAccessException.
        val component = (application as DosaApplication).createLoginComponent(this)
        component?.inject(this)
        mPresenter.attachView(this)
        printHashKey(this)
        setUiListeners()
        // The CallbackManager must exist before the presenter registers its Facebook callback on
        // it, and before onActivityResult forwards results to it.
        callbackManager = CallbackManager.Factory.create()
        mPresenter.registerCallbackForFbLogin(callbackManager)
    }

    private fun setUiListeners() {
        findViewById<LinearLayout>(R.id.tvSignupLink).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.btnSignIn).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ivFacebookLogin).setOnClickListener(this)
        findViewById<TextView>(R.id.btn_forgot).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_back_forgot).setOnClickListener(this)
    }

    /**
     * Forwards every activity result to the Facebook CallbackManager, so the callback the
     * presenter registered receives the Facebook login outcome.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Inject
    lateinit var mPresenter: LoginPresenter

    override fun loginSuccessful(data: Data?) {
        // Cart data is cleared before the new user's data and token are saved.
        preferenceManager.setStringValues(CARTDATA,"")
        preferenceManager.saveUserData(data)
        // data must be non-null at this point, because the !! throws NullPointerException
        // otherwise.
        preferenceManager.saveusertoken(data!!.token)
        preferenceManager.setUserLoggedIn(true)
        // finishAffinity closes this activity and the others in its task affinity, so Back from
        // MainActivity does not return to the login flow.
        finishAffinity()
        startActivity(Intent(this,MainActivity::class.java))
    }

    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    override fun onClick(p0: View?) {
        // Each branch compares the clicked view with a view looked up by id, and the first match
        // wins. A view that matches none of them falls through with no action.
        when (p0) {
            findViewById<RelativeLayout>(R.id.btnSignIn) -> {
                val etUsername = findViewById<EditText>(R.id.etUsername).text.toString()
                val etPassword = findViewById<EditText>(R.id.etPassword).text.toString()
                // Raw field text goes straight to the presenter, and no checks run in this
                // activity.
                mPresenter.validateFields(etUsername, etPassword)
            }
            findViewById<LinearLayout>(R.id.tvSignupLink) -> {
                // Finishing before starting the signup screen keeps login off the back stack, and
                // the same holds for the forgot branch below.
                finish()
                startActivity(Intent(this, SignupActivity::class.java))
            }
            findViewById<LinearLayout>(R.id.ivFacebookLogin) -> {
                // Requests only the public_profile and email read permissions, and the result
                // comes back through onActivityResult.
                LoginManager.getInstance().logInWithReadPermissions(
                        this,
                        Arrays.asList("public_profile", "email")
                )

            }
            findViewById<TextView>(R.id.btn_forgot) -> {
                finish()
                startActivity(Intent(this, ForgotActivity::class.java))
            }
            findViewById<ImageView>(R.id.iv_back_forgot) -> {
                finish()
            }
        }
    }

    // Logs the Base64 SHA hash of each signing certificate of the app.
    fun printHashKey(pContext: Context) {
        try {
            val info = packageManager.getPackageInfo(
                    "com.android.dosa",
                    PackageManager.GET_SIGNATURES)
            for (signature in info.signatures) {
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                // Base64.DEFAULT ends each logged hash with a newline.
                val hashKey = Base64.encodeToString(md.digest(), Base64.DEFAULT)
                Log.e("KeyHash:", hashKey)
            }
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }
    }

    /**
     * Teardown releases the application's login component, detaches this view from the presenter
     * and lets the presenter unregister.
     */
    override fun onDestroy() {
        super.onDestroy()
        (application as DosaApplication).releaseLoginComponent()
        mPresenter.detachView()
        mPresenter.unRegister()
    }
}
