/*
 * Runs the sign-in, sign-up, password and logout flows end to end against the test server. Results
 * are checked through toasts, the drawer header, the account tab and the PreferenceManager that
 * holds the session. Errors decided by the app are read from the latest toast right after a click.
 * Answers from the server are awaited with waitForToast or waitForNext before anything is checked.
 */
package com.android.dosa.module.activity

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import com.android.dosa.R
import com.android.dosa.TestApp
import com.android.dosa.TestApp.click
import com.android.dosa.TestApp.type
import com.android.dosa.module.activity.forgot.ForgotActivity
import com.android.dosa.module.activity.login.LoginActivity
import com.android.dosa.module.activity.menu_web_view.MenuWebViewActivity
import com.android.dosa.module.activity.signup.SignupActivity
import com.android.dosa.utils.PreferenceManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every read builds a new PreferenceManager over the application context and sees
     * the latest stored session.
     */
    private val preferences get() = PreferenceManager(context)

    /**
     * Switches the bottom bar to the account tab and waits until rl_logged_in exists in the view
     * tree. That is also true for a guest, since the next test finds the not-logged-in part
     * visible after this wait. It returns the nav host view so that lookups stay inside the shown
     * tab.
     */
    private fun accountTab(main: MainActivity): View {
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.account
        TestApp.waitUntil("account tab") { main.findViewById<View>(R.id.rl_logged_in) != null }
        return main.findViewById(R.id.nav_host_fragment)
    }

    private fun headerName(main: MainActivity) =
        main.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<TextView>(R.id.tv_name).text.toString()

    /**
     * Fills every sign-up field with fixed values, sets the terms box and submits. It returns the
     * screen so the caller can wait for the server's answer or for the next screen.
     */
    private fun signUp(email: String, terms: Boolean = true): SignupActivity {
        val signup = TestApp.start(SignupActivity::class.java)
        type(signup, R.id.etFirstName, "Asha")
        type(signup, R.id.etLastName, "Rao")
        type(signup, R.id.etPhoneNumber, "0687654321")
        type(signup, R.id.etEmail, email)
        type(signup, R.id.etPassword, "curry42")
        type(signup, R.id.etConfirmPassword, "curry42")
        signup.findViewById<AppCompatCheckBox>(R.id.chk_terms).isChecked = terms
        click(signup.findViewById(R.id.btnSignup))
        return signup
    }

    @Test
    fun logInFromTheAccountTabShowsTheUserInDrawerAndAccount() {
        val guest = TestApp.launch()
        val tab = accountTab(guest)
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.rl_notlogged_in).visibility)
        click(tab.findViewById(R.id.card_view_login))
        // The login screen comes from the account tab's button. The MainActivity returned here is
        // therefore the one LoginActivity opens, not the guest screen.
        val main = TestApp.logIn(login = TestApp.next(guest) as LoginActivity)

        assertTrue(preferences.isUserLoggedIn())
        assertEquals("Demo Guest", headerName(main))
        assertTrue(main.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_my_orders).isVisible)
        val account = accountTab(main)
        assertEquals(View.VISIBLE, account.findViewById<View>(R.id.rl_logged_in).visibility)
        assertEquals("demo@dosa.example", account.findViewById<EditText>(R.id.et_email).text.toString())
    }

    @Test
    fun loginRefusesBadInputAndWrongPassword() {
        val login = TestApp.start(LoginActivity::class.java)
        // Each case fails one check in turn: an empty email, an email without a valid form, an
        // empty password, and a three-letter password. The toast is read without waiting, so each
        // case must be refused before any request is made.
        val cases = listOf(
            Triple("", "secret1", R.string.user_req), Triple("demo", "secret1", R.string.email_required),
            Triple("demo@dosa.example", "", R.string.pass_req), Triple("demo@dosa.example", "abc", R.string.pass_valid)
        )
        for ((email, password, message) in cases) {
            type(login, R.id.etUsername, email)
            type(login, R.id.etPassword, password)
            click(login.findViewById(R.id.btnSignIn))
            assertEquals(context.getString(message), ShadowToast.getTextOfLatestToast())
        }
        // The last typed email is still in the field, so only the password changes, and this time
        // it is the server that refuses the login.
        type(login, R.id.etPassword, "wrong-password")
        click(login.findViewById(R.id.btnSignIn))
        TestApp.waitForToast("These credentials do not match our records.")
        assertFalse(preferences.isUserLoggedIn())
    }

    @Test
    fun facebookSignInLogsTheLocalIdentityIn() {
        // The facebook.me system property supplies the profile that the social sign-in uses. The
        // finally block clears it so that no later test sees it.
        System.setProperty("facebook.me", """{"id":"fb-7","first_name":"Ravi","last_name":"Iyer","email":"ravi@fb.example"}""")
        try {
            val login = TestApp.start(LoginActivity::class.java)
            click(login.findViewById(R.id.ivFacebookLogin))
            val main = TestApp.waitForNext(login) as MainActivity
            assertEquals("Ravi Iyer", headerName(main))
            // The user data saved locally carries the email from that profile.
            assertEquals("ravi@fb.example", preferences.getUserData().email)
        } finally {
            System.clearProperty("facebook.me")
        }
    }

    @Test
    fun signUpRegistersAndLogsIn() {
        val main = TestApp.waitForNext(signUp("asha@example.com")) as MainActivity
        assertEquals("Asha Rao", headerName(main))
        // A non-empty stored token shows that sign-up alone leaves the user logged in.
        assertTrue(preferences.getusertoken()!!.isNotEmpty())
    }

    @Test
    fun signUpNeedsTermsAndAFreeEmailAndLinksTheTerms() {
        // With the terms box unchecked, the terms toast appears right after the click.
        signUp("terms@example.com", terms = false)
        assertEquals(context.getString(R.string.terms), ShadowToast.getTextOfLatestToast())
        // An email that is already registered passes the app's checks and is refused by the
        // server.
        val signup = signUp("demo@dosa.example")
        TestApp.waitForToast("The email has already been taken.")

        click(signup.findViewById(R.id.termsCondition))
        val page = TestApp.next(signup) as MenuWebViewActivity
        // The terms link opens the web page screen with the terms string as its menu_type extra.
        assertEquals(context.getString(R.string.termscondition), page.intent.getStringExtra("menu_type"))
    }

    @Test
    fun forgotPasswordShowsTheServersAnswer() {
        val forgot = TestApp.start(ForgotActivity::class.java)
        type(forgot, R.id.etEmail, "nobody@example.com")
        click(forgot.findViewById(R.id.btn_reset))
        TestApp.waitForToast("We can't find a user with that email address.")
        type(forgot, R.id.etEmail, "demo@dosa.example")
        click(forgot.findViewById(R.id.btn_reset))
        TestApp.waitForToast("We have emailed a password reset link to demo@dosa.example")
        // A known email gets the server's reset message, and the screen then closes.
        assertTrue(forgot.isFinishing)
    }

    @Test
    fun accountEditsNameAndChangesPasswordCheckedByTheServer() {
        // Signing up leaves the new user logged in, so the relaunched main screen shows that
        // user's account tab.
        TestApp.waitForNext(signUp("edit@example.com"))
        val tab = accountTab(TestApp.launch())
        click(tab.findViewById(R.id.rl_edit_profile))
        tab.findViewById<EditText>(R.id.et_firstName).setText("Anita")
        click(tab.findViewById(R.id.btn_save_details))
        TestApp.waitForToast("Your details have been saved")
        assertEquals("Anita", preferences.getUserData().first_name)

        // The password form is checked in two stages: the app rejects a confirmation that differs
        // at once, while a wrong current password is rejected only by the server.
        click(tab.findViewById(R.id.rl_change_password))
        tab.findViewById<EditText>(R.id.etPassword).setText("not-mine")
        tab.findViewById<EditText>(R.id.etNewPassword).setText("newcurry")
        tab.findViewById<EditText>(R.id.etConfirmPassword).setText("newcurr")
        click(tab.findViewById(R.id.btn_save_details))
        assertEquals(context.getString(R.string.mismatch), ShadowToast.getTextOfLatestToast())
        tab.findViewById<EditText>(R.id.etConfirmPassword).setText("newcurry")
        click(tab.findViewById(R.id.btn_save_details))
        TestApp.waitForToast("The old password is incorrect.")
        tab.findViewById<EditText>(R.id.etPassword).setText("curry42")
        click(tab.findViewById(R.id.btn_save_details))
        TestApp.waitForToast("Your details have been saved")
        // Logging in with the new password proves the change was stored. The telephone number from
        // sign-up shows the profile kept its other fields.
        val profile = accountTab(TestApp.logIn("edit@example.com", "newcurry"))
        assertEquals("0687654321", profile.findViewById<EditText>(R.id.et_telephone).text.toString())
    }

    @Test
    fun logOutAfterConfirmShowsAGuestAgain() {
        val main = TestApp.logIn()
        click(main.findViewById(R.id.nav_logout))
        // Logout asks for confirmation first, and pressing the positive button starts it.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        // Logout ends by starting a fresh MainActivity. That screen shows the guest drawer,
        // without the orders entry or the logout entry.
        val guest = TestApp.waitForNext(main) as MainActivity
        assertFalse(preferences.isUserLoggedIn())
        assertEquals("", preferences.getusertoken())
        assertFalse(guest.findViewById<NavigationView>(R.id.nav_view).menu.findItem(R.id.nav_my_orders).isVisible)
        assertEquals(View.GONE, guest.findViewById<View>(R.id.nav_logout).visibility)
    }
}
