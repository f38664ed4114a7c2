/*
 * Gesture callbacks for HorizontialListView. Down and fling are passed straight to the list, and
 * scroll distance is added to mNextX for the next layout pass to apply. A confirmed tap is
 * hit-tested against each visible child's bounds so the click and selection listeners can fire
 * with the matching adapter position and id.
 */
package com.jalrirex.view;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class HorizontialListGestureListener extends GestureDetector.SimpleOnGestureListener {
	
	final HorizontialListView listView;

	HorizontialListGestureListener(HorizontialListView listView) {
		this.listView = listView;
	}
	
    @Override
    public boolean onDown(MotionEvent e) {
    	return listView.onDown(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return listView.onFling(e1, e2, velocityX, velocityY);
    }
    
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        synchronized(listView){
        	// A positive distanceX raises the target offset; requestLayout then lets the list move
        	// its children to it.
        	listView.mNextX += (int) distanceX;
        }
        listView.requestLayout();
        
        return true;   
    }
    
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
    	Rect viewRect = new Rect();
    	// Child i maps to adapter position mLeftViewIndex + 1 + i, so with mLeftViewIndex 4 the
    	// first visible child is position 5.
    	for(int i=0;i<listView.getChildCount();i++){
    		View child = listView.getChildAt(i);
    		int left = child.getLeft();
    		int right = child.getRight();
    		int top = child.getTop();
    		int bottom = child.getBottom();
    		viewRect.set(left, top, right, bottom);
			if(viewRect.contains((int)e.getX(), (int)e.getY())){
				if(listView.mOnItemClicked != null){
					listView.mOnItemClicked.onItemClick(listView, child, listView.mLeftViewIndex + 1 + i, listView.mAdapter.getItemId(listView.mLeftViewIndex + 1 + i));
				}
				if(listView.mOnItemSelected != null){
					listView.mOnItemSelected.onItemSelected(listView, child, listView.mLeftViewIndex + 1 + i, listView.mAdapter.getItemId(listView.mLeftViewIndex + 1 + i));
				}
				// Only the first child containing the tap point is reported.
				break;
			}
    	}
          return true;
    }
	
}
