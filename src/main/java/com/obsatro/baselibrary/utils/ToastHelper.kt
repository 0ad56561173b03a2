/*
 * Shows a long toast with the given message using the application context.
 */
package com.obsatro.baselibrary.utils

import android.widget.Toast
import com.blankj.utilcode.util.Utils

object ToastHelper {

    fun showToast(msg:String){
        Toast.makeText(Utils.getApp(),msg,Toast.LENGTH_LONG).show()
    }
}
