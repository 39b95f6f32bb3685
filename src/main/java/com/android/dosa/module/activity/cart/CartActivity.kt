/*
 * Shows the cart stored in PreferenceManager as a list with a subtotal and an optional coupon
 * discount, then leads on to the personal-details step. onCreate injects dependencies before it
 * attaches the presenter, because mPresenter is a lateinit that only the injection fills. The
 * coupon state lives in applied, coupon_code, final_price, discountprice and couponname. A
 * CouponActivity result sets these and shows the discount rows, while removing the coupon or any
 * cart change clears the flag and hides the rows. Checkout forwards the coupon values only while
 * applied is true, and onDestroy releases the component and detaches the presenter.
 */
package com.android.dosa.module.activity.cart

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.android.dosa.R
import com.android.dosa.data.response.Menu
import com.android.dosa.module.activity.MainActivity
import com.android.dosa.module.activity.cart.adapter.CartListAdapter
import com.android.dosa.module.activity.coupon.CouponActivity
import com.android.dosa.module.activity.personal_details.PersonalDetailActivity
import com.android.dosa.module.application.DosaApplication
import com.android.dosa.mvp.BaseMvpActivity
import com.android.dosa.utils.Extensions
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler

import kotlinx.android.synthetic.main.activity_mycart.*

import javax.inject.Inject

class CartActivity : BaseMvpActivity(), CartActivityContract.View, View.OnClickListener, CartInterface {

    @Inject
    lateinit var mPresenter: CartActivityPresenter

    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler

    @Inject
    lateinit var preferenceManager: PreferenceManager

