/*
 * Main screen that holds the bottom navigation host, a drawer opened from the end edge, and the
 * logout flow. onCreate sets up the screen in this order: logout click wiring, drawer listeners
 * and header name, drawer item visibility by login state, navigation graph, and finally the
 * progress bar. A tap on the logout text opens a confirm dialog, which hands this activity to
 * LogOut as its LogOutInterface; LogOutSuccess then clears the stored session and relaunches the
 * screen. Menu, drink and privacy URLs stay empty until setWebViewLoadUrl stores them, and the
 * drawer passes whatever value is current to MenuWebViewActivity.
 */
package com.android.dosa.module.activity

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.android.dosa.R
import com.android.dosa.data.response.TypeData
import com.android.dosa.module.activity.addressbook.AddressBookActivity
import com.android.dosa.module.activity.contactus.ContactUsActivity
import com.android.dosa.module.activity.menu_web_view.MenuWebViewActivity
import com.android.dosa.module.activity.myorders.MyOrdersActivity
import com.android.dosa.module.activity.recent_reservation.RecentReservationActivity
import com.android.dosa.module.fragment.cart.CartFragment
import com.android.dosa.utils.KeepStateNavigator
import com.android.dosa.utils.LogOut
import com.android.dosa.utils.LogOutInterface
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView

