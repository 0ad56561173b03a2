/*
 * Keeps the generic ResultListBean<ProcessRecordDataBean> type at runtime so Gson can parse
 * examine list replies.
 */
package com.galtevel.energy.view.sitesurvey.equipmentsdie

import com.google.gson.reflect.TypeToken
import com.obsatro.baselibrary.bean.common.ResultListBean

class ExamineListTypeToken internal constructor() : TypeToken<ResultListBean<ProcessRecordDataBean>>()
