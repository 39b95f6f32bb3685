package com.android.dosa.module

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.dosa.R
import com.android.dosa.TestApp
import com.android.dosa.module.fragment.home.HomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
        assertEquals(View.GONE, main.findViewById<View>(R.id.nav_logout).visibility)
    }
}
