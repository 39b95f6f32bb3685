/*
 * Shows one category's menu items in a list, with a switch that narrows the list to items whose
 * menu_type_id is 1, and lets the user put items into a cart kept by PreferenceManager. The
 * category arrives as a Parcelable intent extra and is re-read and re-rendered through setdataui
 * on every resume. Taps from the list adapter come back through addToCartItem, which either
 * toggles a plain item in or out of the cart or opens a dialog to pick an option and quantity.
 * Both add paths end in addToCart, which checks stock, saves the cart and shows the cart bottom
 * sheet. The injected presenter is attached in onCreate and detached in onDestroy.
 */
package com.android.dosa.module.activity.category_items

import android.app.Dialog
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

import androidx.recyclerview.widget.LinearLayoutManager

import com.android.dosa.R
import com.android.dosa.data.response.Category
import com.android.dosa.data.response.Menu
import com.android.dosa.data.response.OptionListData
import com.android.dosa.module.activity.category_items.adapters.CategoryItemAdapter
import com.android.dosa.module.activity.detail.adapter.OptionAdapter
import com.android.dosa.module.application.DosaApplication
import com.android.dosa.mvp.BaseMvpActivity
import com.android.dosa.utils.Extensions
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler

import kotlinx.android.synthetic.main.activity_category_item.*

import javax.inject.Inject

class CategoryItemActivity : BaseMvpActivity(), CategoryItemContract.View, CategoryItemInterface, View.OnClickListener {

    @Inject
    lateinit var mPresenter: CategoryItemPresenter

   @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler

   @Inject
    lateinit var preferenceManager: PreferenceManager

    /**
     * Replaced by a new instance on every setdataui call; the dialog callbacks refresh whichever
     * adapter is current at that moment.
     */
    private  var categoryItemAdapter: CategoryItemAdapter?=null;

    /**
     * Built in customDialog from the item's first option group and read by the spinner listener to
     * turn a position into an option id and name.
     */
    var optionAdapter: OptionAdapter?=null;

    /**
     * Fragment tag under which the cart bottom sheet is shown.
     */
    private val BOTTOMTAG  ="bottomsheet"

    var  categoryitem: Category?=null

    private var categorylistnew: ArrayList<Menu> = arrayListOf()

    private var vegMEnu: ArrayList<Menu> = arrayListOf()
    /**
     * Null until the switch is first clicked, then copies labelswitch.isOn; null and true both
     * show the full list.
     */
    private var  labelboolean : Boolean?=null
    /**
     * Built in onCreate from the injected PreferenceManager, so it can only be created after
     * injection.
     */
    lateinit var bottomSheet : BottomSheetCartView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
          setContentView(R.layout.activity_category_item)
        // Injection has to run before anything touches the lateinit fields; attachView and the
        // bottom sheet below both depend on it.
        val categoryItemComponent = (application as DosaApplication).createCategoryItemComponent(this);
        categoryItemComponent?.inject(this)