class MainActivity : AppCompatActivity(), View.OnClickListener,
    NavigationView.OnNavigationItemSelectedListener, LogOutInterface {
    /**
     * Assigned only at the end of onCreate; the logout dialog's positive button dereferences it
     * with !!, which holds because the dialog can only open after onCreate has run.
     */
    var mProgressBar: ProgressBarHandler? = null
    private lateinit var navController: NavController
    /**
     * Built at construction time with this activity as its context, before onCreate runs, and
     * shared by the drawer setup and the logout callback.
     */
    var preferenceManager : PreferenceManager = PreferenceManager(this@MainActivity)
    private val USER_PROFILE="userProfile"
    private val FOOD_TYPE="foodtype"
    private val DRINK_TYPE="drinktype"
    private val PRIVACYTYPE="privacytype"
    /**
     * Empty until setWebViewLoadUrl is called, so a drawer tap before that sends an empty
     * menu_url.
     */
    private var food_menu_url: String = ""
    private var drink_menu_url: String = ""
    private var privacy_menu_url:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setInitialui()
        setNavigationDrawer()
        setDrawerItems()
        setFloationButton()
        setNavigationFragment()

        mProgressBar = ProgressBarHandler(this)
    }

    /**
     * The logged-in branch shows the four account items, and the logged-out branch hides them;
     * only the logged-out branch changes the logout text and icon, which are plain views outside
     * the menu.
     */
    private fun setDrawerItems() {
        val navView = findViewById<NavigationView>(R.id.nav_view)
        val menu: Menu = navView.menu

        if (preferenceManager.isUserLoggedIn()){
            val nav_my_account: MenuItem = menu.findItem(R.id.nav_my_account)
            nav_my_account.isVisible = true
            val nav_my_orders: MenuItem = menu.findItem(R.id.nav_my_orders)
            nav_my_orders.isVisible = true
            val nav_address_book: MenuItem = menu.findItem(R.id.nav_address_book)
            nav_address_book.isVisible = true
            val nav_reservation: MenuItem = menu.findItem(R.id.nav_reservation)
            nav_reservation.isVisible = true
        }else{
            val nav_my_account: MenuItem = menu.findItem(R.id.nav_my_account)
            nav_my_account.isVisible = false
            val nav_my_orders: MenuItem = menu.findItem(R.id.nav_my_orders)
            nav_my_orders.isVisible = false
            val nav_address_book: MenuItem = menu.findItem(R.id.nav_address_book)
            nav_address_book.isVisible = false
            val nav_reservation: MenuItem = menu.findItem(R.id.nav_reservation)
            nav_reservation.isVisible = false
            val nav_logout: TextView = findViewById(R.id.nav_logout)
            nav_logout.visibility = View.GONE
            val iv_nav_logout: ImageView = findViewById(R.id.iv_nav_logout)
            iv_nav_logout.visibility = View.GONE
        }
    }


    //******************************************* PREPARE NAVIGATION FRAGMENT ****************************************************
    private fun setNavigationFragment() {
        // The returned value is the NavController, which is also kept in navController at the end.
        val navHostFragment = findNavController(R.id.nav_host_fragment)
        // The !! fails fast if the layout has no fragment with the nav_host_fragment id.
        val childFragmentManager = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        val keepStateNavigator =
            KeepStateNavigator(this, childFragmentManager, R.id.nav_host_fragment)
        // The custom navigator has to be registered before setGraph, so that graph destinations
        // using it can be resolved when the graph is inflated.
        navHostFragment.navigatorProvider.addNavigator(keepStateNavigator)
        navHostFragment.setGraph(R.navigation.common)
        // Binds bottom tab selection to graph navigation; the drawer's account item depends on
        // this binding to switch tabs.
        findViewById<BottomNavigationView>(R.id.bottomNav).setupWithNavController(navHostFragment)
        navController = navHostFragment
    }

    private fun setFloationButton() {
        val fabButton: FloatingActionButton = findViewById<FloatingActionButton>(R.id.fab)
        fabButton.setOnClickListener { }
    }

    private fun setNavigationDrawer() {
        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        navigationView.setNavigationItemSelectedListener(this)
        val drawerButton = findViewById<ImageView>(R.id.drawer_btn)
        // Acts as a toggle: it closes the drawer when it is open at the end edge and opens it
        // otherwise.
        drawerButton.setOnClickListener {
            if (findViewById<DrawerLayout>(R.id.drawer_layoutt).isDrawerOpen(
                    GravityCompat.END
                )
            ) {
                findViewById<DrawerLayout>(R.id.drawer_layoutt).closeDrawer(GravityCompat.END)
            } else {
                findViewById<DrawerLayout>(R.id.drawer_layoutt).openDrawer(GravityCompat.END);
            }
        }

        // Index 0 is the first header view added to the drawer.
        val navigationHeaderView = navigationView.getHeaderView(0)
        if (preferenceManager.isUserLoggedIn()){
            val textView: TextView = navigationHeaderView.findViewById(R.id.tv_name)
            // Shows the first name plus getlastname(); for example, first_name "X" with last_name
            // "Y" gives "X Y", and with an empty last_name it gives just "X".
            textView.setText(PreferenceManager(this).getUserData().first_name+getlastname())
        }

        // A null tint list keeps the menu icons in their own colors instead of the default tint.
        navigationView.itemIconTintList = null
    }

    /**
     * Adds a leading space only when a last name exists, so the caller can concatenate without a
     * trailing blank.
     */
    private fun getlastname():String{
        if (PreferenceManager(this).getUserData().last_name != ""){
            return " "+PreferenceManager(this).getUserData().last_name
        }else{
            return ""
        }
    }

    //******************************** ONCLICK CALL HERE *******************************************************************
    override fun onClick(view: View?) {

        // Matches by view identity; only the logout text is registered with this listener, in
        // setInitialui.
        if (view == findViewById<TextView>(R.id.nav_logout)) {

            val builder = AlertDialog.Builder(this)
            builder.setTitle(
                resources.getString(R.string.logout_popup))
                        .setNegativeButton(resources.getString(R.string.no),
                            DialogInterface.OnClickListener { dialog, which ->
                            })
                        .setPositiveButton(resources.getString(R.string.yes),
                            DialogInterface.OnClickListener { dialog, which ->
                                LogOut(
                                    preferenceManager, this,
                                    this@MainActivity
                                ).logoutApiResult(mProgressBar!!)
                            })
            builder.create().show()
        }
    }

    /**
     * On success it clears the stored list, the login flag, the token and the profile, then
     * finishes and restarts this activity so onCreate rebuilds the header and drawer from the
     * cleared preferences.
     */
    override fun LogOutSuccess(logOutSucess: Boolean) {
        if (logOutSucess){
            // clear the session and restart this screen
            preferenceManager.removelist()
            preferenceManager.setUserLoggedIn(false)
            preferenceManager.saveusertoken("")
            preferenceManager.setStringValues(USER_PROFILE,"")
            setDrawerItems()
            finish()
            startActivity(Intent(this, MainActivity::class.java))
        }else{
            // On failure it only logs, and the stored session is left unchanged.
            Log.e("result",
                "User not able to log out")
        }
    }

    private fun setInitialui() {
        val iv_backarrow = findViewById<ImageView>(R.id.iv_backarrow)
        iv_backarrow.visibility =
                View.GONE

        // Registers this activity as the click listener, which routes logout taps to onClick.
        val nav_logout = findViewById<TextView>(R.id.nav_logout)
        nav_logout.setOnClickListener(this)
    }

    //**********************************BACK BUTTON PRESSED *************************************************************
    override fun onBackPressed() {
        // Back closes an open drawer first, and only leaves the screen or pops navigation when the
        // drawer is already closed.
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layoutt)
        if (drawer.isDrawerOpen(GravityCompat.END)) {
            drawer.closeDrawer(GravityCompat.END)
        } else {
            super.onBackPressed()
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.nav_my_account -> {
                // Changes the bottom tab instead of starting an activity; the controller bound in
                // setNavigationFragment performs the navigation.
                findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.account
            }
            R.id.nav_my_orders -> {
                startActivity(Intent(this, MyOrdersActivity::class.java))
            }
            R.id.nav_address_book -> {
                startActivity(Intent(this, AddressBookActivity::class.java))
            }
            R.id.nav_reservation -> {
                startActivity(Intent(this, RecentReservationActivity::class.java))
            }
            // The food, drink and privacy items share MenuWebViewActivity and differ only by the
            // menu_type and menu_url extras.
            R.id.nav_food_menu -> {
                val intent = Intent(this, MenuWebViewActivity::class.java)
                intent.putExtra("menu_type", FOOD_TYPE)
                intent.putExtra("menu_url", food_menu_url)
                startActivity(intent)
            }
            R.id.nav_drink_menu -> {
                val intent = Intent(this, MenuWebViewActivity::class.java)
                intent.putExtra("menu_type", DRINK_TYPE)
                intent.putExtra("menu_url", drink_menu_url)
                startActivity(intent)
            }
            R.id.nav_contact -> {
               startActivity(Intent(this, ContactUsActivity::class.java))
            }
            R.id.nav_privacy -> {
                val intent = Intent(this, MenuWebViewActivity::class.java)
                intent.putExtra("menu_type", PRIVACYTYPE)
                intent.putExtra("menu_url", privacy_menu_url)
                startActivity(intent)
            }
        }
        // Runs for every selection, including ids that no branch matches; returning true marks the
        // item as selected.
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layoutt)
        drawer.closeDrawer(GravityCompat.END)
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results with request code 0 are forwarded to each CartFragment found among this
        // activity's top-level fragments, and other codes are not forwarded.
        if (requestCode == 0) {
            for (fragment in supportFragmentManager.fragments){
                if (fragment is CartFragment){
                    fragment.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }


    /**
     * Stores the three URLs in memory for later drawer taps, while the terms value is saved
     * through preferenceManager instead.
     */
    fun setWebViewLoadUrl(data: TypeData) {
        food_menu_url = data.food_menu
        drink_menu_url = data.drinks_menu
        privacy_menu_url = data.privacy
        preferenceManager.setTerms(data.terms)
    }
}
