/*
 * Tab-hosting base screen whose one task is to register each instance with ExitApplication when it
 * is created.
 */
package com.jalrirex.activity;

import android.app.TabActivity;
import android.os.Bundle;

import com.ocean.app.ExitApplication;

public class BaseTabActivity extends TabActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ExitApplication.getInstance().addActivity(this);
	}

}
