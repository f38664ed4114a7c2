package com.example.library_images;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

import com.library.res.Layouts;
import com.library.res.Menus;

public class MainActivity extends Activity
{
	@Override
	protected void onCreate ( Bundle savedInstanceState )
	{
		super.onCreate ( savedInstanceState );
		setContentView ( Layouts.activity_main );
	}
	
	@Override
	public boolean onCreateOptionsMenu ( Menu menu )
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater ( ).inflate ( Menus.main, menu );
		// Returning true lets the inflated menu be shown; returning false would hide it.
		return true;
	}
}
