package com.jalrirex.view;

class AnnouncePageChangeListener implements android.support.v4.view.de
{
    final AnnounceView owner;

    AnnouncePageChangeListener(AnnounceView view){
        this.owner = view;
    }

    /**
     * Passes i to freshDot. The other two overrides do nothing.
     */
    @Override
    public void a(int i)
    {
        owner.freshDot(i);
    }

    @Override
    public void a(int i, float f, int j)
    {
    }

    @Override
    public void b(int i)
    {
    }
}
