/*
 * Builds an indeterminate progress spinner tinted with colorPrimary and centers it in a
 * full-screen RelativeLayout added to the activity's root view, starting hidden. showProgress and
 * hideProgress switch its visibility together with the window's FLAG_NOT_TOUCHABLE flag, so
 * touches are blocked only while the spinner shows.
 */
package com.android.dosa.utils

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.android.dosa.R

class ProgressBarHandler() {

    private var mProgressBar: ProgressBar? = null
    var context: Context? = null

    /**
     * Only this constructor builds the overlay. The context must be an Activity, because it is
     * cast to one here and in showProgress and hideProgress.
     */
    constructor(context: Context) : this() {
        this.context = context
        val view = (context as Activity).findViewById<View>(android.R.id.content)

        // Get Root View
        val rootView = view.rootView
        val viewGroup = rootView as ViewGroup
        mProgressBar = ProgressBar(context, null)

        mProgressBar?.run { isIndeterminate = true }

        mProgressBar?.indeterminateDrawable?.setColorFilter(
            ContextCompat.getColor(context,R.color.colorPrimary),
            PorterDuff.Mode.MULTIPLY
        )

        // Create the layout params for the overlay
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        val rl = RelativeLayout(context)
        rl.gravity = Gravity.CENTER
        rl.addView(mProgressBar)

        // Finally add the overlay to the root view of the screen
        viewGroup.addView(rl, params)
        // Hides the spinner and clears the touch flag right after attaching it, so the overlay
        // stays invisible until showProgress is called.
        hideProgress()
    }

    /**
     * Display the progress bar and block touches
     */
    fun showProgress() {
        (context as Activity).window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        mProgressBar?.visibility = View.VISIBLE
    }

    /**
     * Hide the progress bar and allow touches again
     */
    fun hideProgress() {
        (context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        mProgressBar?.visibility = View.INVISIBLE
    }
}
