/*
 * Sets up the base-info presenter. Its init assigns a new model and adds filePresenter to
 * subPresenters, which creates the lazy FilePresenter as soon as this presenter is built.
 */
package com.galtevel.energy.view.sitesurvey.baseinfo

import com.galtevel.devlibrary.presenter.CallbackPresenter
import com.galtevel.devlibrary.presenter.FilePresenter
import com.galtevel.devlibrary.presenter.FileView

class SiteSurveyBaseInfoPresenter : CallbackPresenter<FileView, SiteSurveyBaseInfoModel>() {
    val filePresenter by lazy { FilePresenter() }
    init {
        model = SiteSurveyBaseInfoModel()
        subPresenters.add(filePresenter)
    }
}
