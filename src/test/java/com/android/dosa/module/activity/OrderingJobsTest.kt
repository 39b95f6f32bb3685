/*
 * Exercises ordering from the home screen to the cart. It covers home chips and rows, a category's
 * item list with its veg switch and options dialog, the item detail screen's stock limit, cart
 * quantity changes and coupons. addFromHome puts an item in the cart, and cartTab switches the
 * bottom navigation and waits for the cart fragment. coupons opens the coupon screen and keeps the
 * intent that asked for its result, and applyTyped hands that result back to MainActivity by hand.
 * Amounts are read as displayed text, with the euro sign and a comma as the decimal mark.
 */
package com.android.dosa.module.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.dosa.R
import com.android.dosa.TestApp
import com.android.dosa.TestApp.click
import com.android.dosa.TestApp.row
import com.android.dosa.module.activity.cart.CartActivity
import com.android.dosa.module.activity.category_items.BottomSheetCartView
import com.android.dosa.module.activity.category_items.CategoryItemActivity
import com.android.dosa.module.activity.coupon.CouponActivity
import com.android.dosa.module.activity.detail.DetailActivity
import com.android.dosa.utils.Extensions
import com.android.dosa.utils.PreferenceManager
import com.github.angads25.toggle.widget.LabeledSwitch
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OrderingJobsTest {

    private val context = RuntimeEnvironment.getApplication()
    private val preferences get() = PreferenceManager(context)

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Opens DetailActivity for an item of a home row, sets the quantity and adds it to the order.
     */
    private fun addFromHome(main: MainActivity, category: Int, item: Int, qty: Int): Activity {
        val detail = TestApp.itemDetail(main, category, item) as DetailActivity
        // The detail screen starts at quantity 1, so qty - 1 taps on plus reach qty; a qty of 1
        // taps none.
        repeat(qty - 1) { click(detail.findViewById(R.id.iv_addition)) }
        click(detail.findViewById(R.id.iv_add_badge))
        return detail
    }

    /**
     * Opens the coupon screen from the cart tab; gives it and the intent that asked for its result.
     */
    private fun coupons(main: MainActivity, tab: View): Pair<CouponActivity, Intent> {
        click(tab.findViewById(R.id.rl_apply_coupon))
        // Peeking leaves the started intent in place for TestApp.next, and keeps it so the result
        // can later be matched to it.
        val started = shadowOf(main).peekNextStartedActivityForResult().intent
        return TestApp.next(main) as CouponActivity to started
    }

    /**
     * Applies a typed code and hands the coupon screen's result back to the cart tab.
     */
    private fun applyTyped(main: MainActivity, opened: Pair<CouponActivity, Intent>, code: String) {
        val (coupons, started) = opened
        coupons.findViewById<EditText>(R.id.et_coupon_search).setText(code)
        click(coupons.findViewById(R.id.btn__applied))
        TestApp.waitUntil("coupon result") { coupons.isFinishing }
        // Robolectric does not pass a finished activity's result back on its own. The code and
        // intent the coupon screen set are therefore given to MainActivity with receiveResult.
        shadowOf(main).receiveResult(started, shadowOf(coupons).resultCode, shadowOf(coupons).resultIntent)
    }

    private fun cartTab(main: MainActivity): View {
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.cart
        // The cart fragment is built later, so the wait is for its layout. The nav host view is
        // returned because the fragment's views live under it.
        TestApp.waitUntil("cart tab") { main.findViewById<View>(R.id.ll_cart_fragment) != null }
        return main.findViewById(R.id.nav_host_fragment)
    }

    @Test
    fun homeShowsChipsAndRowsInTheServersCurrencyAndAChipScrolls() {
        val main = TestApp.launch()
        val chips = main.findViewById<RecyclerView>(R.id.rv_food_types)
        assertEquals("Curries", text(row(chips, 1), R.id.tv_foodtype))
        val rows = main.findViewById<RecyclerView>(R.id.rv_parent)
        assertEquals(3, rows.adapter!!.itemCount)
        val dosa = row(row(rows, 0).findViewById(R.id.rv_category_normal), 0)
        assertEquals("Masala Dosa", text(dosa, R.id.tv_category))
        // The price carries the server's currency sign and a comma decimal.
        assertEquals("€8,50", text(dosa, R.id.tv_menu_price))

        // Tapping chip 2's image smooth-scrolls the rows list to that category.
        row(chips, 2).findViewById<View>(R.id.iv_foodtype).performClick()
        assertTrue(rows.layoutManager!!.isSmoothScrolling)
    }

    @Test
    fun categoryItemsFilterVegAddToggleOptionsAndBottomSheet() {
        val main = TestApp.launch()
        click(row(main.findViewById(R.id.rv_parent), 0).findViewById(R.id.tv_explore_more))
        // Building the activity from the intent that home started keeps its controller, which
        // recreate needs later.
        val screen = Robolectric.buildActivity(CategoryItemActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val category = screen.get()
        assertEquals("Dosas", text(category.window.decorView, R.id.tv_category_name))
        val items = category.findViewById<RecyclerView>(R.id.rv_categoryitems)
        assertEquals(3, items.adapter!!.itemCount)

        // The veg switch hides one of the three dosas.
        click(category.findViewById<LabeledSwitch>(R.id.labelswitch))
        assertEquals(2, items.adapter!!.itemCount)

        // Row 1 has no options, so one tap adds item 102 straight to the cart and a second tap
        // takes it out.
        click(row(items, 1))
        assertTrue(preferences.getMenuFromCartWithId(102))
        click(row(items, 1))
        assertTrue(!preferences.getMenuFromCartWithId(102))

        // Row 0 opens an options dialog. Option 1 (id 12), one plus tap for quantity 2 and a
        // comment make a single cart line.
        click(row(items, 0))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<Spinner>(R.id.choose_Spn).setSelection(1)
        click(dialog.findViewById(R.id.iv_addition))
        dialog.findViewById<EditText>(R.id.et_comments).setText("no onions")
        click(dialog.findViewById(R.id.btn_add_to_order))
        val line = preferences.getCartData()!!.single()
        assertEquals(listOf(101, 12, 2, "no onions"), listOf(line.menu_id, line.selectedOptionId, line.qty, line.comment))
        click(row(items, 0))
        val refused = ShadowDialog.getLatestDialog()
        refused.findViewById<Spinner>(R.id.choose_Spn).setSelection(1)
        // Twenty more taps ask for more than the stock allows. The add is refused with the exceed
        // toast, and the stored line keeps quantity 2 without gaining a second line.
        repeat(20) { click(refused.findViewById(R.id.iv_addition)) }
        click(refused.findViewById(R.id.btn_add_to_order))
        assertEquals(context.getString(R.string.exceed), ShadowToast.getTextOfLatestToast())
        assertEquals(2, preferences.getCartData()!!.single().qty)

        val sheet = category.supportFragmentManager.findFragmentByTag("bottomsheet") as BottomSheetCartView
        assertEquals("1 items", text(sheet.requireView(), R.id.tv_total_items))
        // After recreate, the bottom sheet is found again by its tag with the same count, and its
        // button still opens the cart.
        val recreated = screen.recreate().get()
        shadowOf(recreated.mainLooper).idle()
        val restored = recreated.supportFragmentManager.findFragmentByTag("bottomsheet") as BottomSheetCartView
        assertEquals("1 items", text(restored.requireView(), R.id.tv_total_items))
        click(restored.requireView().findViewById<Button>(R.id.btn_viewcart))
        assertTrue(TestApp.next(recreated) is CartActivity)
    }

    @Test
    fun itemDetailAddsTheQuantityAndRefusesMoreThanTheStock() {
        val main = TestApp.launch()
        // Asking for 4 of row 0, item 2 is over its stock, so nothing is stored. Dropping to 3 is
        // accepted, and at €11,00 each the subtotal is €33,00.
        val detail = addFromHome(main, 0, 2, 4)
        assertEquals(context.getString(R.string.exceed), ShadowToast.getTextOfLatestToast())
        assertNull(preferences.getCartData())

        click(detail.findViewById(R.id.iv_subtract))
        click(detail.findViewById(R.id.iv_add_badge))
        val cart = TestApp.next(detail) as CartActivity
        assertEquals(3, preferences.getCartData()!!.single().qty)
        assertEquals("€33,00", text(cart.window.decorView, R.id.tv_subtotal_price))
        // A second request for 4 is refused as well, leaving the quantity at 3.
        addFromHome(main, 0, 2, 4)
        assertEquals(3, preferences.getCartData()!!.single().qty)

        // The detail screen of row 1, item 0 lists Lamb Curry as its only extra.
        val extras = TestApp.itemDetail(main, 1, 0).findViewById<RecyclerView>(R.id.rv_detail_extras)
        assertEquals(listOf("Lamb Curry"), (0 until extras.adapter!!.itemCount).map { text(row(extras, it), R.id.tv_category) })
    }

    @Test
    fun cartChangesQuantitiesWithinStockAndEmptiesAtZero() {
        val main = TestApp.launch()
        // Two of row 2, item 1 make €5,50, so one more at €2,75 gives €8,25. Three subtractions
        // bring the line to 0, which empties the cart and shows the placeholder.
        addFromHome(main, 2, 1, 2)
        val tab = cartTab(main)
        val line = row(tab.findViewById(R.id.rv_cartlist), 0)
        assertEquals("€5,50", text(tab, R.id.tv_item_total_price))
        click(line.findViewById(R.id.iv_add_qt))
        assertEquals("€8,25", text(tab, R.id.tv_item_total_price))
        repeat(3) { click(row(tab.findViewById(R.id.rv_cartlist), 0).findViewById(R.id.iv_sub_qt)) }
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.iv_cart_placeholder).visibility)
        assertEquals(View.GONE, tab.findViewById<View>(R.id.ll_cart_fragment).visibility)

        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.home
        // The cart now gets a paneer with option 1 and one item from row 2. One subtraction on the
        // first line removes it, leaving Masala Chai first with its chosen-option label hidden.
        val paneer = TestApp.itemDetail(main, 1, 0)
        click(paneer.findViewById(R.id.iv_add_badge))
        ShadowDialog.getLatestDialog().findViewById<Spinner>(R.id.choose_Spn).setSelection(1)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_add_to_order))
        TestApp.next(paneer)
        val cart = TestApp.next(addFromHome(main, 2, 1, 1))
        click(row(cart.findViewById(R.id.rv_cartlist), 0).findViewById(R.id.iv_sub_qt))
        val chai = row(cart.findViewById(R.id.rv_cartlist), 0)
        assertEquals("Masala Chai", text(chai, R.id.tv_cart_item))
        assertEquals(View.GONE, chai.findViewById<View>(R.id.tv_selectedtype).visibility)
    }

    @Test
    fun couponsApplyFromTheListOrTypedAndShowInTheCart() {
        val main = TestApp.launch()
        // Two lamb curries make €29,50, below FIVEOFF's €30.00 minimum. That coupon is refused,
        // and the screen stays open for a typed code.
        addFromHome(main, 1, 1, 2)
        val tab = cartTab(main)
        val opened = coupons(main, tab)
        val list = opened.first.findViewById<RecyclerView>(R.id.rv_coupons)
        assertEquals("FIVEOFF", text(row(list, 1), R.id.tv_coupon_code))

        click(row(list, 1).findViewById(R.id.btn_apply))
        TestApp.waitForToast("This coupon needs an order of at least €30.00.")
        // welcome10 takes 10%: 29.50 x 0.10 = 2.95 off, leaving €26,55.
        applyTyped(main, opened, "welcome10")

        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.rl_applied_coupon).visibility)
        assertEquals("-€2,95", text(tab, R.id.tv_discount_price))
        assertEquals("€26,55", text(tab, R.id.tv_sub_price))
        // Removing the coupon hides the discount and restores the €29,50 total.
        click(tab.findViewById(R.id.iv_remove_coupon))
        assertEquals(View.GONE, tab.findViewById<View>(R.id.tv_discount).visibility)
        assertEquals("€29,50", text(tab, R.id.tv_item_total_price))

        applyTyped(main, coupons(main, tab), "welcome10")
        // Changing a quantity drops the applied coupon, so checkout then starts without a
        // coupon_code extra.
        click(row(tab.findViewById(R.id.rv_cartlist), 0).findViewById(R.id.iv_add_qt))
        assertEquals(View.GONE, tab.findViewById<View>(R.id.rl_applied_coupon).visibility)
        click(tab.findViewById(R.id.iv_add_badge))
        assertNull(shadowOf(main).nextStartedActivity.getStringExtra("coupon_code"))

        // Leaving the cart tab and coming back also loses the coupon before checkout.
        applyTyped(main, coupons(main, tab), "welcome10")
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.home
        val again = cartTab(main)
        click(again.findViewById(R.id.iv_add_badge))
        assertNull(shadowOf(main).nextStartedActivity.getStringExtra("coupon_code"))
    }

    @Test
    fun pricesShowWithACommaAndSumWithADot() {
        // decimalprice rounds to two places, with a comma by default and a dot when the flag is
        // false, so 7.499 becomes 7.50. priceWithComma adds no thousands separator.
        assertEquals("7,50", Extensions.decimalprice("7.5"))
        assertEquals("7.50", Extensions.decimalprice("7.499", false))
        assertEquals("1234,00", Extensions.priceWithComma("1234.0"))
    }
}
