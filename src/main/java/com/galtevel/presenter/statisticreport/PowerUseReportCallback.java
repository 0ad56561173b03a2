/*
 * Delivers the power-use report result to the PowerUseReportPresenter's view: a parsed
 * PowerUseReportInfo on success, null on failure.
 */
package com.galtevel.presenter.statisticreport;

import com.huawei.solarsafe.bean.BaseEntity;
import com.galtevel.report.EcmReportModel;
import com.galtevel.devlibrary.presenter.CallbackPresenter;
import com.galtevel.energy.contract.statisticreport.PowerUseReportView;
import com.galtevel.energy.bean.home.statisticReport.PowerUseReportInfo;

class PowerUseReportCallback extends CallbackPresenter<PowerUseReportView, EcmReportModel>.CommonEntityCallback {

	final PowerUseReportPresenter presenter;

	PowerUseReportCallback(PowerUseReportPresenter presenter, Class clazz) {
		// An inner-class subclass needs a qualified superclass constructor call. This one binds
		// the callback to the given presenter as its enclosing instance and passes clazz as the
		// entity type to parse into.
		presenter.super(clazz);
		this.presenter = presenter;
	}

	@Override
	protected void onFailure() {
		presenter.view.showPowerUseReport(null);
	}

	@Override
	protected void onSuccess(BaseEntity entity, int id) {
		// An entity of any other type is ignored, so the view gets no call at all in that case.
		if (entity instanceof PowerUseReportInfo) {
			presenter.view.showPowerUseReport((PowerUseReportInfo) entity);
		}
	}
}
