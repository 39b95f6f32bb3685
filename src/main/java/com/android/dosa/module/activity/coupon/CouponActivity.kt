/*
 * Lists the user's coupons and checks either a tapped coupon or a typed code against the order
 * total from the "total" intent extra, then returns the server's amounts to the caller. onCreate
 * injects the fields through the coupon subcomponent, attaches the presenter and requests the
 * list. The presenter answers through couponlistsuccessful and verifysuccessful, and wraps each
 * request in showProgress and hideProgress. onDestroy releases the component, then detaches and
 * disposes the presenter so pending requests stop.
 */
package com.android.dosa.module.activity.coupon

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.android.dosa.R
import com.android.dosa.data.response.Coupon
import com.android.dosa.data.response.VerifyData
import com.android.dosa.module.activity.coupon.adapter.CouponAdapter
import com.android.dosa.module.application.DosaApplication
import com.android.dosa.mvp.BaseMvpActivity
import com.android.dosa.utils.Extensions
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_coupon.*

/**
 * CLASS SHOW ALL AVAILABLE COUPONS OF THE USER WITH AN OPTION TO ENTER PROMOCODE MANUALLY
 */
class CouponActivity : BaseMvpActivity(), CouponContract.View, View.OnClickListener,
        CouponClickInterface {
    var couponAdapter: CouponAdapter? = null

    @Inject
    lateinit var mPresenter: CouponPresenter

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coupon)
        (application as DosaApplication).createCouponComponent(this)?.inject(this)
        mPresenter.attachView(this)
        iv_back_arrow.setOnClickListener(this)
        btn__applied.setOnClickListener(this)
        // The list comes back later through couponlistsuccessful.
        mPresenter.getcouponlist()
    }

    /**
     * GET COUPON LIST RESPONSE HANDLING
     */
    override fun couponlistsuccessful(coupons: List<Coupon>) {
        // The activity is passed as both the context and the CouponClickInterface, so taps on a
        // coupon come back through selectcoupon.
        couponAdapter = CouponAdapter(this, this, coupons as ArrayList<Coupon>)
        rv_coupons.layoutManager = LinearLayoutManager(rv_coupons.context)
        rv_coupons.adapter = couponAdapter
    }

    override fun onDestroy() {
        super.onDestroy()
        (application as DosaApplication).releaseCouponComponent()
        mPresenter.detachView()
        // Disposing cancels requests still in flight, so their callbacks never reach this
        // destroyed screen.
        mPresenter.unRegister()
    }

    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    /**
     * STARTS CALL TO THE PRESENTER CLASS FOR VERIDATE THE COUPON
     * ID
     */
    override fun selectcoupon(coupon: Coupon) {
        Extensions.hideKeyboard(et_coupon_search)
        val code = coupon.code
        val total = intent.getStringExtra("total")
        mPresenter.verifycoupon(code, total!!)
    }

    override fun onClick(v: View?) {
        when (v) {
            iv_back_arrow -> finish()
            btn__applied -> {
                Extensions.hideKeyboard(et_coupon_search)
                // The typed text is sent as entered, with no trimming.
                val code = et_coupon_search.text.toString()
                val total = intent.getStringExtra("total")
                mPresenter.verifycoupon(code, total!!)
            }
        }
    }

    /**
     * INTENT CALL BACK ONCE THE COUPON ID IS VERIFIED FROM OUR SERVER API
     */
    override fun verifysuccessful(data: VerifyData, coupon: String) {
        // The server's amounts and id go back as strings under "final", "discount" and "couponid".
        // coupon_name is the code that was verified, whether tapped or typed.
        val intent = Intent()
        intent.putExtra("final", data.final_amount.toString())
        intent.putExtra("discount", data.discount.toString())
        intent.putExtra("couponid", data.coupon_id.toString())
        intent.putExtra("coupon_name", coupon)
        // RESULT_CANCELED is also the code after the back arrow, so the caller must tell success by
        // non-null data.
        setResult(RESULT_CANCELED, intent);
        finish()
    }
}
