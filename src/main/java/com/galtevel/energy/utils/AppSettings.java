/*
 * Keeps the app's settings in one private SharedPreferences file, reached through a singleton that
 * is created on the first getInstance call. Each getter returns the stored value or a default, and
 * each setter writes one key. The shortcut order keys start with GlobalConstants.userId, so each
 * user keeps a separate order. getUserAccountValue and setUserAccountValue use the stored login
 * account as their key, so setLoginUserAccount decides which entry they touch. Booleans, accounts
 * and search histories are written with commit, which is synchronous; shortcut orders and report
 * titles use apply, which is asynchronous.
 */
package com.galtevel.energy.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.solarsafe.MyApplication;
import com.huawei.solarsafe.bean.GlobalConstants;
import com.galtevel.energy.view.home.statisticsReport.ReportTitles;

/**
 * 配置类
 * 此处存放有关配置的各项方法
 *
 */
public class AppSettings {

	/**
	 * 使用SharedPreferences进行数据储存
	 */
	private SharedPreferences prefs;

	/**
	 * The holder class is loaded only when this first runs, so the private constructor runs once,
	 * at the first call.
	 */
	public static AppSettings getInstance() {
		return AppSettings.InstanceHolder.INSTANCE;
	}

	private static class InstanceHolder {
		public static final AppSettings INSTANCE = new AppSettings();
	}

	public String getCarSearchHistory() {
		return prefs.getString("car_search_history", "");
	}

	public String getHomeShortcutSort() {
		return getShortcutSort(false);
	}

	/**
	 * The default applies only when this user has stored no order. System types 2, 3 and 6 share
	 * one list, type 1 has its own, and any other value gets the longest list. For example, type 1
	 * with nothing stored returns the list that starts "40,24".
	 */
	public String getSingleHomeShortcutSort(int systemType) {
		String sort = "";
		if (systemType == 3 || systemType == 2 || systemType == 6) {
			sort = "40,15,38,20,11,37,128,24,28,23,14,7,5";
		} else if (systemType == 1) {
			sort = "40,24,15,38,20,11,130,129,4,8,9,13,7";
		} else {
			sort = "40,15,38,20,11,37,128,24,130,129,4,28,23,14,7,5";
		}
		return prefs.getString(GlobalConstants.userId + "_key_single_home_shortcut_entry_sort", sort);
	}

	/**
	 * With true, this reads the same per-user key as getSingleHomeShortcutSort and picks the same
	 * defaults, but it takes the system type from GlobalConstants.webSystemType. With false, it
	 * reads the home key, which has one fixed default.
	 */
	public String getShortcutSort(boolean isSingleStation) {
		if (isSingleStation) {
			String sort = "";
			int systemType = GlobalConstants.webSystemType;
			if (systemType == 3 || systemType == 2 || systemType == 6) {
				sort = "40,15,38,20,11,37,128,24,28,23,14,7,5";
			} else if (systemType == 1) {
				sort = "40,24,15,38,20,11,130,129,4,8,9,13,7";
			} else {
				sort = "40,15,38,20,11,37,128,24,130,129,4,28,23,14,7,5";
			}
			return prefs.getString(GlobalConstants.userId + "_key_single_home_shortcut_entry_sort", sort);
		}
		return prefs.getString(GlobalConstants.userId + "_key_home_shortcut_entry_sort", "40,131,132,15,38,20,11,37,128,24,130,129,4,8,9,13,16,28,23,14,7,5,18");
	}

	public String getLastDayTitles() {
		return prefs.getString("last_day_tities", ReportTitles.getRequestDefault());
	}

	public String getLastMonthTitles() {
		return prefs.getString("last_month_tities", ReportTitles.getRequestDefault());
	}

	public String getLastYearTitles() {
		return prefs.getString("last_year_tities",ReportTitles.getRequestDefault());
	}

	public String getLoginUserAccount() {
		return prefs.getString("login_user_account", "");
	}

	/**
	 * The key is whatever login account is stored at call time, so a setLoginUserAccount call in
	 * between switches which value is read.
	 */
	public String getUserAccountValue() {
		return prefs.getString(getLoginUserAccount(), "");
	}

	public String getStationSearchHistory() {
		return prefs.getString("station_search_history", "");
	}

	public String getUserAccount() {
		return prefs.getString("user_account", "");
	}

	public boolean isAgriculture() {
		return prefs.getBoolean("agriculture", false);
	}

	/**
	 * Defaults to true, so the dialog keeps showing until setShowPrivacyDialog(false) has been
	 * stored.
	 */
	public boolean shouldShowPrivacyDialog() {
		return prefs.getBoolean(privacyKey, true);
	}

	public void setAgriculture(boolean isAgriculture) {
		prefs.edit().putBoolean("agriculture", isAgriculture).commit();
	}

	public void setCarSearchHistory(String history) {
		prefs.edit().putString("car_search_history", history).commit();
	}

	/**
	 * isSingleStation picks the key the same way getShortcutSort's flag does: false for home, true for
	 * single-home.
	 */
	public void setShortcutSort(String sort, boolean isSingleStation) {
		// Writes to the same two per-user keys that getShortcutSort reads. apply returns before
		// the write reaches disk.
		if (!isSingleStation) {
			prefs.edit().putString(GlobalConstants.userId + "_key_home_shortcut_entry_sort", sort).apply();
		} else {
			prefs.edit().putString(GlobalConstants.userId + "_key_single_home_shortcut_entry_sort", sort).apply();
		}
	}

	public void setLastDayTitles(String days) {
		prefs.edit().putString("last_day_tities", days).apply();
	}

	public void setLastMonthTitles(String months) {
		prefs.edit().putString("last_month_tities", months).apply();
	}

	public void setLastYearTitles(String years) {
		prefs.edit().putString("last_year_tities", years).apply();
	}

	public void setLoginUserAccount(String userAccount) {
		prefs.edit().putString("login_user_account", userAccount).commit();
	}

	/**
	 * Stores the value under the current login account. Calling this before setLoginUserAccount
	 * files it under whatever account key is stored then.
	 */
	public void setUserAccountValue(String value) {
		prefs.edit().putString(getLoginUserAccount(), value).commit();
	}

	private final String privacyKey = "showPrivacyDialog";

	public void setShowPrivacyDialog(boolean show) {
		prefs.edit().putBoolean(privacyKey, show).commit();
	}

	public void setStationSearchHistory(String stationSearchHistory) {
		prefs.edit().putString("station_search_history", stationSearchHistory).commit();
	}

	public void setUserAccount(String account) {
		prefs.edit().putString("user_account", account).commit();
	}

	/**
	 * The first getInstance call runs this, so MyApplication.getContext() must already return the
	 * application context by then.
	 */
	private AppSettings() {
		// All settings share the private "galtevelEnergy" preferences file.
		prefs = MyApplication.getContext().getSharedPreferences("galtevelEnergy", Context.MODE_PRIVATE);
		/* This constructor is private: use getInstance() */
	}
}
