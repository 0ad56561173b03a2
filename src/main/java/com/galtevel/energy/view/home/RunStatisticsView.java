/*
 * Single callback through which run statistics are delivered to a screen for display.
 */
package com.galtevel.energy.view.home;

import com.galtevel.energy.bean.home.RunStatisticsListBean;

/**
 * @Desc 运行统计
 */
public interface RunStatisticsView {
	void showRunStatistics(RunStatisticsListBean runStatisticsBean);
}
