/*
 * Shows the cart stored in preferences as a list, lets the user apply or remove a coupon, and
 * moves on to personal details. Dagger injects the presenter, progress handler and preference
 * manager in onCreateView, before onViewCreated wires listeners and builds the adapter. The
 * adapter gets this fragment as its CartInterface and calls refreshCartData when the cart changes;
 * that call refills the shared list in place. Coupon values come back from CouponActivity through
 * onActivityResult, are kept in string fields, and are used only while applied is true.
 */
package com.android.dosa.module.fragment.cart

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.android.dosa.R
import com.android.dosa.data.response.Menu
import com.android.dosa.module.activity.MainActivity
import com.android.dosa.module.activity.cart.CartInterface
import com.android.dosa.module.activity.cart.adapter.CartListAdapter
import com.android.dosa.module.activity.coupon.CouponActivity
import com.android.dosa.module.activity.personal_details.PersonalDetailActivity
import com.android.dosa.module.application.DosaApplication
import com.android.dosa.mvp.BaseMvpFragment
import com.android.dosa.utils.Extensions
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_mycart.*

class CartFragment : BaseMvpFragment(), View.OnClickListener, CartContract.View,CartInterface {

    // Set only in setcartListAdapter, and only when stored cart data exists; refreshCartData
    // dereferences it with !!.
    private var cartlistAdapter: CartListAdapter? = null

    // The adapter holds this same list instance, so clearing and refilling it, then notifying the
    // adapter, shows new contents without building a new adapter.
    private val cartlistdata: ArrayList<Menu> = arrayListOf()

    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler

    @Inject
    lateinit var mPresenter: CartPresenter

    @Inject
    lateinit var preferenceManager: PreferenceManager

    // Filled from the coupon screen's result; sent to PersonalDetailActivity only while applied is
    // true.
    var final_price = ""

    var coupon_code = ""

    var discountprice = ""

    var couponname = ""

    // Set true by a coupon result; set false by removing the coupon, by a new view, or by a cart
    // refresh while a coupon is applied.
    private var applied = false

    @SuppressLint("NewApi")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection must happen here, before onViewCreated reads the injected lateinit fields; the
        // component is built for the host activity.
        val application: DosaApplication = activity?.applicationContext as DosaApplication
        application.createCartComponent(activity!!)?.inject(this)
        return inflater.inflate(R.layout.fragment_mycart, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.attachView(this@CartFragment)
        setListeners()
        setInitialUi()

        // A view made again, as on a return to this tab, shows no coupon, so none stays applied:
        // the cart may have changed meanwhile.
        rl_applied_coupon.visibility = View.GONE
        applied = false

        // Runs after setInitialUi, which has already chosen between the placeholder and the list
        // from the stored total.
        setcartListAdapter()
    }


