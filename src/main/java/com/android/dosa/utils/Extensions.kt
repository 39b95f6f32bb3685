package com.android.dosa.utils

import android.app.Activity
import android.content.Context
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Shared helpers: input checks, image loading, price, time and date formatting, keyboard.
 */
object Extensions {

    private const val TIME_FORMAT = "HH:mm"
    private const val DATE_FORMAT = "yyyy-MM-dd"

    fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Shows the placeholder, then the image at url once it has loaded.
     */
    fun loadImage(imageView: ImageView, url: String?, @DrawableRes placeholder: Int) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView)
    }

    @JvmName("loadImageInto")
    fun ImageView.loadImage(url: String?, @DrawableRes placeholder: Int) {
        loadImage(this, url, placeholder)
    }

    /**
     * Two decimals. With display true the decimal mark is a comma; with false it is a dot, so the
     * result parses with toDouble() and can be summed or sent to the server.
     */
    fun decimalprice(price: String, display: Boolean = true): String {
        val formatted = String.format(Locale.US, "%.2f", price.toDouble())
        return if (display) formatted.replace('.', ',') else formatted
    }

    fun String.decimalprice(): String {
        return decimalprice(this)
    }

    fun priceWithComma(price: String): String {
        return decimalprice(price)
    }

    /**
     * Adds minutes to a time in the server's HH:mm format and returns the same format.
     */
    fun addInterval(time: String, minutes: Int): String = shift(time, TIME_FORMAT, Calendar.MINUTE, minutes)

    /**
     * Minutes from one HH:mm time forward to another, through midnight where the second is earlier.
     */
    fun minutesBetween(from: String, to: String): Int {
        val format = SimpleDateFormat(TIME_FORMAT, Locale.US)
        return ((format.parse(to)!!.time - format.parse(from)!!.time) / 60000).toInt().mod(24 * 60)
    }

    /**
     * The day after a yyyy-MM-dd date, in the same format.
     */
    fun incrementDate(date: String): String = shift(date, DATE_FORMAT, Calendar.DAY_OF_MONTH, 1)

    private fun shift(value: String, pattern: String, field: Int, amount: Int): String {
        val format = SimpleDateFormat(pattern, Locale.US)
        val calendar = Calendar.getInstance()
        calendar.time = format.parse(value)!!
        calendar.add(field, amount)
        return format.format(calendar.time)
    }

    fun hideKeyboard(view: View) {
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun closeKeyBoard(view: View, activity: Activity) {
        hideKeyboard(view)
    }
}
