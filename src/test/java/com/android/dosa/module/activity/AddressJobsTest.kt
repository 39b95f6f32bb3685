/*
 * Exercises the address book and the address editor against the demo user's addresses held by the
 * test server. Each test logs in, opens the book from the drawer and acts on its rows, then checks
 * both the screen and the server's stored records. The After step puts the demo addresses back, so
 * removals and edits made in one test do not carry into the next.
 */
package com.android.dosa.module.activity

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.dosa.R
import com.android.dosa.TestApp
import com.android.dosa.TestApp.click
import com.android.dosa.TestApp.row
import com.android.dosa.TestApp.type
import com.android.dosa.module.activity.addressbook.AddressBookActivity
import com.android.dosa.module.activity.editaddress.EditAddressActivity
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubs.server.Restaurant

@RunWith(RobolectricTestRunner::class)
class AddressJobsTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use looks the user up again in the server's current data.
     */
    private val demo get() = TestApp.server.restaurant.users.first { it.email == "demo@dosa.example" }
    /**
     * Field-by-field copies made when the test instance is built, so later edits to the live
     * address objects leave this saved list unchanged.
     */
    private val seeded = demo.addresses.map { Restaurant.Address(it.address_id, it.address_1, it.address_2, it.city, it.state, it.postcode, it.country_id) }

    @After
    fun restoreTheDemoAddresses() {
        demo.addresses.clear()
        demo.addresses.addAll(seeded)
    }

    private fun addressBook(): AddressBookActivity {
        val main = TestApp.logIn()
        // Fires the drawer item directly through the menu, without opening the drawer.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_address_book, 0)
        return TestApp.next(main) as AddressBookActivity
    }

    @Test
    fun addressBookListsAndRemovesAddresses() {
        val book = addressBook()
        val list = book.findViewById<RecyclerView>(R.id.rv_address_book)
        assertEquals("1012", row(list, 0).findViewById<TextView>(R.id.txt_zip_code).text.toString())
        // The demo user starts with two addresses.
        assertEquals(2, list.adapter!!.itemCount)

        click(row(list, 0).findViewById(R.id.rl_remove))
        TestApp.waitForToast("Your address has been removed")
        // Waits for the adapter count as well as the toast, since the row removal is checked
        // separately from the message.
        TestApp.waitUntil("one address left") { list.adapter!!.itemCount == 1 }
        click(row(list, 0).findViewById(R.id.rl_remove))
        // Removing the last address replaces the list with the empty placeholder.
        TestApp.waitUntil("no address left") { book.findViewById<View>(R.id.tv_no_items_placeholder).visibility == View.VISIBLE }
    }

    @Test
    fun editAddressShowsItsCountryValidatesAndSaves() {
        val book = addressBook()
        val list = book.findViewById<RecyclerView>(R.id.rv_address_book)
        click(row(list, 1).findViewById(R.id.rl_edit))
        val edit = TestApp.next(book) as EditAddressActivity
        assertEquals("Museumplein", edit.findViewById<EditText>(R.id.et_streetName).text.toString())
        val country = edit.findViewById<Spinner>(R.id.country)
        // The country container becomes visible only once the countries have arrived. After that,
        // the spinner must already point at the address's stored country, at position 2.
        TestApp.waitUntil("countries") { edit.findViewById<View>(R.id.rlCountry).visibility == View.VISIBLE }
        assertEquals(2, country.selectedItemPosition)

        // Validation runs in order and is reported at once: an empty state fails first, then a
        // two-character postcode, each read from the latest toast without waiting for the server.
        type(edit, R.id.et_state, "")
        click(edit.findViewById(R.id.btn_update_address))
        assertEquals(context.getString(R.string.state_is_required), ShadowToast.getTextOfLatestToast())
        type(edit, R.id.et_state, "Noord-Holland")
        type(edit, R.id.et_postcode, "10")
        click(edit.findViewById(R.id.btn_update_address))
        assertEquals(context.getString(R.string.validPostcode), ShadowToast.getTextOfLatestToast())

        type(edit, R.id.et_postcode, "1071 XX")
        type(edit, R.id.et_city, "Utrecht")
        // Spinner position 0 is expected to be stored as country id 21, as the check on the saved
        // record shows.
        country.setSelection(0)
        click(edit.findViewById(R.id.btn_update_address))
        TestApp.waitForToast("Your address has been updated")
        assertTrue(edit.isFinishing)
        val saved = demo.addresses.first { it.address_2 == "Museumplein" }
        assertEquals(listOf("Utrecht", "1071 XX", 21), listOf(saved.city, saved.postcode, saved.country_id))

        click(row(list, 0).findViewById(R.id.rl_edit))
        // The server answers nothing while its lock is held, so Update comes before the countries.
        val early = synchronized(TestApp.server.restaurant) {
            (TestApp.next(book) as EditAddressActivity).also { click(it.findViewById(R.id.btn_update_address)) }
        }
        TestApp.waitUntil("saved before the countries came") { early.isFinishing }
        // Saved without ever receiving the country list, the address keeps the country id it
        // already had, so an early update does not change the country.
        assertEquals(150, demo.addresses.first { it.address_2 == "Damrak" }.country_id)
    }
}