    /**
     * Owned list that the adapter keeps a reference to; refreshes clear and refill this same
     * instance rather than replacing it.
     */
    private val cartlistdata = ArrayList<Menu>()
    private var cartlistAdapter: CartListAdapter? = null
    /**
     * Coupon strings returned by CouponActivity; they are read only while applied is true.
     */
    var final_price= ""
    var coupon_code = ""
    var discountprice = ""
    /**
     * True from a coupon result until its removal; it decides whether checkout gets the coupon
     * extras.
     */
    private var applied = false
    var couponname =""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mycart)
        (application as DosaApplication).createCartActivityComponent(this@CartActivity)?.inject(this@CartActivity)
        mPresenter.attachView(this)
        setClickListner()
        // Hides the applied-coupon row so the screen starts in the no-coupon state.
        setVisibility()
        setcartListAdapter()
        setInitialUi()
    }

    private fun setVisibility() {
        drawer_btn.visibility= View.GONE
        rl_applied_coupon.visibility= View.GONE
    }

    private fun setClickListner() {
        iv_backarrow.setOnClickListener(this)
        iv_add_details.setOnClickListener(this)
        rl_apply_coupon.setOnClickListener(this)
        iv_remove_coupon.setOnClickListener(this)
        tvLink.setOnClickListener(this)

    }

    /**
     * A null or 0.0 total shows the empty-cart placeholder and any other total shows the cart
     * layout; for example, the total becoming 0.0 after the last item is removed flips the screen
     * back to the placeholder.
     */
    private fun setInitialUi() {
        if (preferenceManager.getItemTotal() != null) {
            if(preferenceManager.getItemTotal() != 0.0) {
                iv_cart_placeholder.visibility = View.GONE
                ll_cart_activity.visibility = View.VISIBLE
            }
            else{
                iv_cart_placeholder.visibility = View.VISIBLE
                ll_cart_activity.visibility = View.GONE
            }
        }
        else{
            iv_cart_placeholder.visibility = View.VISIBLE
            ll_cart_activity.visibility = View.GONE
        }
    }

    /**
     * Builds the adapter only when a cart is stored, copying the stored items into cartlistdata
     * and filling in the subtotal.
     */
    private fun setcartListAdapter() {
        if (preferenceManager.getCartData() != null) {
            rv_cartlist.isNestedScrollingEnabled = false
            cartlistdata.clear()
            cartlistdata.addAll(preferenceManager.getCartData()!!)
            cartlistAdapter = CartListAdapter(this, this, preferenceManager, cartlistdata)
            rv_cartlist.apply {
                layoutManager = LinearLayoutManager(rv_cartlist.context)
                adapter = cartlistAdapter
            }
            // The subtotal is the currency prefix plus priceWithComma applied to the Double's
            // string form, so a total of 1250.0 is passed in as "1250.0".
            tv_subtotal_price .setText(preferenceManager.getcurrency() + Extensions.priceWithComma(preferenceManager.getItemTotal().toString()))
        }
    }

    /**
     * CartInterface callback that reloads the placeholder state, the list and the subtotal from
     * PreferenceManager after the cart changes.
     */
    override fun refreshCartData() {
        // An applied coupon was priced against the old total, so a changed cart takes it off.
        if (applied) onClick(iv_remove_coupon)
        setInitialUi()
        // Refilling the list the adapter already holds lets notifyDataSetChanged show the new
        // items without creating a new adapter.
        cartlistdata.clear()
        cartlistdata.addAll(preferenceManager.getCartData()!!)
        cartlistAdapter!!.notifyDataSetChanged()
        if (preferenceManager.getCartData() != null) {
            tv_subtotal_price .setText(preferenceManager.getcurrency() + Extensions.priceWithComma(preferenceManager.getItemTotal().toString()))
        }
    }

    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    /**
     * Matches the clicked view by identity; refreshCartData also calls this directly with
     * iv_remove_coupon to drop a coupon.
     */
    override fun onClick(p0: View?) {
        when (p0) {
            iv_backarrow -> {
                finish()
            }
            tvLink -> {
                // Starts MainActivity, then finishes this activity and those below it in the task
                // so that Back does not return to the cart.
                startActivity(Intent(this,MainActivity::class.java))
                finishAffinity()
            }
            iv_add_details -> {
                // Checkout opens only for a non-null, nonzero total; without an applied coupon,
                // PersonalDetailActivity gets no coupon keys.
                if (preferenceManager.getItemTotal() != null) {
                if(preferenceManager.getItemTotal() != 0.0)
                {
                    startActivity(Intent(this, PersonalDetailActivity::class.java).apply {
                        if(applied){
                            putExtra("coupon_code",coupon_code)
                            putExtra("final_price",final_price)
                            putExtra("discount_price",discountprice)
                        }
                    })
                }
                }
            }
            rl_apply_coupon ->{
                // Request code 0 is the one onActivityResult handles; the total is sent as its
                // Double string for the coupon screen.
                startActivityForResult(Intent(this, CouponActivity::class.java).apply {
                    putExtra("total",preferenceManager.getItemTotal().toString())
                },0)
            }
            // Returns to the no-coupon state; the stored coupon strings remain but are ignored
            // once applied is false.
            iv_remove_coupon ->{
                rl_applied_coupon.visibility= View.GONE
                rl_apply_coupon.visibility=View.VISIBLE
                applied = false
                tv_item_totals.visibility=View.GONE
                tv_itemtotal_price.visibility=View.GONE
                tv_discount.visibility=View.GONE
                tv_discount_price.visibility=View.GONE
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Any result for request code 0 that carries data stores the four coupon strings,
            // switches to the applied state and shows the discount and new-total rows.
            0 -> if (data != null) {
                final_price = data.getStringExtra("final")!!
                coupon_code = data.getStringExtra("couponid")!!
                discountprice = data.getStringExtra("discount")!!
                couponname = data.getStringExtra("coupon_name")!!
                rl_applied_coupon.visibility= View.VISIBLE
                rl_apply_coupon.visibility= View.GONE
                applied = true
                tv_coupon_code.text= couponname
                tv_item_totals.visibility= View.VISIBLE
                tv_discount.visibility=View.VISIBLE
                tv_discount_price.visibility=View.VISIBLE
                // The discount is shown as a minus sign, the currency, then decimalprice's
                // formatting, while the payable total below uses priceWithComma.
                tv_discount_price.text= "-"+ preferenceManager.getcurrency() + Extensions.decimalprice(discountprice)
                tv_itemtotal_price.visibility=View.VISIBLE
                tv_itemtotal_price.text= preferenceManager.getcurrency() +  Extensions.priceWithComma(final_price)
                }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (application as DosaApplication).releaseCartActivityComponent()
        mPresenter.detachView()
        mPresenter.unRegister()
    }
}
