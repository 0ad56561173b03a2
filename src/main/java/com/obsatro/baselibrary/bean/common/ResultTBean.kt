/*
 * Wraps one response value of type T; success stays false and buildCode 0 until set.
 */
package com.obsatro.baselibrary.bean.common

class ResultTBean<T> {
     var data :T? = null
     var message : Any? = null
     var buildCode = 0
     var success = false
     var params : Any? = null

}
