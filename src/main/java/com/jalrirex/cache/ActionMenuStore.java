/*
 * Persists one action menu in the "PUSH" preferences file and rebuilds it. Scalar fields are
 * stored as plain strings, and each of the three string arrays is joined with ";;" into a single
 * value. saveActionMenu writes through toArrayString and commits, loadActionMenu splits the values
 * back, and clearActionMenu erases the whole file. Every method reads CustomApplication.mContext,
 * so it must be set before any call. Exceptions are reported to EventTracker and logged instead of
 * being thrown.
 */
package com.jalrirex.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalrirex.model.ActionMenuStruct;
import com.jalrirex.protollib.util.EventTracker;
import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;

public class ActionMenuStore {

    /**
     * Preference file name used by all three methods; being public and non-final, reassigning it
     * redirects every later load, save and clear to another file.
     */
    public static String spName = "PUSH";

    public static ActionMenuStruct loadActionMenu()           {
        SharedPreferences sp = null;
        ActionMenuStruct actionMenuStruct = null;
        try {
            sp = CustomApplication.mContext.getSharedPreferences(spName,
                    Context.MODE_PRIVATE);

            // The struct is created only after the preferences are obtained, so a failure there
            // returns null, while a later failure returns a partly filled struct.
            actionMenuStruct = new ActionMenuStruct();
            actionMenuStruct.title = sp.getString("title", "");
            actionMenuStruct.type = sp.getString("type", "");

            String iconsStr = sp.getString("iconsArray", "");
            // Splitting an empty stored value yields a one-element array holding "", so after a
            // successful read each array is non-null but may hold just one empty entry.
            String[] iconArrays = iconsStr.split(";;");
            actionMenuStruct.iconsArray=iconArrays;

            String valuesStr = sp.getString("titleArray", "");
            String[] valueArrays = valuesStr.split(";;");
            actionMenuStruct.titleArray=valueArrays;

            String titlesStr = sp.getString("valueArray", "");
            String[] titleArrays = titlesStr.split(";;");
            actionMenuStruct.valueArray=titleArrays;
        } catch (Exception ex) {
            EventTracker.getInstance().reportError("SpActionMenuStructUtil", ex.getMessage());
            LogUtils.e("ActionMenuStruct():" + ex.getMessage());
        }
        return actionMenuStruct;
    }

    /**
     * Joins the elements with the separator between them and none at the end, e.g. {"a","b"} with
     * ";;" gives "a;;b". Returns "" when either argument fails ObjTool.isNotNull. An element that
     * contains the separator comes back as extra entries when loaded.
     */
    private static String toArrayString(String[] arrays, String separator)
    {
        String str = "";
        if ((ObjTool.isNotNull(arrays)) && (ObjTool.isNotNull(separator)))
        {
            int i = 0;
            for (;;)
            {
                if (i >= arrays.length) {
                    return str;
                }
                if (i != arrays.length - 1) {
                    str = str + arrays[i] + separator;
                } else {
                    str = str + arrays[i];
                }
                i += 1;
            }
        }
        return str;
    }

    /**
     * 保存菜单配置
     *
     * @param actionMenuStruct 菜单配置
     */
    public static void saveActionMenu(ActionMenuStruct actionMenuStruct) {
        SharedPreferences sp = null;
        SharedPreferences.Editor edit;
        try {
            sp =  CustomApplication.mContext.getSharedPreferences(spName,
                    Context.MODE_PRIVATE);
            edit = sp.edit();

            edit.putString("type", actionMenuStruct.type);
            edit.putString("title", actionMenuStruct.title);

            String str = toArrayString(actionMenuStruct.iconsArray, ";;");
            edit.putString("iconsArray", str);

            String str2 = toArrayString(actionMenuStruct.valueArray, ";;");
            edit.putString("valueArray", str2);

            String str3 = toArrayString(actionMenuStruct.titleArray, ";;");
            edit.putString("titleArray", str3);

            // commit writes synchronously, so a loadActionMenu call straight after this sees the
            // new values.
            edit.commit();
        } catch (Exception ex) {
            EventTracker.getInstance().reportError("SpActionMenuStructUtil", ex.getMessage());
            LogUtils.e("actionMenuStruct:" + ex.getMessage());
        }
    }

    /**
     * 清空菜单配置
     *
     */
    public static void clearActionMenu() {
        SharedPreferences sp = null;
        SharedPreferences.Editor edit;
        try {
            sp = CustomApplication.mContext.getSharedPreferences(spName,
                    Context.MODE_PRIVATE);
            edit = sp.edit();
            // 将原来已经存在的内容清空掉
            edit.clear();

            edit.commit();
        } catch (Exception ex) {
            EventTracker.getInstance().reportError("SpActionMenuStructUtil", ex.getMessage());
            LogUtils.e("clearActionMenuStruct():" + ex.getMessage());
        }
    }

}
