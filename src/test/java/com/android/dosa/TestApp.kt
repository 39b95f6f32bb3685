package com.android.dosa

import android.app.Activity
import android.content.Intent
import android.content.pm.Signature
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.android.dosa.module.activity.login.LoginActivity
import com.android.dosa.module.activity.MainActivity
import com.android.dosa.module.activity.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubs.server.ApiServer
import java.time.Duration

/**
 * Starts the app the way its host does, against the API server stand-in of stubs/ on a free port.
 */
object TestApp {

    val server: ApiServer by lazy { ApiServer().start().also { System.setProperty("dosa.api.url", it.baseUrl) } }

    fun <T : Activity> start(activity: Class<T>, intent: Intent? = null): T {
        server
        // An installed app always has a signing certificate; the login screen logs its hash.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("0a0b0c"))
        return Robolectric.buildActivity(activity, intent).setup().get()
    }

    /**
     * The launcher's path: SplashActivity, its 3 s, then the MainActivity it starts.
     */
    fun launch(): MainActivity {
        val splash = start(SplashActivity::class.java)
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        return next(splash) as MainActivity
    }

    /**
     * Starts the activity that the given one asked for last, with a parcelled copy of its intent, as a device does.
     */
    @Suppress("UNCHECKED_CAST")
    fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("${from.javaClass.simpleName} started nothing")
        val parcel = Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val copy = Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
        return start(Class.forName(intent.component!!.className) as Class<Activity>, copy)
    }

    /**
     * Opens DetailActivity for an item of a home row.
     */
    fun itemDetail(main: Activity, category: Int, item: Int): Activity {
        val items = row(main.findViewById(R.id.rv_parent), category).findViewById<RecyclerView>(R.id.rv_category_normal)
        click(row(items, item).findViewById(R.id.iv_menu))
        return next(main)
    }

    /**
     * Runs the main looper until the condition holds; network answers arrive there.
     */
    fun waitUntil(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what; last toast: ${ShadowToast.getTextOfLatestToast()}")
    }

    fun waitForToast(text: String) = waitUntil("toast '$text'") { ShadowToast.getTextOfLatestToast() == text }

    fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
    }

    /**
     * Waits until the activity has started another one, and starts that.
     */
    fun waitForNext(from: Activity): Activity {
        waitUntil("${from.javaClass.simpleName} to start a screen") { shadowOf(from).peekNextStartedActivity() != null }
        return next(from)
    }

    /**
     * Logs in through LoginActivity and returns the MainActivity it opens.
     */
    fun logIn(email: String = "demo@dosa.example", password: String = "secret1",
              login: Activity = start(LoginActivity::class.java)): MainActivity {
        type(login, R.id.etUsername, email)
        type(login, R.id.etPassword, password)
        click(login.findViewById(R.id.btnSignIn))
        return waitForNext(login) as MainActivity
    }

    /**
     * The row view at a position of a list, scrolled into view and laid out.
     */
    fun row(list: RecyclerView, position: Int): View {
        waitUntil("row $position") { (list.adapter?.itemCount ?: 0) > position }
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
