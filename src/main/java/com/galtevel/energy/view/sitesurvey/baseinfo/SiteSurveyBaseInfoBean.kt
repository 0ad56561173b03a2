/*
 * Holds the base details of one site survey as a single mutable record: project and contact
 * details, tariff and electrical settings kept as integer codes and doubles, two lists of
 * TransformerBean entries, and the id, name and examine time for each of three reviewing roles.
 */
package com.galtevel.energy.view.sitesurvey.baseinfo

import com.huawei.solarsafe.bean.BaseBean
import com.galtevel.energy.view.sitesurvey.equipmentsdie.TransformerBean

/**
 * Every property is a nullable var with a default, so an instance can be built with no arguments
 * and filled in field by field. Text fields default to an empty string, except stationCode, which
 * defaults to null; numeric fields default to null. Because this is a data class, equals, hashCode
 * and copy cover all of these properties. copy is shallow, so a copied instance shares the same
 * transformer list objects, and a change to either list shows in both.
 */
data class SiteSurveyBaseInfoBean(var capacityCharge: Double? = null,
                                  var constructionDirectorExamineTime: String? = "",
                                  var constructionDirectorId: Int? = null,
                                  var constructionDirectorName: String? = "",
                                  var constructionReviewerExamineTime: String? = "",
                                  var constructionReviewerId: Int? = null,
                                  var constructionReviewerName: String? = "",
                                  var consumptionInfo: String? = "",
                                  var contact: String? = "",
                                  var contactPhone: String? = "",
                                  var creator: String? = "",
                                  var creatorId: Int? = null,
                                  var demandCharge: Double? = null,
                                  var distributionTransformer: MutableList<TransformerBean>? = ArrayList(),
                                  var electricityBill: String? = "",
                                  var electricityType: Int? = null,
                                  var id: String? = "",
                                  var powerFactorType: Int? = null,
                                  var priceType: Int? = null,
                                  var primaryElectricalDiagram: String? = "",
                                  var primaryTransformer: MutableList<TransformerBean>? = ArrayList(),
                                  var projectAddress: String? = "",
                                  var projectId: Int? = null,
                                  var projectName: String? = "",
                                  var sceneType: Int? = null,
                                  var signalStatus: Int? = null,
                                  var status: Int? = null,
                                  var surveyReviewerExamineTime: String? = "",
                                  var surveyReviewerId: Int? = null,
                                  var surveyReviewerName: String? = "",
                                  var voltageLevel: Int? = null,
                                  var stationCode:String? = null) : BaseBean
