/*
 * Detail screen for one entry: onCreate takes a ContentStruct from the bean extra, uses its
 * category and id for the request, and adds a marker when both coordinates are present. loadData
 * shows the loading dialog and runs ShowInfoTask; the callback stores the returned DizhenBean and
 * fills the text views. A location client reports the device position every 3000 ms. Both its
 * listener and fillDetail call updateDistance, which writes a distance only once both the position
 * and the bean are known. The share button sends the entry's text, stripped of tags, through the
 * system chooser.
 */
package com.jalrirex.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.WalkingRouteOverlay;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.jalrirex.model.ContentStruct;
import com.jalrirex.model.DizhenBean;
import com.jalrirex.protollib.model.ContentShare;
import com.jalrirex.session.DistanceTool;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.ShowInfoTask;
import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.ObjTool;

public class DizhenDetailAct extends BaseActivity implements OnGetRoutePlanResultListener {

    private TextView backView;
    private TextView shareView;
    private TextView titleView;
    private TextView addressView;
    private TextView intensityView;
    private TextView depthView;
    private TextView longitudeView;
    private TextView latitudeView;
    private TextView timeView;
    private TextView distanceView;
    private TextView distanceIconView;

    private LocationClient locationClient;
    public LatLng currentLocation;
    public boolean followLocation = true;

