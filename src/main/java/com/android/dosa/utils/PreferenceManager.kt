/*
 * Persists app state in one private SharedPreferences file named after the app_name string
 * resource. It holds plain strings, ints, a login flag, a user profile serialized with Moshi, and
 * a cart kept as a Gson JSON array of Menu. Every getter reopens the preferences and every write
 * ends with apply, so instances created on the same context share state. Each cart operation reads
 * and parses the whole stored array, changes it in memory and writes it back through saveCartData.
 * A cart entry is matched by menu_id together with selectedOptionId.
 */
package com.android.dosa.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.android.dosa.R
import com.android.dosa.data.response.Data
import com.android.dosa.data.response.Menu
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class PreferenceManager(context: Context) {

    private var mContext: Context = context
    private val USER_PROFILE = "userProfile"
    private val LOGGED_IN = "userLogged"
    private val TOKEN ="token"
    private val CARTDATA = "cartdata"
    private val CURRENCY ="currency"
    private val TERMS = "terms"


    /**
     * The preferences are fetched again on every call rather than cached. Because the file name
     * comes from the app_name resource, changing that string makes all reads use a different file.
     */
    private fun getPreferences(): SharedPreferences {
        return mContext.getSharedPreferences(mContext.getString(R.string.app_name), Context.MODE_PRIVATE)
    }

    fun setStringValues(key: String, DataToSave: String) {
        val preferences = getPreferences()
        val editor = preferences.edit()
        editor.putString(key, DataToSave)
        editor.apply()
    }

    /**
     * A missing key returns empty text, not null. The cart methods rely on this to detect a cart
     * that is missing or cleared.
     */
    fun getStringValues(key: String): String? {
        val preferences = getPreferences()
        return preferences.getString(key, "")
    }

    fun getTerms(): String {
        val preferences = getPreferences()
        return preferences.getString(TERMS, "")!!
    }

    fun setTerms(terms: String) {
        val preferences = getPreferences()
        val editor = preferences.edit()
        editor.putString(TERMS, terms)
        editor.apply()
    }


    fun setIntValues(key: String, value: Int) {
        val preferences = getPreferences()
        val editor = preferences.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun getIntValues(key: String): Int {
        val preferences = getPreferences()
        return preferences.getInt(key, 0)
    }

    fun setUserLoggedIn(bln: Boolean) {
        val preferences = getPreferences()
        val editor = preferences.edit()
        editor.putBoolean(LOGGED_IN, bln)
        editor.apply()
    }

    fun isUserLoggedIn(): Boolean {
        val preferences = getPreferences()
        return preferences.getBoolean(LOGGED_IN, false)
    }


    fun saveUserData(response: Data?) {
        val moshi: Moshi = Moshi.Builder().build()
        val jsonAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java)
        val userData = jsonAdapter.toJson(response)
        setStringValues(USER_PROFILE,userData)
    }

    /**
     * Parses whatever saveUserData last stored, and the result is asserted non-null, so call this
     * only after a profile has been saved.
     */
    fun getUserData():Data {
        val moshi: Moshi = Moshi.Builder().build()
        val jsonAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java)
        return jsonAdapter.fromJson(getStringValues(USER_PROFILE))!!
    }

    /**
     * Replaces the whole stored cart: removelist first resets the key, then the key is overwritten
     * with the JSON of the given list.
     */
    fun saveCartData(cartlist:ArrayList<Menu>?){
        removelist()
        val type: Type = object : TypeToken<ArrayList<Menu>>() {}.type
        val gson = Gson()
        val gsonString = gson.toJson(cartlist,type)
        setStringValues(CARTDATA,gsonString)
    }

    /**
     * Returns null when the cart text is empty, for example after removelist or clearPreferences.
     * Otherwise it returns a new list parsed from storage, so edits to that list are kept only
     * after saveCartData.
     */
    fun getCartData():ArrayList<Menu>?{
        if(getStringValues(CARTDATA)=="") return null
        val type: Type = object : TypeToken<ArrayList<Menu>>() {}.type
        val gson = Gson()
        return gson.fromJson<ArrayList<Menu>>(getStringValues(CARTDATA),type)
    }
    fun getMenuFromCartWithId(id:Int):Boolean{
        if(getStringValues(CARTDATA)=="") return false
        val type: Type = object : TypeToken<ArrayList<Menu>>() {}.type
        val gson = Gson()
        val data = gson.fromJson<ArrayList<Menu>>(getStringValues(CARTDATA),type)
        for(item in data){
            if(item.menu_id!=null && item.menu_id == id){
                return true
            }
        }
        return false
    }
    /**
     * Works like getMenuFromCartWithId but also requires selectedOptionId to match, so the same
     * menu with different options counts as separate entries.
     */
    fun checkSelectedOptionIdExists(id:Int,selectedOptionId:Int):Boolean{
        if(getStringValues(CARTDATA)=="") return false
        val type: Type = object : TypeToken<ArrayList<Menu>>() {}.type
        val gson = Gson()
        val data = gson.fromJson<ArrayList<Menu>>(getStringValues(CARTDATA),type)
        for(item in data){
            if(item.menu_id!=null && item.menu_id==id && item.selectedOptionId == selectedOptionId){
                return true
            }
        }
        return false
    }
    fun removeItemFromCart(id:Int,selectedOptionId:Int){
        if(getStringValues(CARTDATA)=="") return
        val type: Type = object : TypeToken<ArrayList<Menu>>() {}.type
        val gson = Gson()
        val data = gson.fromJson<ArrayList<Menu>>(getStringValues(CARTDATA),type)
        for(item in data){
            if(item.menu_id!=null && item.menu_id == id && item.selectedOptionId == selectedOptionId) {
                // Only the first match is removed and saved, and the loop stops right after,
                // before the iterator sees the changed list.
                data.remove(item)
                saveCartData(data)
                break;
            }
        }
    }

    /**
     * Multiplies price by quantity for each entry and passes each product through
     * Extensions.decimalprice before adding it; for example, a price of 2.5 and qty 3 give 7.5 for
     * that entry. Returns null when the cart text is empty and 0.0 for a stored empty array.
     */
    fun getItemTotal():Double?{
        var total = 0.00
        if(getStringValues(CARTDATA)=="") return null
        val type: Type = object : TypeToken<ArrayList<Menu>>() {}.type
        val gson = Gson()
        val data = gson.fromJson<ArrayList<Menu>>(getStringValues(CARTDATA),type)
        for(item in data){
             val calc = (item.menu_price!!.toDouble()*item.qty!!)
            total += Extensions.decimalprice(calc.toString(),false).toDouble()
        }
        return total
    }

    /**
     * Changes the quantity of the entry that matches both id and selectedOptionId. An addOrSubType
     * of 0 takes one away and removes the entry when qty is 1. Any other value adds
     * addmultipleqty, or 1 when it is null, but only if the new qty stays within stock_qty.
     * Returns false only when that stock limit blocks an increase; empty cart text or no matching
     * entry returns true with nothing saved.
     */
    fun addOrSubQty(addOrSubType:Int,id:Int,addmultipleqty:Int?,selectedOptionId:Int):Boolean{
        if(getStringValues(CARTDATA)=="") return true
        val type: Type = object : TypeToken<ArrayList<Menu>>() {}.type
        val gson = Gson()
        val data = gson.fromJson<ArrayList<Menu>>(getStringValues(CARTDATA),type)
        for(item in data) {
            if(item.menu_id!=null && item.menu_id==id){
               if(item.selectedOptionId==selectedOptionId) {
                    if(item.qty==1 && addOrSubType == 0){
                        data.remove(item)
                        saveCartData(data)
                        return true
                    }else if(item.qty!=1 && addOrSubType == 0){

                        item.qty = item.qty!! - 1
                        saveCartData(data)
                        return true
                    }else{
                        if(addmultipleqty==null) {
                            if (item.stock_qty!! >= item.qty!! + 1) {
                                item.qty = item.qty!! + 1
                                saveCartData(data)
                                return true
                            } else {
                                Log.e("limit excedded", "exceed")
                                return false
                            }
                        }else{
                            // For example, qty 2 with stock_qty 5 and addmultipleqty 4 gives 6,
                            // which is over 5, so nothing changes and false is returned; an
                            // addmultipleqty of 3 reaches exactly 5 and is saved.
                            if (item.stock_qty!! >= item.qty!! + addmultipleqty) {
                                item.qty = item.qty!!+addmultipleqty
                                saveCartData(data)
                                return true
                            } else {
                                Log.e("limit excedded2", "exceed2")
                                return false
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    fun removelist(){
        setStringValues(CARTDATA,"")
    }

    /**
     * Removes every key in the file, including the login flag, token, profile and cart, not just
     * the cart.
     */
    fun clearPreferences() {
        val preferences = getPreferences()
        preferences.edit().clear().apply()
    }

    fun saveusertoken(token:String){
        setStringValues(TOKEN,token)
    }
    fun getusertoken():String?{
        return getStringValues(TOKEN)
    }

    fun savecurrency(currency:String){
        setStringValues(CURRENCY,currency)
    }

    fun getcurrency():String?{
        return getStringValues(CURRENCY)
    }

}
