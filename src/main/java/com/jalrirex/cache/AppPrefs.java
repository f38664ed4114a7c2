/*
 * Persists two groups of settings in private SharedPreferences files: system configuration (update
 * info, server addresses, log server and a further group of string values) under systemPrefsName,
 * and the saved user under userPrefsName. Each save copies an object's fields into flat keys and
 * commits once. Each read builds new model objects from those keys, with fixed defaults for keys
 * never saved. Every method reaches storage through the static CustomApplication.mContext, so it
 * must be set before any call. Failures are not thrown: they are reported through EventTracker and
 * logged, and a read returns whatever it had built so far.
 */
package com.jalrirex.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.jalrirex.model.LogServer;
import com.jalrirex.model.Servers;
import com.jalrirex.model.SystemInfo;
import com.jalrirex.model.SystemInfoOther;
import com.jalrirex.model.UpdateInfo;
import com.jalrirex.model.UserInfo;
import com.jalrirex.protollib.util.EventTracker;
import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;

public class AppPrefs {

	/**
	 * Both file names are public and not final, so a value assigned before a call changes which
	 * file that call reads or writes.
	 */
	public static String userPrefsName = "USER_INFO";
	public static String systemPrefsName = "SYSTEM_INFO_620";

	/**
	 * Builds a full SystemInfo even when nothing was ever saved. It returns null only if the
	 * failure comes before the SystemInfo is created; a later failure returns the partly filled
	 * object.
	 */
	public static SystemInfo readSystemInfo() {
		SystemInfo systemInfo = null;
		try {
			SharedPreferences prefs = CustomApplication.mContext
					.getSharedPreferences(systemPrefsName, Context.MODE_PRIVATE);
			systemInfo = new SystemInfo();
			UpdateInfo ui = new UpdateInfo();
			Servers si = new Servers();
			LogServer logServer = new LogServer();
			SystemInfoOther systemInfoOther = new SystemInfoOther();

			systemInfoOther.setNianhua_cai(prefs.getString("nianhua_cai", ""));
			systemInfoOther.setNianhua_guanlian(prefs.getString("nianhua_guanlian", ""));
			systemInfoOther.setNianhua_huan(prefs.getString("nianhua_huan", ""));
			systemInfoOther.setPanda(prefs.getString("panda", ""));
			systemInfoOther.setShuangbai(prefs.getString("shuangbai", ""));

			ui.is_update = prefs.getString("is_update", "");
			ui.is_update_notice = prefs.getString("is_update_notice", "");
			// Unsaved numeric keys fall back to fixed values: versioncode to 50 here, and
			// server_port to 3333 below.
			ui.versioncode = prefs.getInt("versioncode", 50);
			ui.name = prefs.getString("name", "");
			ui.desc = prefs.getString("desc", "");
			ui.url = prefs.getString("url", "");

			si.setFun(prefs.getString("fun", ""));
			si.setMob(prefs.getString("mob", ""));
			si.setUser(prefs.getString("user", ""));
			si.setBbs(prefs.getString("bbs", ""));

			logServer.server_ip = prefs.getString("server_ip", "");
			logServer.server_port = prefs.getInt("server_port", 3333);

			// With no saved value, nowTime is the current time in epoch seconds, e.g.
			// 1700000000123 ms gives 1700000000.
			systemInfo.nowTime = prefs.getLong("nowTime",
					System.currentTimeMillis() / 1000);
			systemInfo.updateInfo = ui;
			systemInfo.servers = si;
			systemInfo.logServer = logServer;
			systemInfo.setOtherMod(systemInfoOther);

		} catch (Exception e) {
			// The error is reported under a fixed tag and logged, and the caller still receives
			// the value built so far.
			EventTracker.getInstance()
					.reportError("SpUserUtil",
							e.getMessage());
			LogUtils.e("SpUserUtil:readUser():" + e.getMessage());
		}
		return systemInfo;
	}

