/*
 * Hosts a checkout page in a WebView and turns the redirect back from that page into a payment
 * verification. onCreate injects dependencies through the application's payment subcomponent,
 * attaches the presenter, reads the checkout URL and payment id from the Intent, then configures
 * and loads the WebView. The WebViewClient hides the page on every navigation and asks the
 * presenter to verify the payment once a URL containing account/order/ is reached. The
 * WebChromeClient drives the progress bar. The presenter answers through verifysuccessful, which
 * shows a status dialog and returns to MainActivity.
 */
package com.android.dosa.module.activity.payment

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog

import com.android.dosa.R
import com.android.dosa.data.response.VerifyPaymentData
import com.android.dosa.module.activity.MainActivity
import com.android.dosa.module.application.DosaApplication
import com.android.dosa.mvp.BaseMvpActivity
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler

import javax.inject.Inject

class PaymentWebViewActivity : BaseMvpActivity(), PaymentWebViewContract.View {

    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var mPresenter: PaymentWebViewPresenter

    /**
     * These hold the checkout page URL and the payment id to verify. getIntentData sets both
     * before the WebView is configured.
     */
    var url = ""
    var payment_id = ""

    // webview client for filter the url's
    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            val progressBar = findViewById<ProgressBar>(R.id.progressBar)
            progressBar.visibility = View.VISIBLE
            super.onPageStarted(view, url, favicon)
        }

        // Navigations routed here are taken over by the host. The WebView is hidden, and a URL
        // containing account/order/ triggers a verification request for payment_id instead of
        // being loaded. Any other URL is loaded into the same WebView. Returning true tells the
        // WebView the host handled it.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            findViewById<WebView>(R.id.webview).visibility = View.INVISIBLE
            val progressBar = findViewById<ProgressBar>(R.id.progressBar)
            progressBar.visibility = View.VISIBLE
            if (url.contains("account/order/")) {
                mPresenter.verifyPaymentStatus(payment_id)
            } else {
                view.loadUrl(url)
            }
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_webview)
        // dependency inject
        val paymentwebviewcomponent: PaymentWebViewComponent? = (application as DosaApplication).createPaymentWebViewComponent(this)
        paymentwebviewcomponent?.inject(this)
        // This call must come after inject, because mPresenter is a lateinit filled by the
        // component and reading it earlier throws UninitializedPropertyAccessException.
        mPresenter.attachView(this)
        getIntentData()
        initializeUI()
        findViewById<WebView>(R.id.webview).setWebChromeClient(WebChromeClientDemo())
    }

    /**
     * Retrieve data from intent
     */
    private fun getIntentData() {
        // Both extras are required; if checkout or payment_id is missing, !! throws a
        // NullPointerException during onCreate.
        url = intent.getStringExtra("checkout")!!
        payment_id = intent.getStringExtra("payment_id")!!
    }

    /**
     * Initialize views.
     */
    private fun initializeUI() {
        findViewById<WebView>(R.id.webview).settings.setAllowFileAccess(false)
        findViewById<WebView>(R.id.webview).settings.loadWithOverviewMode = true
        findViewById<WebView>(R.id.webview).settings.useWideViewPort = true
        findViewById<WebView>(R.id.webview).loadUrl(url)
        findViewById<WebView>(R.id.webview).webViewClient = webViewClient
        findViewById<WebView>(R.id.webview).isHorizontalScrollBarEnabled = false
        // enable javascript of your webview
        findViewById<WebView>(R.id.webview).settings.javaScriptEnabled = true
    }

    /**
     * WebChromeClient for handling the values
     */
    inner class WebChromeClientDemo : WebChromeClient() {
        /**
         * At progress 100 the WebView is revealed and the bar hidden. Any lower value hides the
         * page and shows the bar, so the page appears only when fully loaded.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            try { // update your progress bar
                findViewById<ProgressBar>(R.id.progressBar).progress = newProgress
                if (newProgress == 100) { // hide progressbar
                    findViewById<WebView>(R.id.webview).visibility = View.VISIBLE
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.INVISIBLE
                } else { // show progress bar
                    findViewById<WebView>(R.id.webview).visibility = View.INVISIBLE
                    findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                }
            } catch (e: Exception) {
            }
            super.onProgressChanged(view, newProgress)
        }
    }

    /**
     * The presenter calls this with the verification result. A status of Paid, compared
     * case-insensitively, adds a success line to the message; any other status shows only the
     * status. Neither dialog can be cancelled. Its OK button opens MainActivity, and
     * finishAffinity closes this activity and those below it in the task.
     */
    override fun verifysuccessful(data: VerifyPaymentData) {
        preferenceManager.removelist()
        val builder = AlertDialog.Builder(this)
        if (data.payment.status.equals("Paid", ignoreCase = true)) {
            builder.setMessage(
                    resources.getString(R.string.payment_status) + data.payment.status + ".\nYour Order Placed Successfully"
            )
                    .setCancelable(false)
                    .setPositiveButton(
                            resources.getString(R.string.ok),
                            DialogInterface.OnClickListener { dialog, id ->
                                startActivity(Intent(this, MainActivity::class.java))
                                finishAffinity()
                            })
        } else {
            builder.setMessage(resources.getString(R.string.payment_status) + data.payment.status)
                    .setCancelable(false)
                    .setPositiveButton(
                            resources.getString(R.string.ok),
                            DialogInterface.OnClickListener { dialog, id ->
                                startActivity(Intent(this, MainActivity::class.java))
                                this@PaymentWebViewActivity.finishAffinity()
                            })
        }
        val alert = builder.create()
        alert.show()
    }

    /**
     * These delegate to the ProgressBarHandler that PaymentWebViewModule builds for this activity,
     * which is separate from the WebView's own progress bar.
     */
    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    /**
     * Releases the payment subcomponent, detaches this view from the presenter, then calls the
     * presenter's unRegister.
     */
    override fun onDestroy() {
        super.onDestroy()
        (application as DosaApplication).releasePaymentWebViewComponent()
        mPresenter.detachView()
        mPresenter.unRegister()
    }
}
