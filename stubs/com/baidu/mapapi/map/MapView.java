// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.MapView). A plain view with one BaiduMap:
// it draws the overlays, the my-location dot and the info window on a plain ground (no tiles), and
// a tap goes to the info window, else to the marker under it, else to the map click listener.
package com.baidu.mapapi.map;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 地图控件
 */
public class MapView extends View {
    private final BaiduMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float downX;
    private float downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new BaiduMap(this);
        density = context.getResources().getDisplayMetrics().density;
        setBackgroundColor(0xFFE8E4D8);
        setClickable(true);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Empty here, while the real view resumes its map rendering.
     */
    public void onResume() {
    }

    /**
     * Empty here, while the real view pauses its map rendering.
     */
    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Projection projection = map.getProjection();
        List<Overlay> overlays = new ArrayList<Overlay>(map.overlays);
        Collections.sort(overlays, new Comparator<Overlay>() {
            @Override
            public int compare(Overlay a, Overlay b) {
                return a.zIndex - b.zIndex;
            }
        });
        for (Overlay overlay : overlays) {
            if (overlay instanceof Polyline) {
                Polyline line = (Polyline) overlay;
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(5 * density);
                paint.setColor(line.color);
                for (int i = 1; i < line.points.size(); i++) {
                    Point a = projection.toScreenLocation(line.points.get(i - 1));
                    Point b = projection.toScreenLocation(line.points.get(i));
                    canvas.drawLine(a.x, a.y, b.x, b.y, paint);
                }
            }
        }
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker) {
                drawMarker(canvas, (Marker) overlay, projection.toScreenLocation(((Marker) overlay).position));
            }
        }
        if (map.myLocationEnabled && map.locationData != null) {
            Point p = projection.toScreenLocation(new com.baidu.mapapi.model.LatLng(map.locationData.latitude, map.locationData.longitude));
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFFFFFFF);
            canvas.drawCircle(p.x, p.y, 8 * density, paint);
            paint.setColor(0xFF1E88E5);
            canvas.drawCircle(p.x, p.y, 6 * density, paint);
        }
        InfoWindow window = map.infoWindow;
        if (window != null && window.bitmap != null && window.bitmap.bitmap != null) {
            Point p = projection.toScreenLocation(window.position);
            canvas.drawBitmap(window.bitmap.bitmap, p.x - window.bitmap.bitmap.getWidth() / 2,
                    p.y + window.yOffset - window.bitmap.bitmap.getHeight(), null);
        }
    }

    /**
     * 图标底边中点落在标注位置；没有图标时画红点
     */
    private void drawMarker(Canvas canvas, Marker marker, Point p) {
        // Only resource icons are drawn: an icon from fromView carries a bitmap and id 0, so it
        // falls back to the red dot, where the real map draws that bitmap.
        Drawable icon = null;
        if (marker.icon != null && marker.icon.resourceId != 0) {
            try {
                icon = getResources().getDrawable(marker.icon.resourceId, null);
            } catch (Resources.NotFoundException e) {
                icon = null;
            }
        }
        if (icon != null && icon.getIntrinsicWidth() > 0 && icon.getIntrinsicHeight() > 0) {
            icon.setBounds(p.x - icon.getIntrinsicWidth() / 2, p.y - icon.getIntrinsicHeight(),
                    p.x + icon.getIntrinsicWidth() / 2, p.y);
            icon.draw(canvas);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFFFFFFF);
            canvas.drawCircle(p.x, p.y, 9 * density, paint);
            paint.setColor(0xFFE53935);
            canvas.drawCircle(p.x, p.y, 7 * density, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                tap((int) event.getX(), (int) event.getY());
            }
        }
        return true;
    }

    private void tap(int x, int y) {
        Projection projection = map.getProjection();
        InfoWindow window = map.infoWindow;
        if (window != null && window.bitmap != null && window.bitmap.bitmap != null) {
            Point p = projection.toScreenLocation(window.position);
            int width = window.bitmap.bitmap.getWidth();
            int bottom = p.y + window.yOffset;
            if (x >= p.x - width / 2 && x <= p.x + width / 2
                    && y <= bottom && y >= bottom - window.bitmap.bitmap.getHeight()) {
                window.performClick();
                return;
            }
        }
        Marker hit = null;
        double radius = 20 * density;
        for (Marker marker : map.getMarkers()) {
            Point p = projection.toScreenLocation(marker.position);
            double distance = Math.hypot(p.x - x, p.y - y);
            if (distance <= radius && (hit == null || marker.zIndex >= hit.zIndex)) {
                hit = marker;
            }
        }
        if (hit != null) {
            map.performMarkerClick(hit);
        } else {
            map.performMapClick(projection.fromScreenLocation(new Point(x, y)));
        }
    }
}
