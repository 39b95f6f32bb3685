/*
 * Collects the string keys for intent extras. A value is found only when the writer and the reader
 * use the same key, matched exactly, including case.
 */
package com.android.dosa.constants

/**
 * This class includes the name
 * of intent constants
 */

object IntentConstants{

    const val USER_ID = "userId"
    const val PERSONAL = "personal"
    const val ADDRESS = "address"
    const val CHECKOUT = "checkout"
    const val COUPONNAME = "coupon_name"
    const val MENUTYPE = "menu_type"
    const val MENUURL = "menu_url"
    const val CATEGORY_ITEM = "categoryitem"
    /**
     * Keys mix camelCase and lowercase forms, so MENU_ITEM is "menuItem" while CATEGORY_ITEM is
     * "categoryitem". A key typed by hand instead of taken from the constant easily misses.
     */
    const val MENU_ITEM="menuItem"
    const val MENU_LIST="menulist"
    const val SELECTEDVALUE="selectedvalue"
    const val FINAL_PRICE="final_price"
    const val DELIVERYCHARGE="delivery_charge"
    const val DISCOUNT_PRICE="discount_price"
    const val COUPONID="couponid"
    const val COUPON_CODE="coupon_code"
    const val DISCOUNT="discount"
    const val FINAL="final"
    const val TOTAL="total"
    const val EDITADDRESS="edit_address"
    const val PAYMENTID="payment_id"
    const val ORDERVIEW="order_view"
    const val RESERVATIONSUMMARY="reservation_summary"
    const val SELECTEDDATE="selected_date"
    const val SELECTEDSLOT="selected_slot"
    const val SELECTEDPERSON="selected_person"
    const val DELIVERYTIME="delivery_time"

}