	/**
	 * nowTime is always written, but each nested group is written only when its object passes
	 * ObjTool.isNotNull. A skipped group keeps its earlier committed keys, so readSystemInfo then
	 * returns those older values rather than defaults. A null systemInfo throws inside the try,
	 * and nothing is committed.
	 */
	public static void saveSystemInfo(SystemInfo systemInfo) {
		try {
			SharedPreferences prefs = CustomApplication.mContext
					.getSharedPreferences(systemPrefsName,
							Context.MODE_PRIVATE);
			Editor editor = prefs.edit();

			editor.putLong("nowTime", systemInfo.nowTime);
			if (ObjTool.isNotNull(systemInfo.updateInfo)) {
				editor.putString("is_update", systemInfo.updateInfo.is_update);
				editor.putString("is_update_notice",
						systemInfo.updateInfo.is_update_notice);
				editor.putInt("versioncode", systemInfo.updateInfo.versioncode);
				editor.putString("name", systemInfo.updateInfo.name);
				editor.putString("desc", systemInfo.updateInfo.desc);
				editor.putString("url", systemInfo.updateInfo.url);
			}
			if (ObjTool.isNotNull(systemInfo.servers)) {
				editor.putString("mob", systemInfo.servers.getMob());
				editor.putString("fun", systemInfo.servers.getFun());
				editor.putString("user", systemInfo.servers.getUser());
				editor.putString("bbs", systemInfo.servers.getBbs());
			}
			if (ObjTool.isNotNull(systemInfo.logServer)) {
				editor.putString("server_ip", systemInfo.logServer.server_ip);
				editor.putInt("server_port", systemInfo.logServer.server_port);
			}
			if(ObjTool.isNotNull(systemInfo.getOtherMod())){
				editor.putString("nianhua_cai", systemInfo.getOtherMod().getNianhua_cai());
				editor.putString("nianhua_guanlian", systemInfo.getOtherMod().getNianhua_guanlian());
				editor.putString("nianhua_huan", systemInfo.getOtherMod().getNianhua_huan());
				editor.putString("panda", systemInfo.getOtherMod().getPanda());
				editor.putString("shuangbai", systemInfo.getOtherMod().getShuangbai());
			}
			// commit writes synchronously and applies all the puts above together; a throw before
			// this point leaves the file unchanged.
			editor.commit();

		} catch (Exception e) {
			EventTracker
					.getInstance()
					.reportError("SpUserUtil",
							e.getMessage());
			LogUtils.e("saveSystemInfo:" + e.getMessage());
		}
	}



	/**
	 * Writes every user key in a single commit. The checked flags go under the "_620" keys, and
	 * readUser must read those same keys back.
	 */
	public static void saveUser(UserInfo user) {
		try {
			SharedPreferences prefs = CustomApplication.mContext
					.getSharedPreferences(userPrefsName,
							Context.MODE_PRIVATE);

			Editor editor = prefs.edit();

			// Every field is written as given, so values from an earlier user are overwritten, not
			// merged, and a null field removes its key. A null user throws before any write and is
			// only reported.
			editor.putString("userID", user.userID);
			editor.putString("login_auth", user.login_auth);
			editor.putString("op_auth", user.getOp_auth());
			editor.putString("userName", user.userName);
			editor.putString("nickName", user.nickName);
			editor.putString("email", user.email);
			editor.putString("mobile", user.mobile);
			editor.putString("headIcon", user.headIcon);
			editor.putString("openID", user.openID);
			editor.putString("platform", user.platform);
			editor.putString("fuAddress", user.fuAddress);
			editor.putString("email_checked_620", user.email_checked);
			editor.putString("mobile_checked_620", user.mobile_checked);
			editor.commit();
		} catch (Exception e) {
			EventTracker
					.getInstance()
					.reportError("SpUserUtil",
							e.getMessage());
			LogUtils.e("SpUserUtil:saveUser();" + e.getMessage());
		}
	}

	/**
	 * Returns null when the stored userID does not pass ObjTool.isNotNull, so null means no saved
	 * user. Otherwise every field is read back, with empty strings for keys that were never saved.
	 */
	public static UserInfo readUser() {
		UserInfo userInfo = null;
		try {
			SharedPreferences prefs = CustomApplication.mContext
					.getSharedPreferences(userPrefsName,
							Context.MODE_PRIVATE);
			if (null != prefs && ObjTool.isNotNull(prefs.getString("userID", ""))) {
				userInfo = new UserInfo();
				userInfo.userID = prefs.getString("userID", "");
				userInfo.login_auth = prefs.getString("login_auth", "");
				userInfo.setOp_auth(prefs.getString("op_auth", ""));
				userInfo.userName = prefs.getString("userName", "");
				userInfo.nickName = prefs.getString("nickName", "");
				userInfo.email = prefs.getString("email", "");
				userInfo.mobile = prefs.getString("mobile", "");
				userInfo.headIcon = prefs.getString("headIcon", "");
				userInfo.openID = prefs.getString("openID", "");
				userInfo.platform = prefs.getString("platform", "");
				userInfo.fuAddress = prefs.getString("fuAddress", "");
				userInfo.mobile_checked = prefs.getString("mobile_checked_620",
						"");
				userInfo.email_checked = prefs.getString("email_checked_620",
						"");
			}

		} catch (Exception e) {
			EventTracker
					.getInstance()
					.reportError("SpUserUtil",
							e.getMessage());
			LogUtils.e("SpUserUtil:readUser();" + e.getMessage());
		}
		return userInfo;
	}
	
	/**
	 * Removes every key in the user file, so readUser returns null afterwards.
	 */
	public static void clearUser() {
		try {
			SharedPreferences prefs = CustomApplication.mContext
					.getSharedPreferences(userPrefsName,
							Context.MODE_PRIVATE);
			Editor editor = prefs.edit();
			editor.clear();
			editor.commit();
		} catch (Exception e) {
			EventTracker
						.getInstance()
						.reportError("SpUserUtil",
								e.getMessage());
			LogUtils.e("SpUserUtil:clearUser():" + e.getMessage());
		}
	}

	
}
