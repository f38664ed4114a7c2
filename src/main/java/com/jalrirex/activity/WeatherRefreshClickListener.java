/*
 * Runs a new weather query through refreshWeather each time the attached view is clicked.
 */
package com.jalrirex.activity;

import android.view.View;

class WeatherRefreshClickListener implements View.OnClickListener {
    final WeatherActivity activity;

    WeatherRefreshClickListener(WeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.refreshWeather();
    }
}
