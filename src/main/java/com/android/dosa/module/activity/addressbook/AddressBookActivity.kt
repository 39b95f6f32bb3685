/*
 * Lists the user's saved addresses and lets each one be edited or deleted. onCreate injects its
 * fields through an address-book subcomponent, attaches itself to the presenter, binds the adapter
 * and requests the list. onResume requests the list again, so coming back from the edit screen
 * shows the changes. Presenter callbacks refill the shared addresslist and notify the adapter, and
 * a successful delete starts another fetch. onDestroy releases the component, detaches the view
 * and disposes pending requests.
 */
package com.android.dosa.module.activity.addressbook

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.dosa.R
import com.android.dosa.data.response.AddressListData
import com.android.dosa.data.response.Addresses
import com.android.dosa.data.response.MyOrdersResponse
import com.android.dosa.module.activity.addressbook.adapter.AddressBookAdapter
import com.android.dosa.module.activity.editaddress.EditAddressActivity
import com.android.dosa.module.application.DosaApplication
import com.android.dosa.mvp.BaseMvpActivity
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler

import javax.inject.Inject

class AddressBookActivity : BaseMvpActivity(), AddressBookContract.View, View.OnClickListener,
    AddressEditClickInterface {

    var addressBookAdapter: AddressBookAdapter? = null
    /**
     * The adapter holds this same list instance, so it is cleared and refilled in place rather
     * than replaced; assigning a new list would leave the adapter showing the old one.
     */
    private var addresslist = ArrayList<Addresses>()

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var mPresenter: AddressBookPresenter

    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_book)
        (application as DosaApplication).createAddressBookComponent(this)?.inject(this)

        mPresenter.attachView(this)

        findViewById<ImageView>(R.id.iv_backarrow).setOnClickListener(this)


        val drawer_btn = findViewById<ImageView>(R.id.drawer_btn)
        // The drawer button is hidden on this screen.
        drawer_btn.visibility = View.GONE


        setAddressBookAdapter()

        mPresenter.addresslist()

    }

    override fun onResume() {
        super.onResume()
        mPresenter.addresslist()
    }

    private fun setAddressBookAdapter() {

        addressBookAdapter = AddressBookAdapter(this, addresslist, this)

        val rv_address_book = findViewById<RecyclerView>(R.id.rv_address_book)

        rv_address_book.layoutManager =
            LinearLayoutManager(rv_address_book.context, LinearLayoutManager.VERTICAL, false)

        rv_address_book.adapter = addressBookAdapter
    }


    /**
     * The edit screen receives the chosen address under the extra key "edit_address".
     */
    override fun jumptoEditAddress(address: Addresses) {
        val intent = Intent(this, EditAddressActivity::class.java).apply {
            putExtra("edit_address", address)
        }
        startActivity(intent)
    }

    override fun deleteAddress(address: Addresses) {
        // address_id!! throws if the address has no id.
        mPresenter.deleteAddress(address.address_id!!)


    }


    override fun addressSuccessful(data: AddressListData?) {
        // The placeholder shows only when data is non-null and empty. Null data takes the else
        // branch: the list is cleared and an empty RecyclerView stays visible. For example, null
        // gives zero rows and no placeholder, while an empty list hides the RecyclerView.
        if (data != null && data.addresses.isEmpty()) {
            findViewById<RecyclerView>(R.id.rv_address_book).visibility = View.GONE
            findViewById<TextView>(R.id.tv_no_items_placeholder).visibility = View.VISIBLE

        } else {
            // Load items
            findViewById<RecyclerView>(R.id.rv_address_book).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_no_items_placeholder).visibility = View.GONE
            addresslist.clear()
            if (data != null) {
                addresslist.addAll(data.addresses)
            }
            addressBookAdapter!!.notifyDataSetChanged()
        }
    }

    override fun deleteSuccessful(response: MyOrdersResponse) {
        showMessage(response.msgDetail)
        mPresenter.addresslist()
    }

    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }


    /**
     * The clicked view is matched by comparing it with the back-arrow view looked up again.
     */
    override fun onClick(v: View?) {
        when (v) {
            findViewById<ImageView>(R.id.iv_backarrow) -> {
                finish()
            }
        }
    }

    /**
     * The method to call on destroy view.
     */
    override fun onDestroy() {
        // After detachView and unRegister, responses still in flight no longer reach this
        // activity.
        super.onDestroy()
        (application as DosaApplication).releaseAddressBookComponent()
        mPresenter.detachView()
        mPresenter.unRegister()
    }

}
