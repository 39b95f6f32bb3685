/*
 * Shows one menu item passed in through intent extras, lets the user set a quantity and, for items
 * with options, pick an option and comment in a dialog, then appends the item to the cart kept in
 * PreferenceManager and opens CartActivity. onCreate injects dependencies, attaches the presenter,
 * wires the buttons and fills the views from the intent. onDestroy undoes the injection and
 * presenter setup. The quantity is held only as text in tvCount_detail and parsed to Int on each
 * use; the dialog keeps its own counter mirrored into it. Tapping another item in the extras row
 * restarts this screen with that item through openItemDetail.
 */
package com.android.dosa.module.activity.detail

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.android.dosa.R
import com.android.dosa.data.response.Category
import com.android.dosa.data.response.Menu
import com.android.dosa.data.response.OptionListData
import com.android.dosa.module.activity.cart.CartActivity
import com.android.dosa.module.activity.detail.adapter.OptionAdapter
import com.android.dosa.module.application.DosaApplication
import com.android.dosa.module.fragment.home.HomeFragmentInteface
import com.android.dosa.module.fragment.home.adapters.CategoryAdapter
import com.android.dosa.mvp.BaseMvpActivity
import com.android.dosa.utils.Extensions
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_detail.*

class DetailActivity : BaseMvpActivity(), DetailContract.View, View.OnClickListener,
    HomeFragmentInteface {

    // Set by the detail component in onCreate, attached there and detached and unregistered in
    // onDestroy.
    @Inject
    lateinit var mPresenter: DetailPresenter

    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler

    @Inject
    lateinit var preferenceManager: PreferenceManager
    // Set in getintentdata from the "menuItem" extra; the dialog writes the chosen option, type
    // and comment onto this same object before addToCart stores it in the cart.
    lateinit var menuitem: Menu
    private var categoryAdapter: CategoryAdapter? = null
    // Unfiltered copy of the "menulist" extra, passed to CategoryAdapter next to the filtered
    // list.
    var extraslist: ArrayList<Menu> = ArrayList()

    var selectedOptionInSpinner: String = ""

    // Built in customDialog from the first option's values; the spinner listener reads items from
    // it by position.
    var optionAdapter: OptionAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_detail)

        (application as DosaApplication).createDetailComponent(this)?.inject(this)
        // mPresenter and preferenceManager are lateinit and only set by the inject call above, so
        // attaching and reading the intent must come after it.
        mPresenter.attachView(this)
        setVisibility()
        setOnclickListners()
        getintentdata()
    }

    private fun setOnclickListners() {
        iv_add_badge.setOnClickListener(this)
        iv_subtract.setOnClickListener(this)
        iv_addition.setOnClickListener(this)
        iv_backarrow.setOnClickListener(this)
    }

    private fun setVisibility() {
        drawer_btn.visibility = View.GONE
    }

    private fun getintentdata() {
        // The !! throws when the extra is missing, so every caller must pass "menuItem".
        menuitem = intent.getParcelableExtra<Menu>("menuItem")!!
        val menulist = intent.getParcelableArrayListExtra<Menu>("menulist")
        if (menulist != null) {
            // extraslist keeps the full list, while menulist loses the entry with menuitem's id,
            // so the extras row omits the item being shown.
            extraslist.addAll(menulist)
            menulist.removeAll { it.menu_id == menuitem.menu_id }
            setdataui(menuitem, menulist)
        } else {
            // With a null list setdataui skips the extras adapter and leaves tv_extras at its
            // layout visibility.
            setdataui(menuitem, menulist)
        }
    }

    fun setdataui(menu: Menu, menulist: ArrayList<Menu>?) {
        setVegorNonveg(menu.menu_type_id)
        if (menulist != null) {
            categoryAdapter =
                CategoryAdapter(this, this, menulist, extraslist, preferenceManager)
            // A span count of 1 with HORIZONTAL orientation lays the extras out as a single
            // scrolling row.
            rv_detail_extras.layoutManager = GridLayoutManager(
                rv_detail_extras.context,
                1,
                GridLayoutManager.HORIZONTAL,
                false
            )
            rv_detail_extras.adapter = categoryAdapter
            tv_extras.visibility = View.VISIBLE
        }

        // menu_name must be non-null or this throws.
        tv_meal_name.text = menu.menu_name!!.trim()

        // The image loads only when both menu_image and its file_name are present; R.drawable.logo
        // is passed as the fallback.
        if (menu.menu_image != null && menu.menu_image!!.file_name != null) {
            Extensions.loadImage(
                iv_detail,
                menu.menu_image!!.file_name, R.drawable.logo
            )
        }

        // The currency string from preferences is prefixed to the formatted price; menu_price must
        // be non-null.
        tv_price.text = preferenceManager.getcurrency() + Extensions.decimalprice(menu.menu_price!!)
        tv_meal_description.text = menu.menu_description
    }

    // Type id 1 selects the iv_veg drawable, and any other value including null selects iv_nonveg;
    // both branches hide the view.
    private fun setVegorNonveg(menu_type_id: Int?) {
        if (menu_type_id != null && menu_type_id == 1) {
            iv_veg.visibility = View.GONE
            iv_veg.setImageDrawable(resources.getDrawable(R.drawable.iv_veg))
        } else {
            iv_veg.visibility = View.GONE
            iv_veg.setImageDrawable(resources.getDrawable(R.drawable.iv_nonveg))
        }
    }

    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    // Called through HomeFragmentInteface by CategoryAdapter; finishing first means tapping an
    // extra replaces this screen instead of stacking another copy on top.
    override fun openItemDetail(menuitem: Menu?, menulist: ArrayList<Menu>?) {
        finish()
        val mIntent = Intent(this@DetailActivity, DetailActivity::class.java)
        mIntent.putExtra("menuItem", menuitem)
        mIntent.putExtra("menulist", menulist)
        startActivity(mIntent)
    }

    override fun onClick(view: View?) {
        when {
            view == iv_backarrow -> {
                finish()
            }
            view == iv_add_badge -> {
                // Items with a non-empty menu_options list go through the dialog; others are added
                // straight away with the screen counter.
                if (menuitem.menu_options != null && menuitem.menu_options!!.isNotEmpty()) {
                    customDialog()
                } else {
                    addToCart(tvCount_detail.text.toString(), false)
                }
            }
            view == iv_subtract -> {
                // The counter never drops below 1: 2 becomes 1, and 1 stays 1.
                if (tvCount_detail.text.toString().toInt() != 1) {
                    tvCount_detail.text =
                        (tvCount_detail.text.toString().toInt() - 1).toString()
                }

            }
            view == iv_addition -> {
                tvCount_detail.text =
                    (tvCount_detail.text.toString().toInt() + 1).toString()
            }
        }
    }

    // A new dialog is built on each tap, so the comment field starts empty every time.
    private fun customDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.custom_dialog)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.findViewById<TextView>(R.id.tv_product_name).text = menuitem.menu_name
        // Only the first entry of menu_options is used; the !! throws if that entry is null.
        dialog.findViewById<TextView>(R.id.tv_option_required).text =
            menuitem.menu_options?.get(0)!!.option.option_name
        dialog.findViewById<TextView>(R.id.tv_meal_description_dialog).text =
            menuitem.menu_description
        // The dialog layout reuses the tvCount_detail id for its own counter, seeded from the
        // screen counter.
        val tvCountQty = dialog.findViewById<TextView>(R.id.tvCount_detail)
        tvCountQty.text = tvCount_detail.text.toString()
        val chooseSpinner = dialog.findViewById<Spinner>(R.id.choose_Spn)
        if (menuitem.menu_options?.get(0) != null) {
            optionAdapter = OptionAdapter(
                this,
                menuitem.menu_options!!.get(0)!!.option.option_values as ArrayList<OptionListData>,
                preferenceManager
            )
        }
        chooseSpinner.adapter = optionAdapter

        chooseSpinner.setSelection(0)

        chooseSpinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The chosen value is stored on menuitem; addToCart uses selectedOptionId to find
                // an existing cart entry with the same option.
                menuitem.selectedOptionId = optionAdapter!!.getItem(position)!!
                menuitem.selectedType = optionAdapter!!.getSelectedItemName(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        // Quantity changes in the dialog are mirrored to the detail screen counter
        dialog.findViewById<ImageView>(R.id.iv_subtract).setOnClickListener {
            // Same floor of 1 as the screen counter.
            if (tvCountQty.text.toString().toInt() != 1) {
                tvCountQty.text =
                    (tvCountQty.text.toString().toInt() - 1).toString()
                tvCount_detail.text = tvCountQty.text.toString().toInt().toString()
            }
        }
        dialog.findViewById<ImageView>(R.id.iv_addition).setOnClickListener {
            tvCountQty.text =
                (tvCountQty.text.toString().toInt() + 1).toString()
            tvCount_detail.text = tvCountQty.text.toString().toInt().toString()
        }
        val etComment = dialog.findViewById<EditText>(R.id.et_comments)
        dialog.findViewById<Button>(R.id.btn_add_to_order).setOnClickListener {
            // The comment is written onto menuitem before addToCart saves it, so it is kept in the
            // stored cart entry.
            menuitem.comment = etComment.text.toString()
            addToCart(
                tvCountQty.text.toString(),
                true
            )
            // The dialog closes whether addToCart accepted the quantity or showed the exceed
            // error.
            dialog.cancel()
        }

        dialog.findViewById<ImageView>(R.id.rl_parent_cancel).setOnClickListener {
            dialog.cancel()
        }
        dialog.show()
    }

    // When addItemTocartWithDialogQty is false the stored quantity comes from the screen counter
    // instead of dialogQty. The stock check always compares stock_qty with the screen counter, and
    // a null stock_qty always refuses. Example: stock 5 and counter 3 passes, qty becomes 3 and
    // the item is appended; counter 6 shows the exceed error and the cart is unchanged.
    fun addToCart(dialogQty: String, addItemTocartWithDialogQty: Boolean) {
        var dialogQty = dialogQty
        if (!addItemTocartWithDialogQty) {
            dialogQty = tvCount_detail.text.toString()
        }
        // Only when some cart entry already has this menu id does the option-matching removal run;
        // otherwise the item is appended with no removal.
        if (preferenceManager.getMenuFromCartWithId(menuitem.menu_id!!)) {
            if (menuitem.stock_qty != null && menuitem.stock_qty!! >= tvCount_detail.text.toString()
                    .toInt()
            ) {
                // An existing cart entry with the same menu id and option is removed only once the
                // quantity passes, so re-adding replaces it instead of duplicating it, and a refused
                // quantity leaves the cart as it was.
                if (preferenceManager.checkSelectedOptionIdExists(
                        menuitem.menu_id!!,
                        menuitem.selectedOptionId
                    )
                ) {
                    preferenceManager.removeItemFromCart(menuitem.menu_id!!, menuitem.selectedOptionId)
                }
                // The saved list is copied, the item appended and the whole list saved back.
                val cartdatalist: ArrayList<Menu> = ArrayList()
                if (preferenceManager.getCartData() != null) {
                    cartdatalist.addAll(preferenceManager.getCartData()!!)
                }
                // toInt throws if the quantity text is not a number.
                menuitem.qty = dialogQty.toInt()
                cartdatalist.add(menuitem)
                preferenceManager.saveCartData(cartdatalist)
                // This activity is not finished here, so it stays behind CartActivity.
                startActivity(Intent(this, CartActivity::class.java))
                return
            } else {
                showError(resources.getString(R.string.exceed))
            }
        } else {
            if (menuitem.stock_qty != null && menuitem.stock_qty!! >= tvCount_detail.text.toString()
                    .toInt()
            ) {
                val cartdatalist: ArrayList<Menu> = ArrayList()
                if (preferenceManager.getCartData() != null) {
                    cartdatalist.addAll(preferenceManager.getCartData()!!)
                }
                menuitem.qty = dialogQty.toInt()
                cartdatalist.add(menuitem)
                preferenceManager.saveCartData(cartdatalist)
                startActivity(Intent(this, CartActivity::class.java))
                return
            } else {
                showError(resources.getString(R.string.exceed))
            }
        }

    }


    // Required by HomeFragmentInteface; this screen does nothing with category selections.
    override fun categoryMenu(categoryitem: Category, scrollbool: Boolean, positon: Int) {

    }

    // Releases the detail component created in onCreate, then detaches and unregisters the
    // presenter.
    override fun onDestroy() {
        super.onDestroy()
        (application as DosaApplication).releaseDetailComponent()
        mPresenter.detachView()
        mPresenter.unRegister()
    }
}
