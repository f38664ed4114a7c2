/*
 * Hosts the home screen in a sliding-menu layout, with a TuijianFragment in the content frame and
 * a LeftFragment in the frame behind it. onCreate reads cached menu text from a file and parses it
 * with LeftMenuTask. When the first menu entry has at least two values, the list, those two values
 * and the entry's name are passed as arguments to the content fragment. It also starts a thumbnail
 * cache task and YueRemindService. One key code and action is intercepted: it opens the menu, or
 * asks to exit when the menu is already open.
 */
package com.jalrirex.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.jalrirex.config.AppConstants;
import com.jalrirex.model.LeftMenu;
import com.jalrirex.push.YueRemindService;
import com.jalrirex.task.LeftMenuTask;
import com.jalrirex.task.ThumbCacheTask;
import com.jalrirex.json.AppNavigator;
import com.lorlefen.app.R;
import com.ocean.util.FileTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * @desc 首页
 * 
 * 
 */
public class HomeActivity extends BaseSlideActivity  {

    private Fragment contentFragment;
    private Fragment menuFragment;
    private Context context; //上下文
    private Intent remindIntent;//提醒服务
	private List<LeftMenu> menuList = null;//侧边栏菜单
	/**
	 * Static, so shared process-wide; this class never assigns them, so they stay 0.0 unless other
	 * code does.
	 */
	public static double latitude = 0.0 ;// 纬度
	public static double longitude = 0.0;// 经度
	/**
	 * Set to true in onCreate and never cleared in this class.
	 */
	public static boolean isEnter = false;//首页是否已创建

    /**
     * No-argument constructor used when the system creates the activity; it passes app_name as the
     * title resource.
     */
    public HomeActivity() {
        super(R.string.app_name);
    }

    public HomeActivity(int titleRes) {
        super(titleRes);
    }

    private void loadConfig(){
    	new ThumbCacheTask().execute("");
    }

	@Override
	public boolean dispatchKeyEvent(KeyEvent e) {
		boolean flag = true;
		// Matching events return true and are consumed: an open menu triggers the exit
		// confirmation, a closed one is toggled open. Every other event goes through the default
		// dispatch.
		if (e.getKeyCode() == 4 && e.getAction() == 1) {
			if (getSlidingMenu().isMenuShowing()) {
				AppNavigator.showExitConfirm(context);
			} else
				getSlidingMenu().toggle();
		} else {
			flag = super.dispatchKeyEvent(e);
		}
		return flag;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEnter = true ;
		LogUtils.e("isEnter________________"+isEnter);
		this.context = this;
		// Cached menu text is read from the file "meuns" under listContentPath; parsing is skipped
		// when nothing usable was read, leaving menuList null.
		String menuStr = FileTool.readFile(AppConstants.listContentPath+"meuns");
		if (ObjTool.isNotNull(menuStr)) {
			LeftMenuTask task = new LeftMenuTask();
			menuList =task.parseMenus(menuStr);
		}
		// A fragment saved under "mContent" is reused, so the branch below builds a new one only
		// when none came back.
		if (savedInstanceState != null)
			contentFragment = getSupportFragmentManager().getFragment(
					savedInstanceState, "mContent");
		if (contentFragment == null) {
			// When the first menu entry has two or more values, a TuijianFragment is created here;
			// otherwise the fallback below creates one with an empty Bundle.
			if(ObjTool.isNotNull(this.menuList) && ObjTool.isNotNull(this.menuList.get(0)) && ObjTool.isNotNull(this.menuList.get(0).getValues()))
			{
				if(this.menuList.get(0).getValues().length>=2)
					{
						   contentFragment = new TuijianFragment();
					}
			}
			if (contentFragment == null) {
				contentFragment = new TuijianFragment();
				contentFragment.setArguments(new Bundle());
			}
			// Example: a first entry with values {"12", "34"} gives listCatId "12" and topCatId
			// "34", with title set to the entry's name; this Bundle replaces any earlier
			// arguments.
			if (ObjTool.isNotNull(this.menuList) && ObjTool.isNotNull(this.menuList.get(0).getValues())
					&& this.menuList.get(0).getValues().length >= 2 && ObjTool.isNotNull(this.menuList.get(0).getValues())) {
				Bundle b = new Bundle();
				// The cast succeeds only if the parsed list's runtime type is Serializable.
				b.putSerializable("leftMenuList",(Serializable)menuList);
				b.putString("listCatId", this.menuList.get(0).getValues()[0]);
				b.putString("topCatId", this.menuList.get(0).getValues()[1]);
				b.putString("title", this.menuList.get(0).getName());
				contentFragment.setArguments(b);
			}
		}
		menuFragment = new LeftFragment();
		// The layout is set before committing, so R.id.content_frame exists when the transaction
		// runs.
		setContentView(R.layout.content_frame);
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.content_frame,
						contentFragment).commit();
		setBehindContentView(R.layout.menu_frame);
		
		// customize the SlidingMenu
		getSupportFragmentManager().beginTransaction().replace(R.id.menu_frame, menuFragment)
				.commit();
		getSlidingMenu().setTouchModeAbove(1);
		// The menu behind the content takes two thirds of the screen width, e.g. 1080 px gives 720
		// px.
		getSlidingMenu().setBehindWidth(PhoneUtil.getDMWidth(HomeActivity.this)*2/3);

		loadConfig();
		//提醒服务
		remindIntent = new Intent(context,YueRemindService.class);
		// Started on every onCreate, including after recreation.
		startService(remindIntent);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (intent != null) {
			// Any new intent brings the content panel to the front, closing the menu.
			getSlidingMenu().showContent();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
	

}
