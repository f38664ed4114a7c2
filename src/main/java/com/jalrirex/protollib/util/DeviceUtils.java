/*
 * Reads device facts from Android system services. getDeviceId walks a fixed chain, Wi-Fi MAC,
 * then IMEI, then SIM serial, then a UUID from getUniqueId, and returns the first non-empty value
 * with a prefix naming its source. Any exception in that chain drops to a UUID fallback. Screen
 * size is read once and cached in two static fields that both size getters share.
 */
package com.jalrirex.protollib.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;

import java.util.UUID;

public class DeviceUtils {

	/**
	 * 0 means not yet measured; either getter fills both fields, so the first call decides both
	 * cached values for the process.
	 */
	public static int screenWidth = 0;
	public static int screenHeight = 0;
	
	
	/**
	 * 手机型号
	 */
	public static String getDeviceModel(){
		return android.os.Build.MODEL;
	}
	/**
	 * 应用版本号
	 */
	public static String getAppVersion(Context context){
		// Returned unchanged when the package lookup throws.
		String versionName="can_not_find_version_name";
    	try {  
    		PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);  
    		versionName = pi.versionName;  
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	return versionName;
	}
	
	/**
	 * 手机系统版本
	 */
	public static String getSystemVersion(){
		return android.os.Build.VERSION.RELEASE;
	}
	/**
	 * <pre>
	 * 获取设备编号.
	 * 1.mac地址：与wifi有关
	 * 2.imei号
	 * 3.sn号：可能为空
	 * 4.id：根据设备信息生成的UUID
	 * </pre>
	 */
	public static String getDeviceId(Context context){
		
		// Holds the result; on success it is a source prefix plus the value, e.g. mac_ followed by
		// the address.
		StringBuilder sb = new StringBuilder();
		
		try {
			//获取mac地址
			WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
			String mac = wifi.getConnectionInfo().getMacAddress();
			if(StringUtils.isNotEmpty(mac)){
				sb.append("mac_").append(mac);
				return sb.toString();
			}
			
			//获取imei号
			TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
			String imei = tm.getDeviceId();
			if(StringUtils.isNotEmpty(imei)){
				sb.append("imei_").append(imei);
				return sb.toString();
			}
			
			//获取sn号
			String sn = tm.getSimSerialNumber();
			if(StringUtils.isNotEmpty(sn)){
				sb.append("sn_").append(sn);
				return sb.toString();
			}
			
			//根据设备，Emei号等生成UUID
			String uuid = getUniqueId(context);
			if(StringUtils.isNotEmpty(uuid)){
				sb.append("id_").append(uuid);
				return sb.toString();
			}
		} catch (Exception e) {
			// Any exception in the chain falls back to getUniqueId, which queries the telephony
			// service again; if that throws too, a UUID derived from the Android ID is used.
			e.printStackTrace();
			//根据设备信息生成UUID
			String fallbackId;
			try {
				fallbackId = getUniqueId(context);
			} catch (Exception ex) {
				ex.printStackTrace();
				// Joining with "" turns a null ANDROID_ID into the text null, so getBytes below
				// always has a string to work on.
				String androidId = "" + Settings.Secure.getString(context.getContentResolver(),
						Settings.Secure.ANDROID_ID);
				fallbackId = UUID.nameUUIDFromBytes(androidId.getBytes()).toString();
			}
			// This path adds the prefix id with no underscore, e.g. id followed by the UUID text.
			sb.append("id").append(fallbackId);
		}
		return sb.toString();
	}
	
	/**
	 * 生成当前机器的UUID
	 * @param context
	 */
	public static String getUniqueId(Context context) {
	    
        TelephonyManager tm = 
            (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        
        // Each value is joined to "" so a null result becomes the text null and the hashCode calls
        // below cannot throw.
        final String tmDevice    = "" + tm.getDeviceId();
        final String tmSerial    = "" + tm.getSimSerialNumber();
        final String androidId = "" + 
                Settings.Secure.getString(context.getContentResolver(), 
                        Settings.Secure.ANDROID_ID);
        
        // The high 64 bits are the ANDROID_ID hash. The low 64 bits place the device id hash above
        // the SIM serial hash, so hashes 1 and 5 give 0x0000000100000005. The same inputs give the
        // same UUID on every call.
        UUID deviceUuid = new UUID((long)androidId.hashCode(),
                ((long)tmDevice.hashCode() << 32) | tmSerial.hashCode());
        
        String uniqueId = deviceUuid.toString();   
        return uniqueId;
    }
	/**
	 * Measures only while screenWidth is 0 and stores both width and height; later calls return
	 * the cached width without touching the Context.
	 */
	public static int getScreenWidth(Context context){
		if(screenWidth == 0){
			WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE); 
			Display display = windowManager.getDefaultDisplay(); 
			screenWidth = display.getWidth(); 
			screenWidth = display.getWidth(); 
			screenHeight = display.getHeight();			
		}
		return screenWidth;
	}
	public static int getScreenHeight(Context context){
		// Keyed on screenHeight, so once getScreenWidth has run, this returns the cached height
		// directly.
		if(screenHeight == 0){
			WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE); 
			Display display = windowManager.getDefaultDisplay(); 
			screenWidth = display.getWidth(); 
			screenWidth = display.getWidth(); 
			screenHeight = display.getHeight();			
		}
		return screenHeight;
	}
	
}
