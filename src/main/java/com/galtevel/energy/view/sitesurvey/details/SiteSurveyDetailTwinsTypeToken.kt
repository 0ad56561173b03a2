/*
 * Keeps the full generic type ResultListBean<TwinsProjectItem> for Gson, which a plain class
 * literal would erase.
 */
package com.galtevel.energy.view.sitesurvey.details

import com.google.gson.reflect.TypeToken
import com.galtevel.energy.view.sitesurvey.pagehome.TwinsProjectItem
import com.obsatro.baselibrary.bean.common.ResultListBean

class SiteSurveyDetailTwinsTypeToken : TypeToken<ResultListBean<TwinsProjectItem>>() {
}
