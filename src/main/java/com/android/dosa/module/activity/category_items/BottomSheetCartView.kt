/*
 * Shows the cart in a bottom sheet. onCreateView inflates the layout, sends the view-cart button's
 * clicks to onClick and passes the view to setinitialui. setinitialui loads the cart list from
 * preferences into a BottomSheetAdapter and shows the item count. A click on the button opens
 * CartActivity and closes the sheet.
 */
package com.android.dosa.module.activity.category_items

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.dosa.R
import com.android.dosa.module.activity.cart.CartActivity
import com.android.dosa.module.activity.category_items.adapters.BottomSheetAdapter
import com.android.dosa.utils.PreferenceManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Host activity and preferences arrive through the constructor; the activity serves as the Intent
 * context for opening the cart. A sheet that the system makes again after its activity is
 * recreated comes without them, and takes both from the activity it is attached to.
 */
class BottomSheetCartView(private var context: CategoryItemActivity? = null, var preferenceManager: PreferenceManager? = null) :
    BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Set only by getInstance, which stores the sheet it builds here.
     */
    var bottomview: BottomSheetCartView? = null
    var bottomSheetAdapter: BottomSheetAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The as cast throws if the sheet is attached to any other activity type.
        if (context == null) {
            context = activity as CategoryItemActivity
            preferenceManager = PreferenceManager(context!!)
        }
        val view: View = inflater.inflate(R.layout.bottom_sheet, container, false)
        val viewcart: Button = view.findViewById(R.id.btn_viewcart)
        viewcart.setOnClickListener(this)
        setinitialui(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Reads the cart twice: once for the adapter and once for the count, so three items give the
     * label "3 items". A span count of 1 with horizontal orientation lays the items out as one row
     * that scrolls sideways.
     */
    fun setinitialui(view: View): View {
        bottomSheetAdapter = BottomSheetAdapter(preferenceManager!!.getCartData())
        val size = preferenceManager!!.getCartData()!!.size
        view.findViewById<TextView>(R.id.tv_total_items).text = "$size items"
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_selected_items)
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 1, GridLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = bottomSheetAdapter
        return view
    }

    /**
     * Builds and returns a new sheet rather than this one, so callers must show the returned
     * instance.
     */
    fun getInstance(context: CategoryItemActivity, preferenceManager: PreferenceManager): BottomSheetCartView {
        bottomview = BottomSheetCartView(context, preferenceManager)
        return bottomview as BottomSheetCartView
    }

    override fun onClick(v: View?) {
        when (v) {
            // Compares the clicked view with the button found in the fragment's root view; any
            // other view is ignored.
            view!!.findViewById<Button>(R.id.btn_viewcart) -> {
                startActivity(Intent(context, CartActivity::class.java))
                dismiss()
            }
        }
    }
}
