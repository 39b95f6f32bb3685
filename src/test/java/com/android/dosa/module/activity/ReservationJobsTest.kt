/*
 * Tests table reservations from the reservation tab: spinners filled from the server, the time
 * slots a search returns, booking one, and the logged-in user's reservation list and summary.
 * findTable selects persons, a date given as days after today, and a time. It idles the main
 * looper after each choice so the spinner listeners run in turn, then searches. book picks a slot
 * and opens the completion screen. Bookings go to the shared TestApp.server, so a slot booked for
 * a party is no longer offered to the same search.
 */
package com.android.dosa.module.activity

import android.view.View
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.dosa.R
import com.android.dosa.TestApp
import com.android.dosa.TestApp.click
import com.android.dosa.TestApp.row
import com.android.dosa.TestApp.type
import com.android.dosa.data.response.ReservationData
import com.android.dosa.module.activity.complete_reservation.CompleteReservationActivity
import com.android.dosa.module.activity.recent_reservation.RecentReservationActivity
import com.android.dosa.module.activity.reservation_summary.ReservationSummaryActivity
import com.android.dosa.module.fragment.reservation.ReservationFragment
import com.android.dosa.utils.Extensions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ReservationJobsTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Reservation tab: persons, date (days after today) and time picked, then "find table".
     */
    private fun findTable(main: MainActivity, persons: Int, day: Int, time: Int): View {
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.reservation
        // The tab is ready once the date spinner holds 14 dates. A missing spinner or adapter
        // reads as null, so the wait goes on.
        TestApp.waitUntil("reservation data") { main.findViewById<Spinner>(R.id.date_Spn)?.adapter?.count == 14 }
        val tab = main.findViewById<View>(R.id.nav_host_fragment)
        // The person spinner starts at one person, so index persons - 1 picks that many people.
        // Date and time are indexes as given.
        for ((id, position) in listOf(R.id.person_Spn to persons - 1, R.id.date_Spn to day, R.id.time_Spn to time)) {
            tab.findViewById<Spinner>(id).setSelection(position)
            shadowOf(main.mainLooper).idle()
        }
        click(tab.findViewById(R.id.btn_find_table))
        return tab
    }

    private fun slots(tab: View): List<String> {
        val list = tab.findViewById<RecyclerView>(R.id.rv_times)
        return (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<Button>(R.id.btn_select_time).text.toString() }
    }

    private fun book(main: MainActivity, tab: View, slot: Int): CompleteReservationActivity {
        click(row(tab.findViewById(R.id.rv_times), slot).findViewById(R.id.btn_select_time))
        click(tab.findViewById(R.id.iv_complete_reservation))
        return TestApp.next(main) as CompleteReservationActivity
    }

    @Test
    fun findTableFillsTheSpinnersFromTheServerAndShowsSlots() {
        val main = TestApp.launch()
        val tab = findTable(main, 2, 1, 2)
        // Eight party sizes and 21 times come from the server's reservation data.
        assertEquals(8, tab.findViewById<Spinner>(R.id.person_Spn).adapter.count)
        assertEquals(21, tab.findViewById<Spinner>(R.id.time_Spn).adapter.count)
        TestApp.waitUntil("slots") { tab.findViewById<View>(R.id.rv_times).visibility == View.VISIBLE }
        // Time index 2 gives five slots, half an hour apart, starting at 13:00.
        assertEquals(listOf("13:00", "13:30", "14:00", "14:30", "15:00"), slots(tab))

        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.home
        findTable(main, 2, 1, 2)
        // After a trip home and back, the fragment is reached through the nav host's primary
        // navigation fragment so data can be fed to it directly.
        val reservation = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as ReservationFragment
        assertEquals(14, reservation.actualdatelist.size)
        // With this data the list's last three times are 21:30, 22:00 and 22:15. It ends on 22:15
        // instead of stepping past it.
        reservation.reservationDataSuccess(ReservationData("22:15", 14, 8, "12:00", 30, LocalDate.now().toString()))
        assertEquals(listOf("21:30", "22:00", "22:15"), reservation.timelist.takeLast(3))
    }

    @Test
    fun bookATableThenTheFullSlotIsTaken() {
        val main = TestApp.launch()
        val tab = findTable(main, 8, 3, 4)
        TestApp.waitUntil("slots") { tab.findViewById<View>(R.id.rv_times).visibility == View.VISIBLE }
        // For eight people on day 3 at time index 4, slot 0 is 14:00.
        val booking = book(main, tab, 0)
        assertEquals("14:00", booking.findViewById<TextView>(R.id.txt_time).text.toString())
        click(booking.findViewById(R.id.btn_complete_reservation))
        // The empty form is refused first with the first-name toast.
        assertEquals(context.getString(R.string.first_name_req), ShadowToast.getTextOfLatestToast())
        type(booking, R.id.et_firstName, "Meera")
        type(booking, R.id.et_lastName, "Nair")
        type(booking, R.id.et_email, "meera@example.com")
        type(booking, R.id.et_telephone, "0655544433")
        click(booking.findViewById(R.id.btn_complete_reservation))
        // With the form filled, the booking succeeds and returns home.
        TestApp.waitForToast("Your table is booked")
        val home = TestApp.next(booking) as MainActivity

        val again = findTable(home, 8, 3, 4)
        TestApp.waitUntil("slots") { again.findViewById<View>(R.id.rv_times).visibility == View.VISIBLE }
        // The same search now starts at 14:30, because 14:00 was taken for this party size.
        assertEquals("14:30", slots(again).first())
    }

    @Test
    fun myReservationsListsTheUsersBookingsAndOpensTheSummary() {
        val main = TestApp.logIn()
        val tab = findTable(main, 2, 5, 0)
        TestApp.waitUntil("slots") { tab.findViewById<View>(R.id.rv_times).visibility == View.VISIBLE }
        val booking = book(main, tab, 1)
        // The logged-in user's first name fills the form.
        assertEquals("Demo", booking.findViewById<TextView>(R.id.et_firstName).text.toString())
        type(booking, R.id.et_special_requests, "window table")
        click(booking.findViewById(R.id.btn_complete_reservation))
        val home = TestApp.waitForNext(booking) as MainActivity

        home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_reservation, 0)
        val recent = TestApp.next(home) as RecentReservationActivity
        click(row(recent.findViewById(R.id.rv_recent_reservation), 0).findViewById(R.id.rl_view))
        val summary = TestApp.next(recent) as ReservationSummaryActivity
        // Date index 5 was picked, so the stored date is five days after today.
        val date = LocalDate.now().plusDays(5)
        assertEquals(date.toString(), summary.intent.getParcelableExtra<com.android.dosa.data.response.RecentReservationData>("reservation_summary")!!.reserve_date)
        assertEquals("window table", summary.findViewById<TextView>(R.id.txt_comment).text.toString())
        assertEquals("2", summary.findViewById<TextView>(R.id.txt_guest).text.toString())
    }

    @Test
    fun timesStepInTheServersFormatAndDatesRollOver() {
        // addInterval adds minutes to an HH:mm time and wraps past midnight: 23:30 + 45 = 00:15.
        // incrementDate handles the leap day and the year change.
        assertEquals("12:30", Extensions.addInterval("12:00", 30))
        assertEquals("00:15", Extensions.addInterval("23:30", 45))
        assertEquals("2024-02-29", Extensions.incrementDate("2024-02-28"))
        assertEquals("2025-01-01", Extensions.incrementDate("2024-12-31"))
    }
}
