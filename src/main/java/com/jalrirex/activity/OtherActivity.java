/*
 * A bare activity that only sets the view_vp_detail_db layout when created.
 */
package com.jalrirex.activity;

import android.app.Activity;
import android.os.Bundle;

import com.lorlefen.app.R;

public class OtherActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.view_vp_detail_db);
	}
}
