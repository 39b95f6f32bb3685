/*
 * Covers the contact form and the web pages opened from the drawer and from the signup screen.
 * fromDrawer fires a NavigationView item and takes the activity it starts. page reads the URL that
 * Robolectric's WebView shadow last loaded. failed calls the page's WebViewClient error callback
 * directly with hand-built request and error objects, as a WebView would when offline. The page
 * tests wait for the home list before opening any page. The contact test checks the message that
 * reached TestApp.server.
 */
package com.android.dosa.module.activity

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import android.webkit.WebView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.android.dosa.R
import com.android.dosa.TestApp
import com.android.dosa.TestApp.click
import com.android.dosa.TestApp.type
import com.android.dosa.module.activity.contactus.ContactUsActivity
import com.android.dosa.module.activity.menu_web_view.MenuWebViewActivity
import com.android.dosa.module.activity.signup.SignupActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ContactAndPagesJobsTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun fromDrawer(main: MainActivity, item: Int) =
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0).let { TestApp.next(main) }

    /**
     * Waits until the home rows list has at least one item; a missing adapter counts as zero.
     */
    private fun homeLoaded(main: MainActivity) =
        TestApp.waitUntil("home data") { (main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_parent).adapter?.itemCount ?: 0) > 0 }

    private fun page(activity: MenuWebViewActivity) = shadowOf(activity.findViewById<WebView>(R.id.webview)).lastLoadedUrl

    /**
     * Tells the page's WebViewClient that a request failed, as a WebView does offline.
     */
    private fun failed(activity: MenuWebViewActivity, url: String, mainFrame: Boolean) {
        val web = activity.findViewById<WebView>(R.id.webview)
        // Only the URL and the main-frame flag vary between calls. The error is always a host
        // lookup failure described as offline.
        shadowOf(web).webViewClient.onReceivedError(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = mainFrame
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "offline"
        })
    }

    @Test
    fun contactUsSendsTheMessageOfALoggedInUser() {
        // The logged-in user's name fills the form, and subject entry 2 is sent as Technical.
        val contact = fromDrawer(TestApp.logIn(), R.id.nav_contact) as ContactUsActivity
        assertEquals("Demo Guest", contact.findViewById<EditText>(R.id.et_full_name).text.toString())
        contact.findViewById<Spinner>(R.id.subject_Spn).setSelection(2)
        // Idling lets the subject spinner's selection listener run before the comment is typed and
        // sent.
        shadowOf(contact.mainLooper).idle()
        type(contact, R.id.et_comments_contact, "Do you cater for parties?")
        click(contact.findViewById(R.id.btn_send))
        TestApp.waitForToast("Thank you for your message, we will get back to you soon")
        // After the thank-you toast the screen finishes. The server's last message holds the
        // user's email, the chosen subject and the comment.
        assertTrue(contact.isFinishing)
        val sent = TestApp.server.restaurant.messages.last()
        assertEquals(listOf("demo@dosa.example", "Technical", "Do you cater for parties?"), listOf(sent["email"], sent["subject"], sent["message"]))
    }

    @Test
    fun contactUsValidatesAndDialsThePhoneLinks() {
        val contact = TestApp.start(ContactUsActivity::class.java)
        // A guest sees the checks in this order: comments, full name, then email, each shown as a
        // toast.
        click(contact.findViewById(R.id.btn_send))
        assertEquals(context.getString(R.string.please_add_comments), ShadowToast.getTextOfLatestToast())
        type(contact, R.id.et_comments_contact, "Hello")
        click(contact.findViewById(R.id.btn_send))
        assertEquals(context.getString(R.string.full_name_req), ShadowToast.getTextOfLatestToast())
        type(contact, R.id.et_full_name, "Sam")
        type(contact, R.id.et_email_contact, "sam@")
        click(contact.findViewById(R.id.btn_send))
        assertEquals(context.getString(R.string.email_required), ShadowToast.getTextOfLatestToast())

        // Tapping the mobile number starts a dial intent with a tel: URI; it does not place a
        // call.
        click(contact.findViewById<TextView>(R.id.tvMobile))
        val dial = shadowOf(contact).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0600000002", dial.data.toString())
    }

    @Test
    fun drawerPagesLoadTheUrlsOfTheHomeData() {
        val main = TestApp.launch()
        homeLoaded(main)
        val food = fromDrawer(main, R.id.nav_food_menu) as MenuWebViewActivity
        assertEquals(context.getString(R.string.food_menu), food.findViewById<TextView>(R.id.toolbar_title).text.toString())
        // readText fetches the served page over HTTP to check its content, beyond the URL the
        // WebView was given.
        assertEquals(TestApp.server.baseUrl + "pages/food-menu", page(food))
        assertTrue(URL(page(food)).readText().contains("Food menu"))
        food.findViewById<WebView>(R.id.webview).loadUrl(TestApp.server.baseUrl + "pages/drinks-menu")
        // A failed image request is not for the main frame, so the drinks page stays loaded.
        failed(food, TestApp.server.baseUrl + "logo.png", false)
        assertEquals(TestApp.server.baseUrl + "pages/drinks-menu", page(food))
        // A main-frame failure makes the client load the screen's own food-menu URL again instead
        // of staying on the failed page.
        failed(food, TestApp.server.baseUrl + "pages/drinks-menu", true)
        assertEquals(TestApp.server.baseUrl + "pages/food-menu", page(food))
        val privacy = fromDrawer(main, R.id.nav_privacy) as MenuWebViewActivity
        assertEquals(context.getString(R.string.privacy_policy), privacy.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertEquals(TestApp.server.baseUrl + "pages/privacy", page(privacy))
    }

    @Test
    fun signupTermsLinkLoadsTheTermsUrl() {
        // Home data is loaded first, as in the drawer test, before the signup screen opens the
        // terms page.
        homeLoaded(TestApp.launch())
        val signup = TestApp.start(SignupActivity::class.java)
        click(signup.findViewById(R.id.termsCondition))
        val terms = TestApp.next(signup) as MenuWebViewActivity
        assertEquals(context.getString(R.string.termscondition), terms.findViewById<TextView>(R.id.toolbar_title).text.toString())
        assertEquals(TestApp.server.baseUrl + "pages/terms", page(terms))
    }
}
