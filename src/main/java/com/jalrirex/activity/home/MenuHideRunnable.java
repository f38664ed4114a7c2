package com.jalrirex.activity.home;

/**
 * 关闭菜单的动画结束后隐藏菜单层
 */
class MenuHideRunnable implements Runnable {
	final SlidingMenu slidingMenu;

	MenuHideRunnable(SlidingMenu slidingMenu) {
		this.slidingMenu = slidingMenu;
	}

	@Override
	public void run() {
		slidingMenu.hideBehindIfClosed();
	}
}
