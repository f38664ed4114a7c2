package com.jalrirex.activity;

public class UserAwardPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
	
    private final NXUserAwardActivity activity;

    public UserAwardPageChangeListener( NXUserAwardActivity appCompatActivity ) {
        this.activity = appCompatActivity;
    }	

    /**
     * Keeps the column strip and the page content on the same index when onPageSelected is called.
     */
    @Override
	public void onPageSelected(int id) {
		activity.columnItemView.slidingAround(id);
		activity.refreshPage(id);
	}
    
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageScrollStateChanged(int id) {
		
	}

}
