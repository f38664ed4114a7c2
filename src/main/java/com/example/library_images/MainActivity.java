package com.example.library_images;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

import com.lorlefen.app.R;

public class MainActivity extends Activity
{
	@Override
	protected void onCreate ( Bundle savedInstanceState )
	{
		super.onCreate ( savedInstanceState );
		setContentView ( R.layout.activity_main );
	}
	
	@Override
	public boolean onCreateOptionsMenu ( Menu menu )
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater ( ).inflate ( R.menu.main, menu );
		// Returning true lets the inflated menu be shown; returning false would hide it.
		return true;
	}
}