    private fun setInitialUi() {
        // The cart counts as non-empty only when the stored item total is neither null nor 0.0.
        // For example, a total of 0.0 shows the placeholder and hides the cart layout.
        if (preferenceManager.getItemTotal() != null && preferenceManager.getItemTotal() != 0.0) {
            iv_cart_placeholder.visibility = View.GONE
            ll_cart_fragment.visibility = View.VISIBLE
        } else {
            iv_cart_placeholder.visibility = View.VISIBLE
            ll_cart_fragment.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked again on resume, since the stored total may change while another screen is on
        // top.
        setInitialUi()

    }


    private fun setListeners() {
        iv_add_badge.setOnClickListener(this)
        rl_apply_coupon.setOnClickListener(this)
        iv_remove_coupon.setOnClickListener(this)
        tvLink.setOnClickListener(this)
    }

    private fun setcartListAdapter() {
        if (preferenceManager.getCartData() != null) {
            rv_cartlist.setNestedScrollingEnabled(false);
            cartlistdata.clear()
            cartlistdata.addAll(preferenceManager.getCartData()!!)
            cartlistAdapter = CartListAdapter(context!!, this, preferenceManager, cartlistdata)
            rv_cartlist.run {
                layoutManager = LinearLayoutManager(context)
                adapter = cartlistAdapter
            }
            // Currency symbol followed by the comma-formatted string form of the stored Double
            // total.
            tv_item_total_price.text = preferenceManager.getcurrency() + Extensions.priceWithComma("${preferenceManager.getItemTotal()}")

        }
    }


    override fun onClick(p0: View?) {
        // Matches the clicked view by equality against the synthetic view properties of
        // fragment_mycart.
        when (p0) {

            tvLink -> {
                val intent = Intent(activity, MainActivity::class.java)
                startActivity(intent)
                // The host activity is finished after MainActivity is started.
                activity!!.finish()
            }

            iv_add_badge -> {
                // Checkout starts only with a non-zero total; otherwise the tap does nothing.
                if (preferenceManager.getItemTotal() != null && preferenceManager.getItemTotal() != 0.0) {
                    val intent = Intent(activity, PersonalDetailActivity::class.java)
                    // With no coupon applied, no coupon extras are sent, even if the fields still
                    // hold earlier values.
                    if (applied) {
                        intent.putExtra("coupon_code", coupon_code)
                        intent.putExtra("final_price", final_price)
                        intent.putExtra("discount_price", discountprice)
                    }
                    startActivity(intent)
                }
            }

            rl_apply_coupon -> {
                val intent = Intent(activity, CouponActivity::class.java)
                intent.putExtra("total", "${preferenceManager.getItemTotal()}")
                // Request code 0 is the one onActivityResult checks for.
                startActivityForResult(intent, 0)
            }
            iv_remove_coupon -> {
                rl_applied_coupon.visibility = View.GONE
                rl_apply_coupon.visibility = View.VISIBLE
                tv_sub_totals.visibility = View.GONE
                tv_sub_price.visibility = View.GONE
                tv_discount.visibility = View.GONE
                tv_discount_price.visibility = View.GONE
                // The coupon fields keep their values, but clearing applied keeps them out of
                // checkout.
                applied = false
            }
        }
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the coupon screen started from rl_apply_coupon
        if (requestCode == 0 && data != null) {

            final_price = data.getStringExtra("final")
            coupon_code = data.getStringExtra("couponid")
            discountprice = data.getStringExtra("discount")
            couponname = data.getStringExtra("coupon_name")

            rl_applied_coupon.visibility = View.VISIBLE
            rl_apply_coupon.visibility = View.GONE
            applied = true
            tv_coupon_code.text = couponname

            tv_discount.visibility = View.VISIBLE
            tv_discount_price.visibility = View.VISIBLE
            // The discount is shown as a minus sign, the currency symbol, and the discount
            // formatted by decimalprice.
            tv_discount_price.text = "-" + preferenceManager.getcurrency() + Extensions.decimalprice(discountprice)

            tv_sub_totals.visibility = View.VISIBLE
            tv_sub_price.visibility = View.VISIBLE
            tv_sub_price.text = preferenceManager.getcurrency() + Extensions.priceWithComma(final_price)
        }
    }

    override fun refreshCartData() {
        // An applied coupon was priced against the old total, so a changed cart takes it off.
        if (applied) onClick(iv_remove_coupon)
        // The coupon is removed first, so the subtotal and discount rows are hidden before the
        // list and total refresh.
        setInitialUi()
        cartlistdata.clear()
        cartlistdata.addAll(preferenceManager.getCartData()!!)
        // Refills the list the adapter already holds and tells the adapter to redraw it.
        cartlistAdapter!!.notifyDataSetChanged()
        if (preferenceManager.getCartData() != null) {
            tv_item_total_price.text = preferenceManager.getcurrency() + Extensions.priceWithComma("${preferenceManager.getItemTotal()}")

        }
    }
    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    @SuppressLint("NewApi")
    override fun onDestroy() {
        super.onDestroy()
        val application: DosaApplication = activity?.applicationContext as DosaApplication
        // Releases the component created in onCreateView; after that, the presenter is detached
        // and unregistered.
        application.releaseCartComponent()
        mPresenter.detachView()
        mPresenter.unRegister()
    }

}
