/*
 * Shows the side menu as a list of LeftMenu items and opens a screen or action for the tapped
 * item. onCreateView takes the host HomeActivity; loadMenus then parses the cached menu file into
 * menus and binds LeftMenuAdapter with this fragment as click listener. onItemClick matches the
 * item's type string, and for some types its position, to a target, passing title, catId and other
 * values in a Bundle. It shows a message when values are missing and logs a click event for most
 * types. openMenuLink builds web URLs for external links, and onResume and setUserVisibleHint only
 * redraw the list.
 */
package com.jalrirex.activity.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.activity.BigImageListActivity;
import com.jalrirex.activity.LoginActivity;
import com.jalrirex.activity.NXCZGActivity;
import com.jalrirex.activity.NXJPLMActivity;
import com.jalrirex.activity.NXJRCDActivity;
import com.jalrirex.activity.NXShakeActivity;
import com.jalrirex.activity.NXZBActivity;
import com.jalrirex.activity.QSXActivity;
import com.jalrirex.activity.SearchValueActivity;
import com.jalrirex.activity.TestActivity;
import com.jalrirex.activity.UHActivity;
import com.jalrirex.activity.WangboGuangAnActivity;
import com.jalrirex.activity.WeiGongyiActivity;
import com.jalrirex.activity.ZhuanTiSmallActivity;
import com.jalrirex.activity.zhengwucenter.ZhengwuHomeAct;
import com.jalrirex.adapter.LeftMenuAdapter;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.json.AppNavigator;
import com.jalrirex.config.ApiConfig;
import com.jalrirex.config.AppConstants;
import com.jalrirex.model.LeftMenu;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.protollib.model.OnClickInfo;
import com.jalrirex.task.LeftMenuTask;
import com.jalrirex.view.popupwindow.PopupWindowTwoButton;
import com.lorlefen.app.R;
import com.ocean.app.BaseApplication;
import com.ocean.util.AppTool;
import com.ocean.util.FileTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.TranTool;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class LeftFragment extends Fragment implements AdapterView.OnItemClickListener {
	/**
	 * Set in onCreateView and used by loadMenus, onItemClick and openMenuLink, so the host
	 * activity must be a HomeActivity.
	 */
	HomeActivity homeActivity;
	private View rootView;
	private ListView listView;
	/**
	 * Raw text of the cached menu file, kept after parsing.
	 */
	private String menuJson;

	/**
	 * Recreated on each click, so each event carries only that click's label.
	 */
	private OnClickInfo clickInfo = null;

	/**
	 * Indexed by list position in onItemClick; loadMenus replaces a null result with an empty
	 * list.
	 */
	private List<LeftMenu> menus = null;
	private LeftMenuAdapter menuAdapter = null;

	/**
	 * Reads menus from the cache file "meuns" under listContentPath. A missing file or a null
	 * parse result leaves an empty list, so the adapter gets a list rather than null.
	 */
	private void loadMenus(View rootView) {
		menuJson = FileTool.readFile(AppConstants.listContentPath + "meuns");
		if (ObjTool.isNotNull(menuJson)){
			menus = new LeftMenuTask().parseMenus(menuJson);
		}
		if (!ObjTool.isNotNull(menus)){
			menus = new ArrayList<LeftMenu>();
		}
		listView = (ListView) rootView.findViewById(R.id.listview);
		menuAdapter = new LeftMenuAdapter(menus, homeActivity);
		listView.setAdapter(menuAdapter);
		listView.setOnItemClickListener(this);

	}

	View.OnKeyListener keyListener = new LeftKeyListener(this);

	/**
	 * Opens menu.getValues()[0] in the web page screen, so values needs at least one entry. A link
	 * containing ApiConfig.qBaseUrl (both trimmed), or else a link flagged needauth, gets "?" plus
	 * the URL-encoded auth code and user agent when an op auth is present. Only the first case
	 * adds from=android. A value P with auth code A becomes
	 * P?authcode=enc(A)&ua=enc(UA)&from=android; without an auth code it stays P?.
	 */
	private void openMenuLink(LeftMenu menu) {
		
		if (menu.getValues()[0].trim().contains(ApiConfig.qBaseUrl.trim())) {
			String visitUrl = menu.getValues()[0] + "?";
			if (ObjTool.isNotNull(UserSession.getOpAuth())) {
				try {
					visitUrl += "authcode="
							+ URLEncoder
									.encode(UserSession.getOpAuth(), "UTF-8")
							+ "&ua="
							+ URLEncoder.encode(BaseApplication.USER_AGENT,
									"UTF-8") + "&from=android";
				} catch (UnsupportedEncodingException e) {
					// Every Java platform must support UTF-8, so this branch only prints. The
					// compound assignment never completes, so visitUrl stays as the bare link plus
					// "?".
					e.printStackTrace();
				}
			}
			LogUtils.e("url===" + menu.getValues()[0]);
			AppNavigator.openWebPage(homeActivity, visitUrl, menu.getName(),
					null);
		} else {
			if (menu.isNeedauth()) {
				String visitUrl = menu.getValues()[0] + "?";
				if (ObjTool.isNotNull(UserSession.getOpAuth())) {
					try {
						visitUrl += "authcode="
								+ URLEncoder.encode(UserSession.getOpAuth(),
										"UTF-8") + "&ua="
								+ URLEncoder.encode(BaseApplication.USER_AGENT,
										"UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
				}
				AppNavigator.openWebPage(homeActivity, visitUrl, menu.getName(),
						null);
			} else
				AppNavigator.openWebPage(homeActivity, menu.getValues()[0],
						menu.getName(), null);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.left_fragment_layout, null);
		// loadMenus needs homeActivity for the adapter, so the host is read first.
		homeActivity = (HomeActivity) getActivity();
		loadMenus(rootView);
		return rootView;
	}

	/**
	 * Branches are tested in order and the first match wins. A menu27 item at position 0 returns
	 * to the sliding menu's content, while menu27 elsewhere opens WeiGongyiActivity. menu0 and
	 * menu50 match only away from position 0, so at position 0 they reach the final
	 * unsupported-type message.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		clickInfo = new OnClickInfo();
		// The entry is fetched before the null check below; a null entry returns without logging.
		LeftMenu menu = menus.get(position);
		LogUtils.e("type===" + menu.getType());
		Bundle bundle = new Bundle();
		if (!ObjTool.isNotNull(menu))
			return;
		// 首页
		if ("menu27".equals(menu.getType()) && position == 0) {
			// Position 0 with type menu27 closes the sliding menu instead of opening a screen.
			homeActivity.getSlidingMenu().showContent();
			clickInfo.setLabel(menu.getName());
			EventTracker.getInstance().onEvent(homeActivity, menu.getName(), "nav_click",
					JSONArray.toJSONString(this.clickInfo));

		} else if ("menu0".equals(menu.getType()) && position != 0) {
			if (ObjTool.isNotNull(menu.getValues())) {

				bundle.putSerializable("title", menu.getName());
				bundle.putSerializable("catId", menu.getValues()[0]);

				// putSerializable and putString both store the String under the key, so the target
				// can read title and catId either way.
				TranTool.toAct(homeActivity, NXJRCDActivity.class, bundle);
			} else {
				AppTool.tsMsg(homeActivity, "栏目数据有误");
			}
			clickInfo.setLabel(menu.getName());
			EventTracker.getInstance().onEvent(homeActivity, menu.getName(), "nav_click",
					JSONArray.toJSONString(this.clickInfo));

		} else if ("menu50".equals(menu.getType()) && position != 0) {
			if (ObjTool.isNotNull(menu.getValues())) {

				bundle.putSerializable("title", menu.getName());
				bundle.putSerializable("catId", menu.getValues()[0]);

				TranTool.toAct(homeActivity, QSXActivity.class, bundle);
			} else {
				AppTool.tsMsg(homeActivity, "栏目数据有误");
			}
			clickInfo.setLabel(menu.getName());
			EventTracker.getInstance().onEvent(homeActivity, menu.getName(), "nav_click",
					JSONArray.toJSONString(this.clickInfo));

		} else if ("menu1".equals(menu.getType())) {
			if (ObjTool.isNotNull(menu.getValues())) {
				bundle.putSerializable("title", menu.getName());
				bundle.putString("catId", menu.getValues()[0]);
				// menu1 and menu40 are the only branches that start their activity with
				// toActClearTop.
				TranTool.toActClearTop(homeActivity, NXJPLMActivity.class,
						bundle);
			} else {
				AppTool.tsMsg(homeActivity, "栏目数据有误");
			}
			clickInfo.setLabel(menu.getName());
			EventTracker.getInstance().onEvent(homeActivity, menu.getName(), "nav_click",
					JSONArray.toJSONString(this.clickInfo));
		} else if ("menu40".equals(menu.getType())) {
			if (ObjTool.isNotNull(menu.getValues())) {
				bundle.putSerializable("title", menu.getName());
				bundle.putString("catId", menu.getValues()[0]);
				TranTool.toActClearTop(homeActivity,
						WangboGuangAnActivity.class, bundle);
			} else {
				AppTool.tsMsg(homeActivity, "栏目数据有误");
			}
			clickInfo.setLabel(menu.getName());
			EventTracker.getInstance().onEvent(homeActivity, menu.getName(), "nav_click",
					JSONArray.toJSONString(this.clickInfo));

		} else if ("menu23".equals(menu.getType())) {
			if (ObjTool.isNotNull(menu.getValues())) {
				bundle.putString("catId", menu.getValues()[0]);
				bundle.putString("title", menu.getName());
				TranTool.toAct(getActivity(), BigImageListActivity.class, bundle);
			} else {
				AppTool.tsMsg(homeActivity, "栏目数据有误");
			}
			clickInfo.setLabel(menu.getName());
			// This branch logs under a fixed event name with type btn_click, instead of the menu
			// name with nav_click.
			EventTracker.getInstance().onEvent(getActivity(), "活动", "btn_click",
					JSONArray.toJSONString(this.clickInfo));

		} else if ("menu2".equals(menu.getType())) {
			if (ObjTool.isNotNull(menu.getValues())) {
				bundle.putSerializable("title", menu.getName());
				bundle.putSerializable("catId", menu.getValues()[0]);
				TranTool.toAct(homeActivity, NXZBActivity.class, bundle);
			} else {
				AppTool.tsMsg(homeActivity, "栏目数据有误");
			}
			clickInfo.setLabel(menu.getName());
			EventTracker.getInstance().onEvent(homeActivity, menu.getName(), "nav_click",
					JSONArray.toJSONString(this.clickInfo));

			// 摇摇乐
		} else if ("menu3".equals(menu.getType())) {
			// The click is logged before the checks, so it counts even when the user is sent to
			// log in or to verify.
			clickInfo.setLabel(menu.getName());
			EventTracker.getInstance().onEvent(homeActivity, menu.getName(), "nav_click",
					JSONArray.toJSONString(this.clickInfo));
			if (UserSession.isLoggedIn()) {
				// Only users whose mobile_checked is "1" reach the shake screen; others see a
				// two-button prompt whose actions go to LeftPopupListener.
				if ("1".equals(UserSession.getCurrentUser().getMobile_checked())) {
					bundle.putSerializable("title", menu.getName());
					TranTool.toAct(homeActivity, NXShakeActivity.class, bundle);
				} else {
					PopupWindowTwoButton popup = new PopupWindowTwoButton(
							homeActivity, Html.fromHtml("友情提示”"), (Html
									.fromHtml("亲,需要认证才能玩“摇摇乐”")), "去认证", "取消",
							new LeftPopupListener(this));
					// 显示在父窗口
					popup.showAtLocation((View) rootView.findViewById(R.id.scroll_v),
							Gravity.CENTER, 0, 0);

				}
			} else {
				TranTool.toAct(homeActivity, LoginActivity.class);
			}

			// 外连逻辑
		} else if ("menu4".equals(menu.getType())) {
			// Login is demanded only when needlogin is set and nobody is logged in; otherwise
			// openMenuLink decides how to build the URL.
			if (ObjTool.isNotNull(menu.getValues())) {
				if (menu.isNeedlogin()) {
					if (!UserSession.isLoggedIn()) {
						TranTool.toAct(homeActivity, LoginActivity.class);
					} else {
						openMenuLink(menu);
					}
				} else {
					openMenuLink(menu);
				}
			} else {
				AppTool.tsMsg(homeActivity, "栏目数据有误");
			}
			clickInfo.setLabel(menu.getName());
			EventTracker.getInstance().onEvent(homeActivity, menu.getName(), "nav_click",
					JSONArray.toJSONString(this.clickInfo));
		} else if ("menu5".equals(menu.getType())) {
            LogUtils.e("submenu=="+menu.getSub_menu());
			if (ObjTool.isNotNull(menu.getSub_menu())) {
				// The sub-menu list is cast to Serializable for the Bundle, so its runtime list
				// type must be serializable.
				bundle.putSerializable("data", (Serializable) menu.getSub_menu());
				bundle.putSerializable("title", menu.getName());
				TranTool.toAct(homeActivity, ZhengwuHomeAct.class, bundle);
			} else {
				AppTool.tsMsg(homeActivity, "栏目数据有误");
			}
			clickInfo.setLabel(menu.getName());
			EventTracker.getInstance().onEvent(homeActivity, menu.getName(), "nav_click",
					JSONArray.toJSONString(this.clickInfo));
		} else if ("menu6".equals(menu.getType())) {
			if (ObjTool.isNotNull(menu.getValues())) {
				bundle.putSerializable("catId", menu.getValues()[0]);
				bundle.putSerializable("title", menu.getName());
				TranTool.toAct(homeActivity, UHActivity.class, bundle);
			} else {
				AppTool.tsMsg(homeActivity, "栏目数据有误");
			}
			clickInfo.setLabel(menu.getName());
			EventTracker.getInstance().onEvent(homeActivity, menu.getName(), "nav_click",
					JSONArray.toJSONString(this.clickInfo));
			// 搜索
		} else if ("menu7".equals(menu.getType())) {
			// Needs at least two values: the first becomes keyWordCatId and the second
			// keyWordContendId. A single value shows the data error message.
			if (ObjTool.isNotNull(menu.getValues())&&menu.getValues().length>=2) {
				bundle.putString("keyWordCatId", menu.getValues()[0]);
				bundle.putString("keyWordContendId", menu.getValues()[1]);
				bundle.putSerializable("title", menu.getName());
				TranTool.toAct(homeActivity, SearchValueActivity.class,
						bundle);
			} else {
				AppTool.tsMsg(homeActivity, "栏目数据有误");
			}
			clickInfo.setLabel(menu.getName());
			EventTracker.getInstance().onEvent(homeActivity, menu.getName(), "nav_click",
					JSONArray.toJSONString(this.clickInfo));
		} else if ("menu20".equals(menu.getType())) {
			// Opens its screen with only a title; no values are checked.
			bundle.putSerializable("title", menu.getName());
			TranTool.toAct(homeActivity, NXCZGActivity.class, bundle);
			clickInfo.setLabel(menu.getName());
			EventTracker.getInstance().onEvent(homeActivity, menu.getName(), "nav_click",
					JSONArray.toJSONString(this.clickInfo));
			/** 测试模块栏目 */
		} else if ("menu21".equals(menu.getType())) {
			// Logs no click event, unlike the neighbouring branches.
			TranTool.toAct(homeActivity, TestActivity.class);
			/** 专题模块栏目 */
		} else if ("menu22".equals(menu.getType())) {
			if (ObjTool.isNotNull(menu.getValues())) {
				bundle.putString("catId", menu.getValues()[0]);
				bundle.putString("title", menu.getName());
				bundle.putString("mLabel", menu.getName());
				TranTool.toAct(homeActivity, ZhuanTiSmallActivity.class,
						bundle);
			} else {
				AppTool.tsMsg(homeActivity, "栏目数据有误");
			}
			clickInfo.setLabel(menu.getName());
			EventTracker.getInstance().onEvent(homeActivity, menu.getName(), "nav_click",
					JSONArray.toJSONString(this.clickInfo));
		} else if ("menu26".equals(menu.getType())) {
			// menu26 reads values[0] after the same null check the other branches make.
			if (ObjTool.isNotNull(menu.getValues())) {
				bundle.putString("catId", menu.getValues()[0]);
				bundle.putString("title", menu.getName());
				bundle.putString("mLabel", menu.getName());
				TranTool.toAct(homeActivity, NXJPLMActivity.class, bundle);
			} else {
				AppTool.tsMsg(homeActivity, "栏目数据有误");
			}
			clickInfo.setLabel(menu.getName());
			EventTracker.getInstance().onEvent(homeActivity, menu.getName(), "nav_click",
					JSONArray.toJSONString(this.clickInfo));

			/** 微公益模块栏目 */

		} else if ("menu27".equals(menu.getType())) {
			// Reached only for menu27 items away from position 0. It needs two values, which map
			// to listCatId and topCatId.
			if (ObjTool.isNotNull(menu.getValues())&&menu.getValues().length>=2) {
				bundle.putString("listCatId", menu.getValues()[0]);
				bundle.putString("topCatId", menu.getValues()[1]);
				bundle.putString("title", menu.getName());
				bundle.putString("mLabel", menu.getName());
				TranTool.toAct(homeActivity, WeiGongyiActivity.class, bundle);
			} else {
				AppTool.tsMsg(homeActivity, "栏目数据有误");
			}
			clickInfo.setLabel(menu.getName());

			EventTracker.getInstance().onEvent(homeActivity, menu.getName(), "nav_click",
					JSONArray.toJSONString(this.clickInfo));

		} else {
			// Unknown types only show a message; no event is logged.
			AppTool.tlMsg(homeActivity, "当前版本不支持该类型，请升级到最新版");
		}
	}

	@Override
	public void onResume() {
		// Redraws the rows from the unchanged menus list and gives the list focus before the
		// superclass resume.
		menuAdapter.notifyDataSetChanged();
		listView.requestFocus();
		super.onResume();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Redraws the rows on each visibility change without rereading the menu file.
		menuAdapter.notifyDataSetChanged();
	}

}
