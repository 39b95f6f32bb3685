/*
 * Shows the splash layout for three seconds, then opens MainActivity and finishes. onCreate logs a
 * Base64 SHA digest of each signing certificate, then posts mRunnable on a Handler; onDestroy
 * removes the pending runnable, so leaving the splash early does not start the next screen.
 */
package com.android.dosa.module.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.android.dosa.R

import java.security.MessageDigest

class SplashActivity : AppCompatActivity() {
    private var mDelayHandler: Handler? = null
    private val SPLASH_DELAY: Long = 3000

    val mRunnable: Runnable = Runnable {

        // If the activity is already finishing, for example because the user pressed back, the
        // delayed launch is skipped.
        if (!this.isFinishing) {
            val intent = Intent(applicationContext, MainActivity::class.java)
            startActivity(intent)
            finish()
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        getHashKey()
        mDelayHandler = Handler()
        mDelayHandler!!.postDelayed(mRunnable, SPLASH_DELAY)

    }

    private fun getHashKey() {
        try {
            val info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            for (signature in info.signatures) {
                // One digest per signature.
                val md = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                val hashkey = String(Base64.encode(md.digest(), Base64.DEFAULT))
                Log.i("sdjnksnk", "printHashKey() Hash Key: $hashkey")
            }
        } catch (e: Exception) {
            // Any failure is only logged, and the splash still continues.
            Log.e("error", "printHashKey()", e)
        }
    }

    public override fun onDestroy() {
        if (mDelayHandler != null) {
            mDelayHandler!!.removeCallbacks(mRunnable)
        }
        super.onDestroy()
    }
}