    MapView mapView;
    BaiduMap baiduMap;
    DizhenBean dizhenBean;
    //以下Route相关用于规划路线
    boolean routeSearched = false;
    RoutePlanSearch routePlanSearch = null;
    BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_gcoding);
    private int routeIndex;
    private LatLng latLng;
    private WalkingRouteOverlay walkingOverlay;
    private WalkingRouteLine walkingRouteLine;
    private ContentStruct contentStruct;
    /**
     * Default category id, used when no bean extra is given; otherwise onCreate replaces both ids
     * with the bean's values.
     */
    private String catId = "1355";
    private String contentId = "";
    private static ContentShare shareContent = new ContentShare();

    /**
     * Each result replaces dizhenBean and refills the views. A null result or an error leaves them
     * unchanged. Both paths hide the loading dialog that loadData shows.
     */
    NetCallBack callback = new NetCallBack() {
        public void onSuccess(Object... results) {
            hideProgress();
            // The bean is assigned before fillDetail runs, so updateDistance, called from
            // fillDetail, sees the new bean.
            dizhenBean = (DizhenBean) results[0];
            fillDetail(dizhenBean);
        }

        public void onError(Object... results) {
            hideProgress();
        }
    };

    private void fillDetail(DizhenBean bean) {
        if (bean != null) {
            addressView.setText("地点: " + bean.getDestination());
            intensityView.setText("震级: " + bean.getIntensity() + "级");
            depthView.setText("震源深度: " + bean.getDepth() + "千米");
            // The direction text goes before the number: a direction D and a longitude of 103.5
            // give 经度: D103.5度.
            longitudeView.setText("经度: " + bean.getLongitude_direction() + bean.getLongitude() + "度");
            latitudeView.setText("纬度: " + bean.getLatitude_direction() + bean.getLatitude() + "度");
            timeView.setText("发震时刻: " + bean.getDate());
            // This placeholder stays until a device fix exists. updateDistance, called two lines
            // below, replaces it at once if a fix has already arrived.
            distanceView.setText("震中距离: ");
            // Replaces the position taken from the intent with the one from the fetched bean.
            latLng = new LatLng(bean.getLatitude(), bean.getLongitude());
            updateDistance();

        }
    }

    private void initTitleBar() {
        backView = (TextView) findViewById(R.id.headLeft);
        titleView = (TextView) findViewById(R.id.headTitle);
        shareView = (TextView) findViewById(R.id.headRight);
        titleView.setText("详情");
        backView.setBackgroundResource(R.drawable.back_btn_selector);
        Drawable drawableLeft = getResources().getDrawable(R.drawable.share_bg);
        // setCompoundDrawables uses the drawable's bounds as given, so they are set to its minimum
        // size first; without bounds the icon would have no size.
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        shareView.setCompoundDrawables(drawableLeft, null, null, null);
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share();
            }
        });

    }

    private void initMap() {
        mapView = (MapView) findViewById(R.id.mapview);
        baiduMap = mapView.getMap();
        // Turns on the my-location layer that the listener's setMyLocationData calls draw into.
        baiduMap.setMyLocationEnabled(true);
        routePlanSearch = RoutePlanSearch.newInstance();
        // Results arrive in the onGet...RouteResult methods below; only the walking case draws
        // anything.
        routePlanSearch.setOnGetRoutePlanResultListener(this);

        //设置缩放级别
        MapStatus mMapStatus = new MapStatus.Builder().zoom(6).build();
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        baiduMap.setMapStatus(mMapStatusUpdate);

        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // The mapView check covers location callbacks that arrive after onDestroy has set
                // it to null.
                if (bdLocation == null || mapView == null) {
                    return;
                }
                double latitude = bdLocation.getLatitude();
                double longitude = bdLocation.getLongitude();
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(bdLocation.getRadius())
                                // 此处设置开发者获取到的方向信息，顺时针0-360
                        .direction(100).latitude(bdLocation.getLatitude())
                        .longitude(bdLocation.getLongitude()).build();
                baiduMap.setMyLocationData(locData);
                // Stored so that updateDistance can measure from it; the coordinate type is set to
                // bd09ll below.
                currentLocation = new LatLng(latitude, longitude);
                updateDistance();
            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        // Asks for a new fix every 3000 ms. Each fix moves the location dot and recomputes the
        // distance.
        option.setScanSpan(3000);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    private void initDetailViews() {
        addressView = (TextView) findViewById(R.id.tv_address);
        intensityView = (TextView) findViewById(R.id.tv_zhenji);
        depthView = (TextView) findViewById(R.id.tv_zhenyuanshendu);
        longitudeView = (TextView) findViewById(R.id.tv_long);
        latitudeView = (TextView) findViewById(R.id.tv_lat);
        timeView = (TextView) findViewById(R.id.tv_time);
        distanceView = (TextView) findViewById(R.id.tv_zhenzhongjuli);
        distanceIconView = (TextView) findViewById(R.id.img_zhenzhongjuli);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dizhen_detail);
        // This may be null when the screen opens without a bean. In that case the default catId
        // and an empty contentId go into the request.
        contentStruct = (ContentStruct) getIntent().getSerializableExtra("bean");
        if (contentStruct != null) {
            catId = contentStruct.getCatid();
            contentId = contentStruct.getId();
        }
        initTitleBar();
        // The text views are bound before loadData so the callback's fillDetail finds them.
        initDetailViews();
        initMap();
        //添加地震发生位置、震级，等标记
        if (contentStruct != null && contentStruct.getLatitude() != null && contentStruct.getLongitude() != null) {
            // Both coordinates are checked for null above because they are unboxed into LatLng's
            // double parameters.
            latLng = new LatLng(contentStruct.getLatitude(), contentStruct.getLongitude());
            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
            // Pans to the marker but keeps the zoom level 6 set in initMap.
            baiduMap.animateMapStatus(msu);
            //构建MarkerOption，用于在地图上添加Marker
            MarkerOptions option = new MarkerOptions()
                    .position(latLng)
                    .icon(markerIcon)
                    .zIndex(0)
                    .draggable(false);
            //在地图上添加Marker，并显示
            baiduMap.addOverlay(option);
        }
        loadData();
    }

    public void updateDistance() {
        // Needs both the device fix and the fetched bean; whichever arrives second produces the
        // first real distance.
        if (currentLocation != null && dizhenBean != null) {
            // Latitude and longitude are turned into strings by concatenating them with an empty
            // string.
            distanceView.setText("震中距离: " + DistanceTool.getDistance("" + dizhenBean.getLatitude(), "" + dizhenBean.getLongitude(), currentLocation));
        }
    }

    /**
     * 加载数据
     */
    void loadData() {
        // The callback hides this dialog on both success and error.
        showLoading();
        // A non-empty auth value is sent as a third argument; otherwise the task gets only the
        // category and content ids.
        if (ObjTool.isNotNull(UserSession.getOpAuth()))
            new ShowInfoTask(callback).execute(catId, contentId, UserSession.getOpAuth());
        else
            new ShowInfoTask(callback).execute(catId, contentId);
    }

    @Override
    protected void onDestroy() {
        // Location updates stop before the map is destroyed and mapView is nulled, so later fixes
        // are not applied to a destroyed map.
        locationClient.stop();
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        mapView = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // The map view needs the activity's resume and pause passed on to it; onPause below does
        // the same.
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }


    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {

    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
        // A missing result or any error code shows a toast and draws nothing.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            // Only the first route line is drawn. The overlay uses its own start and end icons and
            // also handles marker taps on the map.
            routeIndex = -1;
            walkingRouteLine = result.getRouteLines().get(0);
            WalkingRouteOverlay overlay = new WalkingRouteOverlay(baiduMap) {
                public BitmapDescriptor getStartMarker() {
                    return BitmapDescriptorFactory.fromResource(R.drawable.icon_st);
                }

                public BitmapDescriptor getTerminalMarker() {
                    return BitmapDescriptorFactory.fromResource(R.drawable.icon_en);
                }
            };
            baiduMap.setOnMarkerClickListener(overlay);
            walkingOverlay = overlay;
            overlay.setData(result.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
        }
    }


    private String getContent() {
        if (contentStruct == null) {
            return "";
        }
        // Prefers the full content and falls back to the summary only when content is null, not
        // when it is empty.
        String text = contentStruct.getContent() == null ? contentStruct.getZhaiyao() : contentStruct.getContent();
        if (text == null) {
            return "";
        }
        // The non-greedy pattern removes each tag on its own: <p>Hi</p> becomes Hi.
        return text.replaceAll("\\<.*?>", "");
    }

    private void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getContent());
        // The chooser title is the header text, which initTitleBar sets to 详情.
        startActivity(Intent.createChooser(intent, titleView.getText()));
    }

}
