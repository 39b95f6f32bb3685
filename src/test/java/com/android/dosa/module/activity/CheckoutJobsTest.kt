/*
 * Drives checkout end to end on Robolectric. Two lamb curries go from the cart tab through the
 * personal-details screen to the order screen. From there a test ends with cash on delivery, with
 * an online payment that returns through a WebView, or in the My Orders list and its summary. The
 * helpers chain in a fixed order: checkout comes before placeOrder, and placeOrder before
 * payOnline. Each path waits for the saved-address spinner to reach three entries before choosing
 * one. Tests read and change the shared TestApp.server data, and they read the stored cart through
 * PreferenceManager to check that an order cleared it.
 */
package com.android.dosa.module.activity

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.webkit.WebView
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.android.dosa.R
import com.android.dosa.TestApp
import com.android.dosa.TestApp.click
import com.android.dosa.TestApp.row
import com.android.dosa.TestApp.type
import com.android.dosa.data.response.MyOrdersData
import com.android.dosa.module.activity.myorders.MyOrdersActivity
import com.android.dosa.module.activity.myorders.viewholder.MyOrderViewHolder
import com.android.dosa.module.activity.ordersummary.OrderSummaryActivity
import com.android.dosa.module.activity.payment.PaymentWebViewActivity
import com.android.dosa.module.activity.personal_details.PersonalDetailActivity
import com.android.dosa.module.activity.place_order.PlaceOderActivity
import com.android.dosa.utils.PreferenceManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CheckoutJobsTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * This is a getter, so each read builds a new PreferenceManager over the application context
     * rather than keeping one from construction.
     */
    private val preferences get() = PreferenceManager(context)

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Two lamb curries (2 x 14.75) in the cart, then checkout from the cart tab.
     */
    private fun checkout(main: MainActivity): PersonalDetailActivity {
        // Row 1, item 1 is the lamb curry. One tap on plus raises the quantity to 2 before the
        // badge adds it, giving 2 x 14.75 = 29.50.
        val detail = TestApp.itemDetail(main, 1, 1)
        click(detail.findViewById(R.id.iv_addition))
        click(detail.findViewById(R.id.iv_add_badge))
        TestApp.next(detail)
        // Switching the bottom navigation to the cart builds the cart fragment later, so the
        // checkout badge is awaited before it is tapped.
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.cart
        TestApp.waitUntil("cart tab") { main.findViewById<View>(R.id.iv_add_badge) != null }
        click(main.findViewById(R.id.iv_add_badge))
        return TestApp.next(main) as PersonalDetailActivity
    }

    private fun typeAddress(details: Activity, postcode: String) {
        type(details, R.id.et_houseNumber, "7")
        type(details, R.id.et_streetName, "Kalverstraat")
        type(details, R.id.et_city, "Amsterdam")
        type(details, R.id.et_state, "Noord-Holland")
        type(details, R.id.et_postcode, postcode)
    }

    private fun placeOrder(main: MainActivity, payment: Int): PlaceOderActivity {
        val details = checkout(main)
        val saved = details.findViewById<Spinner>(R.id.address_Spn)
        // The spinner is filled from the server. Three entries are expected for the demo user,
        // which is why the test that adds an address removes it again.
        TestApp.waitUntil("saved addresses") { saved.adapter.count == 3 }
        // Saved entry 1 is the address the cash test below prices at €2,50 delivery.
        saved.setSelection(1)
        click(details.findViewById<RadioButton>(payment))
        click(details.findViewById(R.id.btn_proceed_payment))
        return TestApp.waitForNext(details) as PlaceOderActivity
    }

    private fun myOrders(main: MainActivity): MyOrdersActivity {
        // Fires the drawer's My Orders item directly through its menu, without opening the drawer.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_my_orders, 0)
        return TestApp.next(main) as MyOrdersActivity
    }

    @Test
    fun checkoutDetailsPriceDeliveryForTheSavedAddressEvenWithATypedPostcode() {
        val details = checkout(TestApp.logIn())
        val saved = details.findViewById<Spinner>(R.id.address_Spn)
        TestApp.waitUntil("saved addresses") { saved.adapter.count == 3 }
        assertEquals("Demo", text(details, R.id.et_firstName))
        // The postcode 9999 is typed on purpose. Once saved entry 2 is chosen, the typed address
        // is hidden and ignored. Delivery is then charged for the saved address: 3.95, with its
        // postcode 1071 shown.
        typeAddress(details, "9999")
        saved.setSelection(2)
        // Idling runs the spinner's selection listener, which hides the address form, before its
        // visibility is checked.
        shadowOf(details.mainLooper).idle()
        assertEquals(View.GONE, details.findViewById<View>(R.id.address_layout).visibility)
        click(details.findViewById<RadioButton>(R.id.rb_cod))
        click(details.findViewById(R.id.btn_proceed_payment))
        val order = TestApp.waitForNext(details) as PlaceOderActivity
        assertEquals("3.95", order.intent.getStringExtra("delivery_charge"))
        assertEquals("Postcode: 1071", text(order, R.id.tv_zip_code))
    }

    @Test
    fun checkoutDetailsValidateAndRefuseAnUnknownPostcode() {
        // A guest launch, so the logged-in block is hidden and every field starts empty.
        val details = checkout(TestApp.launch())
        assertEquals(View.GONE, details.findViewById<View>(R.id.isLogin).visibility)
        // Each press shows the first failing check as a toast. The order asserted here is first
        // name, email format, postcode, then payment choice.
        click(details.findViewById(R.id.btn_proceed_payment))
        assertEquals(context.getString(R.string.first_name_req), ShadowToast.getTextOfLatestToast())
        type(details, R.id.et_firstName, "Lena")
        type(details, R.id.et_lastName, "Visser")
        type(details, R.id.et_email, "lena@example")
        click(details.findViewById(R.id.btn_proceed_payment))
        assertEquals(context.getString(R.string.email_required), ShadowToast.getTextOfLatestToast())
        type(details, R.id.et_email, "lena@example.com")
        type(details, R.id.et_telephone, "0611122233")
        // "12" fails the local postcode check. "9999AB" passes it, so only the server's
        // delivery-area check rejects it, and that answer arrives later as a toast that has to be
        // waited for.
        typeAddress(details, "12")
        click(details.findViewById(R.id.btn_proceed_payment))
        assertEquals(context.getString(R.string.validPostcode), ShadowToast.getTextOfLatestToast())
        type(details, R.id.et_postcode, "9999AB")
        click(details.findViewById(R.id.btn_proceed_payment))
        assertEquals(context.getString(R.string.select_payment), ShadowToast.getTextOfLatestToast())
        click(details.findViewById<RadioButton>(R.id.rb_cod))
        click(details.findViewById(R.id.btn_proceed_payment))
        TestApp.waitForToast("Sorry, we do not deliver to 9999AB.")
    }

    @Test
    fun typedAddressAfterASavedOneIsSentAsNewAndJoinsTheAddressBook() {
        val main = TestApp.logIn()
        val details = checkout(main)
        val saved = details.findViewById<Spinner>(R.id.address_Spn)
        TestApp.waitUntil("saved addresses") { saved.adapter.count == 3 }
        // Choosing a saved address and then going back to entry 0 checks that the earlier choice
        // does not stick: the typed address is what gets sent.
        saved.setSelection(1)
        shadowOf(details.mainLooper).idle()
        saved.setSelection(0)
        shadowOf(details.mainLooper).idle()
        typeAddress(details, "1011 AB")
        click(details.findViewById<RadioButton>(R.id.rb_cod))
        click(details.findViewById(R.id.btn_proceed_payment))
        val order = TestApp.waitForNext(details) as PlaceOderActivity
        click(order.findViewById(R.id.iv_place_order))
        val orders = myOrders(TestApp.waitForNext(order) as MainActivity)
        // The newest order's summary shows the typed street, and the server's user record gains it
        // as a new address.
        click(row(orders.findViewById(R.id.rv_my_orders), 0).findViewById(R.id.rl_view))
        assertEquals("7, Kalverstraat,Amsterdam,Noord-Holland", text(TestApp.next(orders), R.id.txt_address2))
        val user = TestApp.server.restaurant.users.first { it.email == "demo@dosa.example" }
        assertTrue(user.addresses.any { it.address_2 == "Kalverstraat" && it.postcode == "1011 AB" })
        // The added address is taken out of the shared server data, so the demo user is back to
        // the addresses the other tests wait for.
        user.addresses.removeIf { it.address_2 == "Kalverstraat" }
    }

    @Test
    fun placeOrderWithCashOnDeliveryEndsAtHomeWithAnEmptyCart() {
        // Two curries make €29,50, and saved address 1 adds €2,50 delivery, so the grand total is
        // €32,00. Prices use a comma as the decimal mark.
        val order = placeOrder(TestApp.logIn(), R.id.rb_cod)
        assertEquals("€29,50", text(order, R.id.tv_item_total_price))
        assertEquals("€2,50", text(order, R.id.tv_delivery_charges))
        assertEquals("€32,00", text(order, R.id.tvGrand_total_price))
        assertEquals("Delivery in 30 minutes", text(order, R.id.tv_order_time))
        click(order.findViewById(R.id.iv_place_order))
        assertTrue(TestApp.waitForNext(order) is MainActivity)
        assertEquals(context.getString(R.string.order_placed), ShadowToast.getTextOfLatestToast())
        // Placing a cash order clears the stored cart, so getCartData gives null.
        assertNull(preferences.getCartData())
    }

    /**
     * Places an online order, lets test code mark its payment paid or leave it open, and follows the
     * checkout page's return URL; gives the screen and the status dialog.
     */
    private fun payOnline(paid: Boolean): Pair<PaymentWebViewActivity, AlertDialog> {
        // rb_mollie chooses online payment, so placing the order opens the payment WebView screen
        // instead of going home.
        val order = placeOrder(TestApp.logIn(), R.id.rb_mollie)
        click(order.findViewById(R.id.iv_place_order))
        val payment = TestApp.waitForNext(order) as PaymentWebViewActivity
        val webView = payment.findViewById<WebView>(R.id.webview)
        // The WebView loads exactly the checkout URL passed in the screen's intent.
        assertEquals(payment.intent.getStringExtra("checkout"), shadowOf(webView).lastLoadedUrl)
        // Marking the server's payment paid before the return URL is followed decides which status
        // the app reads back.
        if (paid) TestApp.server.restaurant.payments[payment.intent.getStringExtra("payment_id")!!]!!.status = "paid"
        // Calling the client's URL override with the shop's order URL plays the redirect that the
        // checkout page makes. The app then fetches the status and shows it in an AlertDialog.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, TestApp.server.baseUrl + "account/order/1")
        TestApp.waitUntil("payment dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
        return payment to ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun message(dialog: AlertDialog) = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun onlinePaymentReturnsToTheAppAndShowsTheStatus() {
        val (payment, dialog) = payOnline(paid = true)
        // A paid payment adds the success line. Its OK button returns home with an empty cart.
        assertEquals("Payment status: paid.\nYour Order Placed Successfully", message(dialog))
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(TestApp.next(payment) is MainActivity)
        assertNull(preferences.getCartData())
    }

    @Test
    fun unpaidOnlinePaymentShowsItsOpenStatus() {
        // An unpaid payment shows only its open status, with no success line.
        assertEquals("Payment status: open", message(payOnline(paid = false).second))
    }

    @Test
    fun myOrdersListsTheOrdersAndOpensTheSummary() {
        val main = TestApp.logIn()
        // Row 1, item 0 has options, so adding it opens a dialog where option 1 is chosen. The
        // lamb curries are then added by placeOrder.
        val paneer = TestApp.itemDetail(main, 1, 0)
        click(paneer.findViewById(R.id.iv_add_badge))
        val options = ShadowDialog.getLatestDialog()
        options.findViewById<Spinner>(R.id.choose_Spn).setSelection(1)
        click(options.findViewById(R.id.btn_add_to_order))
        TestApp.next(paneer)
        val order = placeOrder(main, R.id.rb_cod)
        val total = text(order, R.id.tvGrand_total_price)
        click(order.findViewById(R.id.iv_place_order))
        val orders = myOrders(TestApp.waitForNext(order) as MainActivity)
        val first = row(orders.findViewById(R.id.rv_my_orders), 0)
        // The list row shows the same grand total as the order screen.
        assertEquals(total, first.findViewById<TextView>(R.id.txt_order_total).text.toString())
        click(first.findViewById(R.id.rl_view))
        val summary = TestApp.next(orders) as OrderSummaryActivity
        // The €42,00 subtotal covers both lines: €29,50 for the curries leaves €12,50 for the
        // paneer with its option. Lamb Curry is the second product row.
        assertEquals("€42,00", text(summary, R.id.tv_sub_total_price))
        assertEquals(context.getString(R.string.cod), text(summary, R.id.txt_payment_mode))
        assertEquals("Lamb Curry", row(summary.findViewById(R.id.rv_products), 1).findViewById<TextView>(R.id.tv_item_name).text.toString())

        val holder = orders.findViewById<RecyclerView>(R.id.rv_my_orders).findViewHolderForAdapterPosition(0) as MyOrderViewHolder
        // Both formatters give 22:30 on 14 March as 12:30 AM on 15 March, two hours later and past
        // midnight.
        assertEquals("15 March at 12:30 AM", holder.formatDate("2026-03-14T22:30:00"))
        assertEquals("15 March at 12:30 AM", summary.formatDate("2026-03-14T22:30:00"))
        // A response with null data shows the no-orders placeholder instead of a list.
        orders.myorderSuccessful(MyOrdersData(null))
        assertEquals(View.VISIBLE, orders.findViewById<View>(R.id.tv_no_orders_placeholder).visibility)
    }
}
