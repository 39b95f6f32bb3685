/*
 * Drives the app from the splash to the main screen and waits for the home list to fill. It then
 * forces a layout so the list's rows exist as child views, and prints each row's texts along with
 * the titles of the bottom tabs and of the visible drawer items.
 */
package com.android.dosa

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app under Robolectric against the stubs/ API server and prints what the screen shows:
 * `mvn -B test -Dtest=AppLauncher` (the name keeps it out of the plain test run).
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun launch() {
        val main = TestApp.launch()
        val rows = main.findViewById<RecyclerView>(R.id.rv_parent)
        TestApp.waitUntil("menu") { (rows.adapter?.itemCount ?: 0) > 0 }
        // Under Robolectric the list has no size of its own. Measuring it at exactly 1080 wide and
        // at most 20000 tall, then laying it out, makes the RecyclerView create row views, so
        // childCount has rows to report.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, 20000)
        println("== ${main.javaClass.simpleName}, API server ${TestApp.server.baseUrl}")
        println("Home tab:")
        for (i in 0 until rows.childCount) {
            println("  " + texts(rows.getChildAt(i)).joinToString(" | "))
        }
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNav).menu
        println("Bottom tabs: " + (0 until tabs.size()).joinToString { tabs.getItem(it).title.toString() })
        val drawer = main.findViewById<NavigationView>(R.id.nav_view).menu
        // Hidden drawer items are filtered out, so the printed list depends on whether a user is
        // logged in.
        println("Drawer: " + (0 until drawer.size()).map { drawer.getItem(it) }.filter { it.isVisible }.joinToString { it.title.toString() })
    }

    /**
     * Collects the non-empty texts of every TextView under a view, depth first in child order;
     * leaf views that are not TextViews add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
