/*
 * Shows the home screen as two RecyclerViews: a horizontal strip holding only the first category
 * type and a vertical list of the remaining types. When the view is created, the fragment injects
 * itself through the application's home component, attaches to HomePresenter and asks for data.
 * homesuccessful then refills both lists in place, and the adapters that setAdapter built around
 * them are notified. Category taps either scroll the list or open CategoryItemActivity, and item
 * taps open DetailActivity.
 */
package com.android.dosa.module.fragment.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.android.dosa.R
import com.android.dosa.data.response.Category
import com.android.dosa.data.response.CategoryType
import com.android.dosa.data.response.Menu
import com.android.dosa.data.response.TypeData
import com.android.dosa.module.activity.MainActivity
import com.android.dosa.module.activity.category_items.CategoryItemActivity
import com.android.dosa.module.activity.detail.DetailActivity
import com.android.dosa.module.application.DosaApplication
import com.android.dosa.module.fragment.home.adapters.FoodTypeAdapter
import com.android.dosa.module.fragment.home.adapters.HomeAdapter
import com.android.dosa.mvp.BaseMvpFragment
import com.android.dosa.utils.PreferenceManager
import com.android.dosa.utils.ProgressBarHandler

import java.util.ArrayList

import javax.inject.Inject

class HomeFragment : BaseMvpFragment(), HomeContract.View, HomeFragmentInteface {

    /**
     * The same list object is passed to homeAdapter in setAdapter, so homesuccessful clears and
     * refills it rather than replacing it.
     */
    private val categorytypelist = ArrayList<CategoryType>()
    private val category_top_list = ArrayList<CategoryType>()

    @Inject
    lateinit var mPresenter: HomePresenter

    @Inject
    lateinit var preferenceManager: PreferenceManager

    @Inject
    lateinit var mProgressBarHandler: ProgressBarHandler

    private var homeAdapter: HomeAdapter? = null
    private var foodTypeAdapter: FoodTypeAdapter? = null
    private var layoutmanager: LinearLayoutManager? = null


    /**
     * Injection runs before inflation because onViewCreated uses the presenter immediately, and
     * activity!! throws if the fragment is not attached.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (activity?.applicationContext as DosaApplication)
            .createHomeComponent(activity!!)?.inject(this)
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.attachView(this)
        activity!!.findViewById<View>(R.id.logo).visibility = View.VISIBLE

        setAdapter()

        // A view recreated with the list still filled shows the kept data without a new request,
        // unless the base class's isLoading() returns true.
        if (isLoading() || categorytypelist.isEmpty()) {
            mPresenter.gethomedata()
        }
    }

    override fun homesuccessful(
        it: ArrayList<CategoryType>,
        data: TypeData
    ) {
        (activity as MainActivity).setWebViewLoadUrl(data)
        // The strip gets only the first type; on an empty response its old entry stays, while the
        // main list below becomes empty.
        if (it.size > 0) {
            category_top_list.clear()
            category_top_list.add(it[0])
        }
        categorytypelist.clear()
        categorytypelist.addAll(it)

        // These two checks run in this order, so e.g. types [0,1,2] become [2], while [1,0,2]
        // become [0,2] because the type 0 check has already passed.
        if (categorytypelist.isNotEmpty() && categorytypelist[0].type != null && categorytypelist[0].type == 0)
            categorytypelist.removeAt(0)

        if (categorytypelist.isNotEmpty() && categorytypelist[0].type != null && categorytypelist[0].type == 1)
            categorytypelist.removeAt(0)


        // The !! operators rely on setAdapter having run, which onViewCreated does before it
        // requests data.
        homeAdapter!!.notifyDataSetChanged()
        foodTypeAdapter!!.notifyDataSetChanged()
    }

    override fun categoryMenu(categoryitem: Category, scrollbool: Boolean, positon: Int) {

        if (scrollbool) {
            val smoothScroller: RecyclerView.SmoothScroller = object :
                LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }
            }
            // The list must not be empty here, since index 0 is read unchecked; a leading type 1
            // row shifts the target by one, e.g. position 2 scrolls to row 3.
            if (categorytypelist[0].type != null && categorytypelist[0].type == 1)
                smoothScroller.targetPosition = positon + 1
            else
                smoothScroller.targetPosition = positon
            layoutmanager!!.startSmoothScroll(smoothScroller)
        } else {
            val intent = Intent(context, CategoryItemActivity::class.java)
            intent.putExtra("categoryitem", categoryitem)
            startActivity(intent)
        }

    }

    /**
     * The list extra is added only when it is non-null, so DetailActivity may receive "menuItem"
     * without "menulist".
     */
    override fun openItemDetail(menuitem: Menu?, menulist: ArrayList<Menu>?) {
        val intent = Intent(context, DetailActivity::class.java)
        intent.putExtra("menuItem", menuitem)
        menulist?.let {
            // The list goes through the putExtra(String, Serializable) overload.
            intent.putExtra("menulist", menulist)
        }
        startActivity(intent)
    }

    /**
     * This must run after the view exists, because requireView throws otherwise, and before any
     * homesuccessful call, which dereferences both adapters.
     */
    private fun setAdapter() {
        foodTypeAdapter =
            FoodTypeAdapter(
                requireContext(),
                this,
                category_top_list
            )

        requireView().findViewById<RecyclerView>(R.id.rv_food_types).apply {
            layoutManager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
            adapter = foodTypeAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.rv_food_types).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rv_food_types).setItemViewCacheSize(20)

        requireView().findViewById<RecyclerView>(R.id.rv_parent).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rv_parent).setItemViewCacheSize(20)

        // This layout manager is kept in a field because categoryMenu starts its smooth scrolls
        // through it.
        layoutmanager = LinearLayoutManager(activity!!.applicationContext)

        homeAdapter =
            HomeAdapter(
                requireContext(),
                categorytypelist,
                this,
                preferenceManager
            )

        requireView().findViewById<RecyclerView>(R.id.rv_parent).apply {
            layoutManager = layoutmanager
            adapter = homeAdapter
        }

    }


    override fun hideProgress() {
        mProgressBarHandler.hideProgress()
    }

    override fun showProgress() {
        mProgressBarHandler.showProgress()
    }

    /**
     * Releases the application's home component, then detaches the view and disposes any pending
     * home request so its callbacks stop reaching this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity?.applicationContext as DosaApplication).releaseHomeCompoenent()
        mPresenter.detachView()
        mPresenter.unRegister()
    }

}
