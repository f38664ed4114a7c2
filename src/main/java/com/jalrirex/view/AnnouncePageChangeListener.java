package com.jalrirex.view;

class AnnouncePageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener
{
    final AnnounceView owner;

    AnnouncePageChangeListener(AnnounceView view){
        this.owner = view;
    }

    /**
     * Passes i to freshDot. The other two overrides do nothing.
     */
    @Override
    public void onPageSelected(int i)
    {
        owner.freshDot(i);
    }

    @Override
    public void onPageScrolled(int i, float f, int j)
    {
    }

    @Override
    public void onPageScrollStateChanged(int i)
    {
    }
}
