/*
 * Connects SiteSurveyView to SiteSurveyModel: each request gets a new callback that parses the
 * JSON reply with Gson and passes the result to the view, or null on failure or a parse error. The
 * delete callback keeps the row position, so the view can match each reply to its row.
 */
package com.galtevel.energy.view.sitesurvey.pagehome

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galtevel.devlibrary.presenter.CallbackPresenter
import com.obsatro.baselibrary.base.BaseResult
import com.obsatro.baselibrary.bean.common.ResultListBean

class SiteSurveyPresenter : CallbackPresenter<SiteSurveyView, SiteSurveyModel>() {
   init {
      setModel(SiteSurveyModel())
   }

   fun deleteItem(baseId: String?, position: Int?) {
      val callback = DeleteCallback(position)
      model?.deleteRecord(baseId, callback)
   }

   fun fetchPage(params: Map<String, Any?>) {
      val callback = PageCallback(false)
      model?.fetchPage(params, callback)
   }


   /**
    * Page requests pass isUseToken false, while DeleteCallback uses the parent's no-argument
    * constructor.
    */
   private inner class PageCallback(isUseToken: Boolean) : StringResponseCallback(isUseToken) {
      override fun onFailure() {
         view.onPageResult(null)
      }

      override fun onSuccess(response: Any?, id: Int) {
         // A null response makes no view call at all, unlike a failure, which reports null.
         if (response != null) {
            try {
               val json = response.toString()
               json?: return
               // The anonymous TypeToken keeps the nested generic types, which a plain class
               // literal would lose at runtime.
               val result: BaseResult<ResultListBean<SiteSurveyPageItem>>? = Gson().fromJson(json, object : TypeToken<BaseResult<ResultListBean<SiteSurveyPageItem>>?>() {}.type)
               view?.onPageResult(result)
            } catch (e: Exception) {
               view.onPageResult(null)
            }
         }
      }
   }

   private inner class DeleteCallback(private val position: Int?) : StringResponseCallback() {
      override fun onFailure() {
         view.onDeleteResult(null, position)
      }

      override fun onSuccess(response: Any?, id: Int) {
         if (response != null) {
            try {
               val json = response.toString()
               json?: return
               val result: BaseResult<Boolean>? = Gson().fromJson(json, object : TypeToken<BaseResult<Boolean>?>() {}.type)
               view?.onDeleteResult(result, position)
            }catch (e: Exception){
               view.onDeleteResult(null, position)
            }
         }
      }
   }



}
