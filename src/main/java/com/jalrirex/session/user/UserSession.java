/*
 * Holds the signed-in user in a static field backed by AppPrefs. getCurrentUser loads it lazily,
 * the setters change the cached object and write it back, and logout clears both.
 */
package com.jalrirex.session.user;

import com.jalrirex.model.UserInfo;
import com.jalrirex.cache.AppPrefs;
import com.ocean.util.ObjTool;

public class UserSession{

	public static UserInfo currentUser=null;

	public static UserInfo getCurrentUser(){
		if(currentUser != null){
			return currentUser;
		}else{
			// While AppPrefs has no user, each call reads storage again.
			UserInfo ui=AppPrefs.readUser();
			if(ui != null){
				currentUser=ui;
				return currentUser;
			}else{
				return null;
			}
		}
	}

	public static void setCurrentUser(UserInfo user){
		currentUser=user;
		AppPrefs.saveUser(user);
	}
	
	public static void setMobile(String mobile){
		UserInfo user=getCurrentUser();
		if(user != null){
			user.mobile=mobile;
			// Writes through so the stored copy matches the changed field.
			setCurrentUser(user);
		}
	}
	
	public static String getOpAuth(){
		UserInfo user = getCurrentUser();
		if(ObjTool.isNotNull(user) && ObjTool.isNotNull(user.getOp_auth())){
			return user.getOp_auth();
		}else{
			// Returns "" when there is no user or no op auth value.
			return "";
		}
	}

	public static void setHeadIcon(String icon){

		UserInfo user=getCurrentUser();
		if(user != null){
			user.headIcon=icon;
			setCurrentUser(user);
		}

	}

	public static String getUserId(){
		UserInfo ui=getCurrentUser();
		if(ui != null && ObjTool.isNotNull(ui.userID)){
			return ui.userID;
		}else{
			return "";
		}
	}

	public static void logout(){
		currentUser=null;
		AppPrefs.clearUser();
	}

	public static boolean isLoggedIn(){
		// May read from AppPrefs when nothing is cached yet.
		return getCurrentUser() != null;
	}
}
