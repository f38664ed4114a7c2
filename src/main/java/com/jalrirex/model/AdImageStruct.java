package com.jalrirex.model;

import java.util.ArrayList;

/**
 * 启动广告图片
 * 
 */
public class AdImageStruct {

	/** setting[].imageurl */
	public ArrayList<String> imgList;
}
