/*
 * Stores a category list by Java-serializing it and saving the bytes as a Base64 string under
 * "tvs" in the "cdtv" preferences file.
 */
package com.jalrirex.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.jalrirex.model.CategoryStruct;
import com.lorlefen.app.wxapi.CustomApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.List;

public class CategoryStore {

	public static void saveCategories(List<CategoryStruct> list){
		SharedPreferences sp= CustomApplication.getInstance().getSharedPreferences("cdtv",Context.MODE_MULTI_PROCESS);

		// 序列化后以 Base64 字符串保存
		try {
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			ObjectOutputStream objectOutputStream = new ObjectOutputStream(
					byteArrayOutputStream);
			// The list and each element must be serializable; otherwise writeObject throws an
			// IOException, which is printed, and nothing is saved.
			objectOutputStream.writeObject(list);

			byte[] bytes = byteArrayOutputStream.toByteArray();

			// Base64 output is ASCII, so building the String with the platform charset keeps it
			// intact.
			String category = new String(Base64.encode(bytes, Base64.DEFAULT));
			SharedPreferences.Editor edit = sp.edit();
			edit.putString("tvs", category);
			edit.commit();

		} catch (IOException e) {
			e.printStackTrace();
		}


	}
}
