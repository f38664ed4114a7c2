/*
 * Lets the user pick a province, then a city, then a district, and returns the three names to
 * AddAddressActivity. The data is read once from the area.txt asset: loadAreas fills a nested map
 * in file order. showLevel rebuilds the list for the current level from that map and from the
 * province and city already chosen. onAreaPicked, called by AreaItemClickListener, records each
 * choice and goes down a level, and the back action goes up one level.
 */
package com.jalrirex.area;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalrirex.activity.AddAddressActivity;
import com.jalrirex.activity.BaseActivity;
import com.lorlefen.app.R;
import com.ocean.util.LogUtils;
import com.ocean.util.TranTool;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择地区：先选省，再选市，再选区县；选好后经TranTool.toActClearTop把省、市、区县带回新增地址页。
 * 地区数据来自assets/area.txt，每行 省|市|区县,区县,...
 */
public class ActCityOne extends BaseActivity {

	/** 省 -> 市 -> 区县 */
	private final Map<String, Map<String, List<String>>> areas = new LinkedHashMap<String, Map<String, List<String>>>();
	private ListView listView = null;
	/** 0选省，1选市，2选区县 */
	int level = 0;
	String province = null;
	String city = null;
	/** 当前列出的名称 */
	List<String> names = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_city_one);
		context = this;
		label = getResources().getString(R.string.ActCityOne);
		// loadAreas must run before initData, whose showLevel(0) reads the map, and initViews must
		// also come before it so that listView exists.
		loadAreas();
		initViews();
		initData();
	}

	@Override
	protected void initViews() {
		super.initViews();
		listView = (ListView) findViewById(R.id.area_listview);
		listView.setOnItemClickListener(new AreaItemClickListener(this));
	}

	@Override
	protected void initData() {
		super.initData();
		headerHolder.headLeftTv.setVisibility(View.VISIBLE);
		headerHolder.headRightTv.setVisibility(View.INVISIBLE);
		showLevel(0);
	}

	private void loadAreas() {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("area.txt"), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				// Example: the line P|C|D1,D2 splits into three parts and stores P -> C -> [D1,
				// D2]; lines that start with # or have fewer than three parts are skipped.
				String[] parts = line.trim().split("\\|");
				if (line.startsWith("#") || parts.length < 3) {
					continue;
				}
				Map<String, List<String>> cities = areas.get(parts[0]);
				if (cities == null) {
					cities = new LinkedHashMap<String, List<String>>();
					areas.put(parts[0], cities);
				}
				// A repeated province reuses its city map, while a repeated province and city pair
				// replaces the earlier district list.
				cities.put(parts[1], Arrays.asList(parts[2].split(",")));
			}
			reader.close();
		} catch (Exception e) {
			LogUtils.e("地区数据读取失败" + e.getMessage());
		}
	}

	/** 列出一级：省、所选省的市或所选市的区县 */
	final void showLevel(int level) {
		this.level = level;
		if (level == 0) {
			names = new ArrayList<String>(areas.keySet());
			headerHolder.headTitleTv.setText("选择省份");
		} else if (level == 1) {
			// Relies on province being set first; onAreaPicked assigns it before calling
			// showLevel(1), and assigns city before level 2.
			names = new ArrayList<String>(areas.get(province).keySet());
			headerHolder.headTitleTv.setText(province);
		} else {
			names = areas.get(province).get(city);
			headerHolder.headTitleTv.setText(province + " " + city);
		}
		listView.setAdapter(new ArrayAdapter<String>(context, R.layout.list_item_area, names));
	}

	/** 点了第position项：进入下一级，或选好区县后带回 */
	final void onAreaPicked(int position) {
		String name = names.get(position);
		if (level == 0) {
			province = name;
			showLevel(1);
		} else if (level == 1) {
			city = name;
			showLevel(2);
		} else {
			Bundle bundle = new Bundle();
			bundle.putString("province", province);
			bundle.putString("city", city);
			bundle.putString("area", name);
			TranTool.toActClearTop(context, AddAddressActivity.class, bundle);
			finish();
		}
	}

	/** 返回上一级，在省一级时关闭 */
	@Override
	protected void finishActivity() {
		if (level > 0) {
			showLevel(level - 1);
		} else {
			finish();
		}
	}
}
