package com.huawei.solarsafe.view.stationmanagement;

import com.huawei.solarsafe.bean.BaseEntity;

/**
 * 创建电站的View
 */
public interface ICreateStationView {

	/**
	 * 获取数据回调
	 */
	void getData(BaseEntity baseEntity);

	/**
	 * 创建电站成功
	 */
	void createStationSuccess();

	/**
	 * 创建电站失败
	 */
	void createStationFail(int errorCode, String msg);

	/**
	 * 下一步
	 */
	void nextStep();

	/**
	 * 上一步
	 */
	void preStep();

	/**
	 * 取消
	 */
	void cancelStep();

	/**
	 * 上传结果回调
	 */
	void uploadResult(boolean uploadOk, String stationMsg);
}
