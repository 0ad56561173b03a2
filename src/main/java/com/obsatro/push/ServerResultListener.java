/*
 * Contract for parsing a server JSON reply and for receiving its ServerRet.
 */
package com.obsatro.push;

import com.obsatro.baselibrary.bean.ServerRet;

import org.json.JSONObject;

interface ServerResultListener {

  boolean parseJson(JSONObject json) throws Exception;

  void onResult(ServerRet ret);

}
