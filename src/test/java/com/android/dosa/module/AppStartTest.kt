/*
 * Checks what a launch leaves on screen and how the main screen switches tabs and handles back.
 * Each test goes through TestApp.launch, which runs the splash's three seconds on the shadow
 * looper before MainActivity is inspected. The shown tab is read from the nav host's child
 * fragment manager as its primary navigation fragment.
 */
package com.android.dosa.module

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.dosa.R
import com.android.dosa.TestApp
import com.android.dosa.module.fragment.home.HomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import com.android.dosa.module.activity.MainActivity
import com.android.dosa.module.fragment.cart.CartFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun splashHandsOverToMainShowingTheHomeTab() {
        val main = TestApp.launch()
        assertEquals(R.id.home, main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
        val rows = main.findViewById<RecyclerView>(R.id.rv_parent)
        TestApp.waitUntil("menu rows") { (rows.adapter?.itemCount ?: 0) > 0 }
        // A fresh launch has no logged-in user, so the logout entry stays hidden.
        assertEquals(View.GONE, main.findViewById<View>(R.id.nav_logout).visibility)
    }

    /**
     * Lets the drawer's slide run: it advances as the window is drawn.
     */
    private fun settle(main: MainActivity) {
        // Each of the 40 rounds advances the looper by 25 ms and then draws the decor view into an
        // offscreen 1080x1920 bitmap, giving the slide about one second to finish.
        val canvas = Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888))
        repeat(40) {
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS)
            main.window.decorView.draw(canvas)
        }
    }

    private fun shownTab(main: MainActivity): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    @Test
    fun tabsKeepTheirFragmentAndBackClosesTheDrawerFirst() {
        val main = TestApp.launch()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNav)
        val home = shownTab(main)
        tabs.selectedItemId = R.id.cart
        // The tab switch only shows up as the new primary fragment after the looper has run.
        ShadowLooper.idleMainLooper()
        assertTrue(shownTab(main) is CartFragment)
        tabs.selectedItemId = R.id.home
        ShadowLooper.idleMainLooper()
        // Checks identity rather than type: the home tab must come back as the same fragment
        // instance, not a new one.
        assertSame(home, shownTab(main))

        val drawer = main.findViewById<DrawerLayout>(R.id.drawer_layoutt)
        TestApp.click(main.findViewById(R.id.drawer_btn))
        settle(main)
        assertTrue(drawer.isDrawerOpen(GravityCompat.END))
        // With the drawer open, back must only close it: the drawer shuts and the activity keeps
        // running.
        main.onBackPressed()
        settle(main)
        assertFalse(drawer.isDrawerOpen(GravityCompat.END))
        assertFalse(main.isFinishing)
    }
}
