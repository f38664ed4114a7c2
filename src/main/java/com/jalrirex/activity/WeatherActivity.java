/*
 * Shows the current weather and a three-slot forecast on a single screen. onCreate sets the
 * layout, then initHeaderViews binds every view and runs initData, which labels the header, wires
 * the refresh button and starts the first fetch through ResultDataTask. showWeather fills the
 * screen from a WeatherStruct, using list entry 0 for today and entries 1 to 3 for the forecast
 * slots.
 */
package com.jalrirex.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrirex.model.WeatherStruct;
import com.jalrirex.task.ResultDataTask;
import com.lorlefen.app.R;
import com.ocean.util.DateTool;

public class WeatherActivity extends BaseActivity {

	private TextView currentTempTv;
	private ImageView topWeatherIcon;
	private TextView addressTv;
	private TextView dateTv;
	private TextView tempTv;
	private TextView weatherTv;
	private TextView windTv;
	private TextView week0Tv;
	private TextView temp0Tv;
	private ImageView icon0;
	private TextView desc0Tv;
	private TextView week1Tv;
	private TextView temp1Tv;
	private ImageView icon1;
	private TextView desc1Tv;
	private TextView week2Tv;
	private TextView temp2Tv;
	private ImageView icon2;
	private TextView desc2Tv;
	private TextView timeTv;
	/**
	 * Shown in the address label as soon as the views are bound.
	 */
	private String defaultCity = "成都";

	/**
	 * Looks up a drawable by name in this app's package; Resources.getIdentifier returns 0 when no
	 * drawable has that name.
	 */
	private int getDrawableId(Context context, String id) {
		int resId = context.getResources().getIdentifier(id, "drawable",
				context.getPackageName());
		return resId;
	}

	final void refreshWeather() {
		showLoading();
		// The progress indicator is shown before the request; WeatherCallBack handles the result.
		new ResultDataTask(new WeatherCallBack(this)).execute("");
	}

	@Override
	protected void initViews() {
		super.initViews();
		addressTv = (TextView) findViewById(R.id.tv_address);
		addressTv.setText(defaultCity);
		currentTempTv = (TextView) findViewById(R.id.tv_top_temp);
		topWeatherIcon = (ImageView) findViewById(R.id.img_top_weather);
		dateTv = (TextView) findViewById(R.id.tv_right0);
		tempTv = (TextView) findViewById(R.id.tv_right1);
		weatherTv = (TextView) findViewById(R.id.tv_right2);
		windTv = (TextView) findViewById(R.id.tv_right3);

		week0Tv = (TextView) findViewById(R.id.tv_weather_week0);
		temp0Tv = (TextView) findViewById(R.id.tv_weather_temp0);
		icon0 = (ImageView) findViewById(R.id.img_weater_bottom0);
		desc0Tv = (TextView) findViewById(R.id.tv_weather_desc0);

		week1Tv = (TextView) findViewById(R.id.tv_weather_week1);
		temp1Tv = (TextView) findViewById(R.id.tv_weather_temp1);
		icon1 = (ImageView) findViewById(R.id.img_weater_bottom1);
		desc1Tv = (TextView) findViewById(R.id.tv_weather_desc1);

		week2Tv = (TextView) findViewById(R.id.tv_weather_week2);
		temp2Tv = (TextView) findViewById(R.id.tv_weather_temp2);
		icon2 = (ImageView) findViewById(R.id.img_weater_bottom2);
		desc2Tv = (TextView) findViewById(R.id.tv_weather_desc2);
		timeTv = (TextView) findViewById(R.id.tv_time);
	}

	/**
	 * Needs at least four list entries; the top section uses entry 0 and the three bottom slots
	 * use entries 1, 2 and 3 in order.
	 */
	protected void showWeather(WeatherStruct result) {
		// The update time is the local clock at display time, not a time carried in the result.
		timeTv.setText(DateTool.parseDateString(System.currentTimeMillis(),
				"yyyy-MM-dd HH:mm:ss") + "  更新");
		currentTempTv.setText(result.currentTemp + "°");
		// Icons are named "p" plus the weather id, e.g. weather_id 7 selects drawable p7.
		topWeatherIcon.setImageResource(this.getDrawableId(context, "p"
				+ result.list.get(0).weather_id));
		dateTv.setText(result.dateTime);
		// Concatenating with "" turns each field into text, so null fields show as "null".
		tempTv.setText("" + result.list.get(0).temperature);
		weatherTv.setText("" + result.list.get(0).weather);
		windTv.setText("" + result.list.get(0).wind);

		week0Tv.setText("" + result.list.get(1).week);
		temp0Tv.setText("" + result.list.get(1).temperature);
		icon0.setImageResource(this.getDrawableId(context, "p"
				+ result.list.get(1).weather_id));
		desc0Tv.setText("" + result.list.get(1).weather);

		week1Tv.setText("" + result.list.get(2).week);
		temp1Tv.setText("" + result.list.get(2).temperature);
		icon1.setImageResource(this.getDrawableId(context, "p"
				+ result.list.get(2).weather_id));
		desc1Tv.setText("" + result.list.get(2).weather);

		week2Tv.setText("" + result.list.get(3).week);
		temp2Tv.setText("" + result.list.get(3).temperature);
		icon2.setImageResource(this.getDrawableId(context, "p"
				+ result.list.get(3).weather_id));
		desc2Tv.setText("" + result.list.get(3).weather);
	}

	@Override
	protected void initData() {
		super.initData();
		headerHolder.headTitleTv.setText("天气");
		headerHolder.headRightTv.setText("刷新");
		headerHolder.headRightTv.setVisibility(View.VISIBLE);
		// The header's right text acts as the refresh button and repeats the fetch.
		headerHolder.headRightTv.setOnClickListener(new WeatherRefreshClickListener(this));
		refreshWeather();
	}

	void initHeaderViews() {
		// context is set before initViews and initData, which use it for resources and the fetch.
		context = this;
		initViews();
		initData();
	}

	@Override
	protected void onCreate(Bundle bis) {
		super.onCreate(bis);
		setContentView(R.layout.weather);
		initHeaderViews();

	}
}
