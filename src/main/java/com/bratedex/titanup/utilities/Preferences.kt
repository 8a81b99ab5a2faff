/*
 * Reads and writes typed values in one private SharedPreferences file named by a string resource.
 * Getters return null when the key is absent. Objects and lists are stored as Gson JSON strings
 * through saveString. Every write goes through edit, which applies asynchronously.
 */
package com.bratedex.titanup.utilities

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import java.io.Serializable

object Preferences {

    private val sharedPrefs = TitanApplication.titanApp.getSharedPreferences(
        TitanApplication.titanApp.getString(R.string.prefs_file),
        Context.MODE_PRIVATE
    )

    fun getBool(keyName: String): Boolean?{
        val prefs = sharedPrefs
        // The contains check lets callers tell an absent key from a stored false; the default is
        // never returned.
        return if (prefs.contains(keyName))
            prefs.getBoolean(keyName, false)
        else null
    }

    fun saveBool(keyName: String, value: Boolean){
        edit { putBoolean(keyName, value) }
    }

    fun getInt(keyName: String): Int?{
        val prefs = sharedPrefs
        return if (prefs.contains(keyName))
            prefs.getInt(keyName, 0)
        else null
    }

    fun saveInt(keyName: String, value: Int){
        edit { putInt(keyName, value) }
    }

    fun getString(keyName: String): String?{
        val prefs = sharedPrefs
        return if (prefs.contains(keyName))
            prefs.getString(keyName, "")
        else null
    }

    fun saveString(keyName: String, value: String){
        edit { putString(keyName, value) }
    }

    fun <T> getObject(keyName: String, clazz: Class<T>): T? {
        // An absent key returns null before parsing, and JSON that does not match clazz is also
        // turned into null.
        val json = getString(keyName) ?: return null

        return try {
            Gson().fromJson(json, clazz)
        }catch (e: Exception){
            null
        }
    }

    /**
     * Saves a Strings representation of the object (Objects must be serializable)
     * */
    fun <T: Serializable> saveObject(keyName: String, obj: T){
        //create a json string
        val json = Gson().toJson(obj)

        //save thesame
        saveString(keyName, json)
    }

    fun <T: Serializable> getList(keyName: String, clazz: Class<Array<T>>): ArrayList<T>?{

        // Any failure, whether an absent key or unparsable JSON, ends in the catch and yields
        // null.
        val json = getString(keyName)

        return try {
            Gson().fromJson(json, clazz).toCollection(ArrayList<T>())
        }catch (e: Exception){
            null
        }
    }

    /**
     * Saves a Strings representation of the list (items must be serializable)
     * */
    fun <T: Serializable> saveList(keyName: String, arrayList: ArrayList<T>){
        // The list is written as a plain JSON array, so it must be read back with an array class
        // such as Array<Item>::class.java.
        val array = arrayList.toArray()
        //create a json string
        val json = Gson().toJson(array)

        //save thesame
        saveString(keyName, json)
    }
    /**
     * Performs an edit operation to the [sharedPrefs]
     * */
    private fun edit(edit: SharedPreferences.Editor.() -> Unit) {
        // The lambda runs against this one editor, and apply then commits all of its changes
        // together.
        val editor = sharedPrefs.edit()
        editor.edit()
        editor.apply()
    }

    /**
     * After removal, the typed getters return null for this key.
     */
    fun delete(key: String){
        val editor = sharedPrefs.edit()
        editor.remove(key)
        editor.apply()
    }
}
