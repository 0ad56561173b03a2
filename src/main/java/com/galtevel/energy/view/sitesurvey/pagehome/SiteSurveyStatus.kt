/*
 * Maps the integer status codes of a site survey to a display name, a badge colour and the label
 * of the action allowed in that state. fromId turns a stored code into its constant.
 * isInstallStage treats codes 3 to 6 as the installation phase.
 */
package com.galtevel.energy.view.sitesurvey.pagehome

import android.graphics.Color

enum class SiteSurveyStatus(val id:Int,val showName:String, val statusColorInt: Int, val operateName:String?,val other:String?) {
    /*
    新增-1、草稿0、工勘待审核1、工勘驳回2、待安装3、安装待审核4、安装驳回5、安装通过6
    * */
    AddNew(-1,"新增", Color.parseColor("#8e8e93"),"提交",null), // 新增
    Draft(0,"草稿", Color.parseColor("#8e8e93"),"编辑",null), // 草稿
    SurveyToReview(1,"工勘待审核",Color.parseColor("#ff9933"),"审核",null), // 勘踏待审核
    SurveyRebut(2,"工勘驳回",Color.parseColor("#ff4d30"),"编辑",null), // 勘踏驳回
    ToInstall(3,"待安装",Color.parseColor("#9265cc"),"安装",null), // 待安装
    InstallToReview(4,"安装待审核",Color.parseColor("#ffcc66"),"审核",null), // 安装踏待审核
    InstallRebut(5,"安装驳回",Color.parseColor("#ec407a"),"安装",null), // 安装踏驳回
    InstallPass(6,"安装通过",Color.parseColor("#44daaa"),null,null), // 安装通过
    ;

    companion object {
        /**
         * Scans the constants in declaration order. Null input, or a code with no constant (for
         * example 7), returns null.
         */
        fun fromId(integer: Int?): SiteSurveyStatus? {
            integer?:return null
            values().forEach {
                if (it.id == integer) {
                    return it
                }
            }
            return null
        }

        fun isInstallStage(status: SiteSurveyStatus?): Boolean {
            return status == ToInstall || status == InstallToReview || status == InstallPass || status == InstallRebut
        }
    }
}
