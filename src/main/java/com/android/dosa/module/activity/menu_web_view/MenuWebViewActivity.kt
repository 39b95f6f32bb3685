/*
 * Shows a web page in a WebView, chosen by the launching intent's "menu_url" extra, and sets the
 * toolbar heading from its "menu_type" extra. onCreate first resolves pdfUrl through createurl,
 * then initializeUI sets the heading and WebView settings and starts the load, then setToolbar
 * attaches the chrome client and back navigation. The view client shows the progress bar when a
 * page starts, reloads a title-less page once, and sends failed main-frame loads back to pdfUrl.
 * The chrome client hides the bar at full progress. pdfUrl is the state both clients and the setup
 * steps share.
 */
package com.android.dosa.module.activity.menu_web_view

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.android.dosa.R
import com.android.dosa.utils.PreferenceManager
import kotlinx.android.synthetic.main.menu_web_view.*

class MenuWebViewActivity : AppCompatActivity() {
    // Values of the "menu_type" extra that pick the toolbar heading in initializeUI.
    private val FOOD_TYPE = "foodtype"
    private val DRINK_TYPE = "drinktype"
    private val PRIVACYTYPE = "privacytype"
    // URL first loaded, and the page onReceivedError returns to; createurl must set it before
    // initializeUI reads it.
    var pdfUrl = ""
    // A page that came back without a title is loaded again once, not each time it finishes.
    private var reloaded = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.menu_web_view)
        // getStringExtra gives null when "menu_url" is absent, and createurl's !! then throws
        // before any UI is set up.
        pdfUrl = createurl(intent.getStringExtra("menu_url"))
        initializeUI()
        setToolbar()
    }

    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.my_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Clears the activity title; the visible heading is the toolbar_title text set in
        // initializeUI.
        title = ""
        val wvPageView = findViewById<WebView>(R.id.webview)
        wvPageView.webChromeClient = WebChromeClientDemo()
        toolbar.setNavigationOnClickListener { finish() }
    }

    // Also assigns pdfUrl as it goes. For the terms type, a non-empty stored terms URL from
    // PreferenceManager replaces menu_url; a null or empty one leaves menu_url in place.
    private fun createurl(myPdfUrl: String?): String {
        pdfUrl = myPdfUrl!!
        // The terms type is matched against the string resource's text, not against one of the
        // constants above.
        if (intent.getStringExtra("menu_type") == getString(R.string.termscondition))
            if (!PreferenceManager(this).getTerms().isNullOrEmpty())
                pdfUrl = PreferenceManager(this).getTerms()!!
        return pdfUrl
    }

    // Any menu_type that matches none of the three constants, null included, gets the terms
    // heading.
    private fun initializeUI() {
        if (intent.getStringExtra("menu_type") == FOOD_TYPE) {
            toolbar_title.text = resources.getString(R.string.food_menu)
        } else if (intent.getStringExtra("menu_type") == DRINK_TYPE) {
            toolbar_title.text = resources.getString(R.string.drink_menu)
        } else if (intent.getStringExtra("menu_type") == PRIVACYTYPE) {
            toolbar_title.text=resources.getString(R.string.privacy_policy)
        }else{
            toolbar_title.text=resources.getString(R.string.termscondition)
        }
        webview.settings.allowFileAccess = true
        webview.settings.loadWithOverviewMode = true
        webview.settings.useWideViewPort = true
        webview.loadUrl(pdfUrl)
        webview.webViewClient = webViewClient
        webview.isHorizontalScrollBarEnabled = false
        webview.settings.javaScriptEnabled = true
        webview.settings.domStorageEnabled = true
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            progressBar.visibility = View.VISIBLE
            super.onPageStarted(view, url, favicon)
        }

        // After one reload, later empty titles are left as they are, since the flag is never
        // reset.
        override fun onPageFinished(view: WebView, url: String) {
            // A page that came back without a title is loaded again, once
            if (view.title == "" && !reloaded) {
                reloaded = true
                view.reload()
            }
        }

        // A page that fails to load sends the view back to pdfUrl. A failure of pdfUrl itself, or
        // of a part of a page, stays shown, since loading pdfUrl again would fail again.
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            if (request?.isForMainFrame == true && request.url.toString() != pdfUrl) webview.loadUrl(pdfUrl)
        }

        // Returning false lets this WebView load the link itself rather than handing it elsewhere.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return false
        }
    }

    inner class WebChromeClientDemo : WebChromeClient() {
        /**
         * newProgress runs 0 to 100; only 100 hides the bar, and INVISIBLE keeps its layout space.
         */
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            try {
                progressBar.progress = newProgress

                if (newProgress == 100) {
                    progressBar.visibility = View.INVISIBLE
                } else {
                    progressBar.visibility = View.VISIBLE
                }
            } catch (ex: Exception) {

            }
            super.onProgressChanged(view, newProgress)
        }
    }
}