        mPresenter.attachView(this)
           bottomSheet = BottomSheetCartView(this,preferenceManager)
        setInitialUi();

    }

    private fun setInitialUi() {
        val drawbar=findViewById<ImageView>(R.id.drawer_btn)
           drawbar!!.visibility=View.GONE

          val backarrow=findViewById<ImageView>(R.id.iv_backarrow)
          backarrow.setOnClickListener(this)

        /*For veg and non veg switch **/
        labelswitch.labelOff=""
        labelswitch.labelOn=""
        labelswitch.colorOn = resources.getColor(R.color.white)
        labelswitch.colorOff = resources.getColor(R.color.itemdivider)

        // Each click picks the colours from the switch's isOn state and re-renders from the
        // category's full menu, so the filter is applied to the whole menu again rather than to
        // the list already shown.
        labelswitch.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                if(!labelswitch.isOn) {
                    labelswitch.colorOn = resources.getColor(R.color.lightgreen)
                    labelswitch.colorOff = resources.getColor(R.color.vegswitch)

                }else{
                    labelswitch.colorOn = resources.getColor(R.color.white)
                    labelswitch.colorOff = resources.getColor(R.color.itemdivider)
                }
                labelboolean=labelswitch.isOn

                setdataui(categoryitem,categoryitem!!.menu as ArrayList<Menu>)

            }
        })

    }

    override fun onResume() {
        super.onResume()
        // Reading the extra here rather than in onCreate rebuilds the list, banner and name each
        // time the screen comes back to the front.
        getintentdata()

    }

    private fun getintentdata() {
        // Requires a "categoryitem" extra whose menu is an ArrayList; the !! and the cast throw
        // otherwise.
        categoryitem = intent.getParcelableExtra<Category>("categoryitem")
        setdataui(categoryitem,categoryitem!!.menu as ArrayList<Menu>)

    }

    fun setdataui(categoryitem:Category?, categorylist: ArrayList<Menu>) {


        // Example: a menu whose items have menu_type_id 1, 2 and 1 shows all three while
        // labelboolean is null or true, and only the two type-1 items once the switch reports
        // false.
        if(labelboolean==null || labelboolean == true){
                categoryItemAdapter= CategoryItemAdapter(this,preferenceManager,this,categorylist,labelboolean)
                // A fresh adapter and layout manager are set on each call instead of updating the
                // existing adapter.
                rv_categoryitems.layoutManager = LinearLayoutManager(rv_categoryitems.context)
                rv_categoryitems.adapter = categoryItemAdapter
        }else {
           // Switch off: only items with menu_type_id 1, collected once
           if (vegMEnu.isEmpty()) {
               for (list in categorylist) {
                   if (!labelboolean!!) {
                       if(list.menu_type_id==1) {
                           vegMEnu.add(list)
                       }
                   }
               }
           }
            categoryItemAdapter= CategoryItemAdapter(this,preferenceManager,this,vegMEnu,labelboolean)
            rv_categoryitems.layoutManager = LinearLayoutManager(rv_categoryitems.context)
            rv_categoryitems.adapter = categoryItemAdapter

        }


        // The banner is loaded only when the category has an image; otherwise the view is left
        // untouched.
        if(categoryitem!!.category_image !=null){
            val ivBannerCategory = findViewById<ImageView>(R.id.iv_banner_category)
            with(Extensions) {
                ivBannerCategory.loadImage(categoryitem.category_image!!.file_name!!, R.drawable.logo)
            }
        }
        val tvCategoryName = findViewById<TextView>(R.id.tv_category_name)
        tvCategoryName.text = categoryitem.name!!.trim()


    }

    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    /**
     * Four cases by cart membership (menu_id) and options: an item with options always opens the
     * dialog; an item without options that is already in the cart is removed, and one that is not
     * yet in the cart is added with quantity 1, so repeated taps toggle it.
     */
    override fun addToCartItem(menuitem: Menu) {
        if (preferenceManager.getMenuFromCartWithId(menuitem.menu_id!!)) {
            if (menuitem.menu_options != null && menuitem.menu_options!!.isNotEmpty() ) {
                customDialog(menuitem)
            } else {
                preferenceManager.removeItemFromCart(
                    menuitem.menu_id!!,
                    menuitem.selectedOptionId
                )
            }
        } else {
            if (menuitem.menu_options != null && menuitem.menu_options!!.isNotEmpty()) {
                customDialog(menuitem)
            } else {
                addToCart(menuitem, "1")
            }

        }

    }

    /**
     * Once the quantity passes the stock check, any cart entry with the same menu_id and
     * selectedOptionId is removed before the new one is appended, so adding again replaces that
     * entry's quantity instead of adding a second entry; a refused quantity leaves the cart as it was.
     */
    private fun addToCart(menuitem: Menu, dialogQty: String) {

        // A null stock_qty counts as no stock. Example: stock_qty 3 accepts "3" but refuses "4"
        // with the exceed message and returns before the bottom sheet is shown.
        if (menuitem.stock_qty != null && menuitem.stock_qty!! >= dialogQty.toInt()) {
            if (preferenceManager.getMenuFromCartWithId(menuitem.menu_id!!)) {
                if(preferenceManager.checkSelectedOptionIdExists(menuitem.menu_id!!,menuitem.selectedOptionId)){
                    preferenceManager.removeItemFromCart(menuitem.menu_id!!,menuitem.selectedOptionId)
                }
            }
            val selectedMenuItems: ArrayList<Menu> = arrayListOf()
            // The stored cart is copied into a new list so the item can be appended and the whole
            // list written back in one save.
            if (preferenceManager.getCartData() != null) {
                selectedMenuItems.addAll(preferenceManager.getCartData()!!)
            }
            // The quantity and any comment or option set by the dialog are written onto the passed
            // Menu object before it is saved.
            menuitem.qty= dialogQty.toInt()
            selectedMenuItems.add(menuitem)
            preferenceManager.saveCartData(selectedMenuItems)

        } else {
            showError(resources.getString(R.string.exceed))
            return
        }

        bottomSheet.getInstance(this,preferenceManager).show(supportFragmentManager, BOTTOMTAG)

    }

    var selectedOptionInSpinner:String = ""
    private fun customDialog(menuitem: Menu) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.custom_dialog)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        val product_name = dialog.findViewById(R.id.tv_product_name) as TextView
        product_name.text = menuitem.menu_name
        val tv_optionsRequired = dialog.findViewById(R.id.tv_option_required) as TextView
        // Only the item's first option group is offered; menu_options must be non-empty, which
        // addToCartItem checks before calling here.
        tv_optionsRequired.text = menuitem.menu_options!![0].option.option_name

        val tv_description = dialog.findViewById(R.id.tv_meal_description_dialog) as TextView
        tv_description.text = menuitem.menu_description

        val tv_count_qty = dialog.findViewById(R.id.tvCount_detail) as TextView
        tv_count_qty.text = "1"

        val chooseSpn = dialog.findViewById(R.id.choose_Spn) as Spinner

        if (menuitem.menu_options?.get(0) != null) {
            optionAdapter = OptionAdapter(this, menuitem.menu_options!![0].option.option_values as ArrayList<OptionListData>,preferenceManager)
        }
        chooseSpn.adapter = optionAdapter

        chooseSpn.setSelection(0)
        // The listener writes the chosen option id and name onto menuitem, where addToCart later
        // reads selectedOptionId to find and replace a matching cart entry.
        chooseSpn.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                menuitem.selectedOptionId = optionAdapter!!.getItem(position)!!
                menuitem.selectedType    = optionAdapter!!.getSelectedItemName(position)
            }
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }

        val iv_subtract = dialog.findViewById(R.id.iv_subtract) as ImageView
        iv_subtract.setOnClickListener {
            // Quantity never drops below 1; the plus button has no upper bound here, and the stock
            // limit is enforced only in addToCart.
            if (tv_count_qty.text.toString().toInt() != 1) {
                tv_count_qty.text = (tv_count_qty.text.toString().toInt() - 1).toString()
            }
        }

        val iv_addition = dialog.findViewById(R.id.iv_addition) as ImageView
        iv_addition.setOnClickListener {
            tv_count_qty.text = (tv_count_qty.text.toString().toInt() + 1).toString()
        }

        val et_comments = dialog.findViewById(R.id.et_comments) as EditText
        val btn_Add_to_cart = dialog.findViewById(R.id.btn_add_to_order) as Button
        btn_Add_to_cart.setOnClickListener {
            menuitem.comment = et_comments.text.toString()
            addToCart(menuitem, tv_count_qty.text.toString())

            // Cancelling rather than dismissing fires the cancel listener, which refreshes the
            // list after an add.
            dialog.cancel()
        }
        dialog.setOnCancelListener {
            categoryItemAdapter!!.notifyDataSetChanged()
        }
        val iv_cancel=dialog.findViewById(R.id.rl_parent_cancel) as ImageView
        iv_cancel.setOnClickListener {
            dialog.cancel()
            categoryItemAdapter!!.notifyDataSetChanged()
        }
        dialog.show()


    }

    override fun onClick(p0: View?) {
        // Only the back arrow is registered with this listener, so a click here finishes the
        // activity.
        if (p0 == findViewById<ImageView>(R.id.iv_backarrow)) {
            finish()
        }
    }

    override fun onDestroy() {
        // Releases the component created in onCreate, then detaches and unregisters the presenter.
        super.onDestroy()
        (application as DosaApplication).releaseCategoryItemComponent()
        mPresenter.detachView()
        mPresenter.unRegister()
    }
}
