/*
 * Reacts to tab changes on the site survey detail screen. When the selected tab's text equals the
 * fourth tab's, the fragments at indexes 1 and 2 are validated if they are
 * SiteSurveyHighVoltageFragment. Then the view model's step is set to the selected fragment's
 * voltageType, or to -1 for any other fragment. Reselect and unselect do nothing.
 */
package com.galtevel.energy.view.sitesurvey.details

import com.google.android.material.tabs.TabLayout
import com.huawei.solarsafe.databinding.ActivitySiteSurveyDetailAcitvityBinding
import com.galtevel.energy.view.sitesurvey.highvoltage.SiteSurveyHighVoltageFragment

/**
 * 现场查勘详情 tab选择监听器
 */
class SiteSurveyDetailTabListener(private val binding: ActivitySiteSurveyDetailAcitvityBinding, private val activity: SiteSurveyDetailActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val material: TabLayout.Tab? = binding.tl.getTabAt(3)
        // Matching is by label text, so any tab labelled like the fourth one also triggers
        // validation.
        if (material?.text == tab?.text) {//选中第4个tab时校验两个高压fragment
            activity.fragments[1].let {
                val siteClearanceHeightFragment = it as? SiteSurveyHighVoltageFragment
                siteClearanceHeightFragment?.validate(true, false, false)
            }
            activity.fragments[2].let {
                val siteClearanceHeightFragment = it as? SiteSurveyHighVoltageFragment
                siteClearanceHeightFragment?.validate(true, false, false)
            }
        }
        //记录当前tab
        tab?. let {
            val position = it.position
            activity.viewModel?.run {
                // With one fragment or none, takeIf gives null and step becomes -1. Otherwise,
                // position indexes fragments directly.
                val fragment = activity.fragments.takeIf { it.size > 1 }?.get(position)
                if ( fragment is SiteSurveyHighVoltageFragment) { //高压fragmnet更新当前切换高压tab
                    step = fragment.voltageType
                } else {
                    step = -1
                }
            }
        }

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
