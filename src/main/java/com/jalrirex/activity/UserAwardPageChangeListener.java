package com.jalrirex.activity;

public class UserAwardPageChangeListener implements android.support.v4.view.de {
	
    private final NXUserAwardActivity activity;

    public UserAwardPageChangeListener( NXUserAwardActivity appCompatActivity ) {
        this.activity = appCompatActivity;
    }	

    /**
     * Keeps the column strip and the page content on the same index when a(int) is called.
     */
    @Override
	public void a(int id) {
		activity.columnItemView.slidingAround(id);
		activity.switchPage(id);
	}
    
    @Override
    public void a(int arg0, float arg1, int arg2) {
    }

    @Override
    public void b(int id) {
		
	}

}
