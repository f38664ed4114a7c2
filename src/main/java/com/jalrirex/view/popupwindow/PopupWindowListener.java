package com.jalrirex.view.popupwindow;

/**
 * 弹层按钮事件监听
 * x、y 为点击处的屏幕坐标
 */
public interface PopupWindowListener {

	/**
	 * 关闭按钮(×)
	 */
	void forkListener(float x, float y);

	/**
	 * 左边(第一个)按钮; value 为编辑弹层输入的内容, 其它弹层为 null
	 */
	void leftButListener(float x, float y, Object value);

	/**
	 * 右边(第二个)按钮
	 */
	void rightButListener(float x, float y);
}
