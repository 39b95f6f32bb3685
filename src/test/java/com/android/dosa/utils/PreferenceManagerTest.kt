/*
 * Checks PreferenceManager's saved cart on a Robolectric application: quantities stop at stock,
 * two lines sharing menu id 1 stay apart by option id, a line at zero leaves the cart, and
 * clearing leaves no cart data.
 */
package com.android.dosa.utils

import com.android.dosa.data.response.Menu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceManagerTest {

    private val preferenceManager = PreferenceManager(RuntimeEnvironment.getApplication())

    private fun menu(id: Int, price: String, qty: Int, stock: Int, option: Int = 0) =
        Menu("", id, "item $id", null, price, 1, 1, stock, null, null, qty, selectedOptionId = option)

    @Test
    fun cartKeepsQuantityWithinStockAndDropsLineAtZero() {
        preferenceManager.saveCartData(arrayListOf(menu(1, "2.50", 1, 2), menu(1, "3.00", 1, 5, option = 7)))

        assertTrue(preferenceManager.addOrSubQty(1, 1, null, 0))
        assertFalse(preferenceManager.addOrSubQty(1, 1, null, 0))
        assertTrue(preferenceManager.addOrSubQty(1, 1, 4, 7))
        assertFalse(preferenceManager.addOrSubQty(1, 1, 4, 7))
        // The expected total is 2 × 2.50 + 5 × 3.00 = 20.00, because the option-0 line stopped at
        // its stock of 2 and the option-7 line at its stock of 5.
        assertEquals(2 * 2.50 + 5 * 3.00, preferenceManager.getItemTotal()!!, 0.001)

        preferenceManager.addOrSubQty(0, 1, null, 0)
        preferenceManager.addOrSubQty(0, 1, null, 0)
        // Two decrements take the option-0 line from 2 to 0, so only the option-7 line with the
        // same menu id is left.
        assertFalse(preferenceManager.checkSelectedOptionIdExists(1, 0))
        assertTrue(preferenceManager.checkSelectedOptionIdExists(1, 7))

        preferenceManager.removeItemFromCart(1, 7)
        assertEquals(0.0, preferenceManager.getItemTotal()!!, 0.0)
        preferenceManager.removelist()
        assertNull(preferenceManager.getCartData())
    }
}
