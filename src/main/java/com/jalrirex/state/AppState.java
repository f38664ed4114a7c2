/*
 * Image-loading listener inheriting SimpleImageLoadingListener's empty callbacks unchanged.
 */
package com.jalrirex.state;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * 图片加载的共用监听，所有图片共用一个实例，不保存任何单个图片的状态
 */
public class AppState extends SimpleImageLoadingListener {

	public AppState() {
		super();
	}
}
