/*
 * Shows one topic category's content as a single grid or list, drawing cached JSON first and then
 * requesting fresh data. loadData stores the category id and the bottom menu and builds that menu
 * when it is non-empty. It parses the cached file for catId and draws it with fillBtmConListData.
 * It then starts a TopicSmallListTask whose callback receives the network result. Each request
 * sends currPage with a page size of 20. init must run first, because it wires the pull-to-refresh
 * header and footer listeners and looks up every child view the other methods touch.
 */
package com.jalrirex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrirex.adapter.ContentListAdapter;
import com.jalrirex.adapter.VideoListAdapter;
import com.jalrirex.cache.PrefStore;
import com.jalrirex.cache.ServerTimeStore;
import com.jalrirex.config.AppConstants;
import com.jalrirex.model.CategoryStruct;
import com.jalrirex.model.ContentStruct;
import com.jalrirex.model.ItvOther;
import com.jalrirex.model.LeftMenu;
import com.jalrirex.model.ZhuanTiSmallInfo;
import com.jalrirex.task.TopicSmallListTask;
import com.lorlefen.app.R;
import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;
import com.ocean.util.StringTool;
import com.ocean.view.PullToRefreshView;

import java.util.List;

public class ZhuanTiSmallView extends BaseFrameLayout implements
        View.OnClickListener {

    PullToRefreshView mPullRefreshScrollView = null;

    ZhuanTiSmallInfo zhuanTi = null;

    /**
     * When false, loadData always shows the header refresh indicator; when true, it shows it only
     * after the cache age in hisTime passes 30 minutes.
     */
    boolean isPullFresh = false;

    /**
     * Set by loadData. It names the cache file (listContentPath + catId), it is the PrefStore key
     * for the last update time, and it is sent with each request.
     */
    private String catId = "";
    private String jsonStr = "";

    /**
     * Used here only to parse cached JSON; network requests each build their own
     * TopicSmallListTask.
     */
    private TopicSmallListTask zhuanTiSmallTask = new TopicSmallListTask();
    /**
     * 记录历史数据
     */
    public long hisTime = 0;
    /**
     * Last update time for catId, taken from PrefStore, or the server time when nothing is stored;
     * it is parsed to a long when hisTime is computed.
     */
    private String strTime;
    /**
     * 分页读取
     */
    int currPage = 1;

    private LinearLayout zhuanti_linearlayout;
    private TextView description = null;
    private ImageView top_image = null;
    private LinearLayout linearLayout_description = null;
    WeChatBottomPopMenus mBottomChildMenu;

    /**
     * 底部菜单
     */
    private List<LeftMenu> mMenu;

    /**
     * Wraps the whole bottom menu, so toggling its visibility shows or hides the menu;
     * layout_custommenu inside it holds the item views.
     */
    private LinearLayout layout_customemenu;
    private LinearLayout layout_custommenu;

    /**
     * Every constructor calls init, so the layout is inflated however the view is created.
     */
    public ZhuanTiSmallView(Context context) {
        super(context);
        init(context);
    }

    public ZhuanTiSmallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZhuanTiSmallView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Inflates zhuanti_small_view into this view and keeps references to its children. loadData
     * and fillBtmConListData rely on these references being set.
     */
    private void init(Context context) {
        // Stored in the inherited context field, which later code uses for inflating, resources
        // and screen metrics.
        this.context = context;
        mLabel = "眼界";
        View view = LayoutInflater.from(context).inflate(
                R.layout.zhuanti_small_view, this);

        mPullRefreshScrollView = (PullToRefreshView) view
                .findViewById(R.id.scroll_v);
        // Header and footer pulls go to separate listener objects that hold this view.
        mPullRefreshScrollView
                .setOnHeaderRefreshListener(new ZhuanTiHeaderRefreshListener(ZhuanTiSmallView.this));
        mPullRefreshScrollView
                .setOnFooterRefreshListener(new ZhuanTiFooterRefreshListener(ZhuanTiSmallView.this));

        zhuanti_linearlayout = (LinearLayout) view
                .findViewById(R.id.zhuanti_linearlayout);
        description = (TextView) view.findViewById(R.id.description);
        top_image = (ImageView) view.findViewById(R.id.top_image);
        layout_customemenu = (LinearLayout) view
                .findViewById(R.id.layout_customemenu);
        layout_custommenu = (LinearLayout) view
                .findViewById(R.id.layout_custommenu);
        linearLayout_description = (LinearLayout) view
                .findViewById(R.id.linearLayout_description);

    }

    /**
     * Rebuilds the bottom menu from mMenu: it clears the old items, then inflates one item per
     * LeftMenu with a ZhuanTiMenuClickListener bound to that entry. loadData calls it only when
     * mMenu is non-empty.
     */
    private void loadBottomMenu() {
        layout_customemenu.setVisibility(View.VISIBLE);
        layout_custommenu.removeAllViews();
        LayoutInflater inflater;
        LinearLayout layout;
        for (LeftMenu leftMenu : mMenu) {
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            layout = (LinearLayout) inflater.inflate(
                    R.layout.item_custommenu, null);
            // Each item gets weight 1, so all items take equal shares of the container's space.
            layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1));
            TextView title = (TextView) layout
                    .findViewById(R.id.tv_custommenu_name);
            title.setText(leftMenu.getName());
            title.setTextSize(15);
            title.setGravity(Gravity.CENTER);
            title.setTextColor(context.getResources().getColor(
                    R.color.bottom_menu_black));
            // An entry with a non-empty sub_menu gets the zw_nav_bg drawable on the left of its
            // name. Other entries have the drawables cleared explicitly.
            if (ObjTool.isNotNull(leftMenu)
                    && ObjTool.isNotNull(leftMenu.getSub_menu())
                    && leftMenu.getSub_menu().size() > 0) {
                title.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.zw_nav_bg, 0, 0, 0);
                title.setCompoundDrawablePadding(3);
            } else {
                title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            layout.setOnClickListener(new ZhuanTiMenuClickListener(
                    ZhuanTiSmallView.this, leftMenu));
            layout_custommenu.addView(layout);
        }

    }


    /**
     * Does no handling of its own; clicks are served by the listener objects created in init,
     * loadBottomMenu and fillBtmConListData.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * 从网络获取一般数据
     */
    NetCallBack btmListCallBack = new ZhuanTiCallBack(ZhuanTiSmallView.this);

    /**
     * 从网络获取更多数据
     */
    NetCallBack btmListMoreCallBack = new ZhuanTiMoreCallBack(ZhuanTiSmallView.this);

    /**
     * 加载底部内容数据
     *
     * @param netCallBack
     */
    final void loadBtmConData(NetCallBack netCallBack) {
        // A new TopicSmallListTask is built for each request with the given callback; it sends
        // catId, page currPage and page size 20.
        if (ObjTool.isNotNull(catId)) {
            (new TopicSmallListTask(netCallBack)).execute(catId, currPage, 20);
        } else {
            // With no category id nothing is requested, and the user is shown a message instead.
            AppTool.tsMsg(context, "栏目ID为空，无法获取数据");
        }
    }

    public void fillBtmConListData(ZhuanTiSmallInfo zhuanTi) {
        // When zhuanTi or its list is missing, the method returns before removeAllViews, so the
        // content already on screen stays as it is.
        if (!ObjTool.isNotNull(zhuanTi) || !ObjTool.isNotNull(zhuanTi.getLists())) {
            return;
        }
        // Clearing first keeps the cache draw and the later network draw from stacking two lists.
        zhuanti_linearlayout.removeAllViews();
        // 分类是否显示描述
        boolean displayDescription = true;
        if (ObjTool.isNotNull(zhuanTi.getNowcat())) {

            if (ObjTool.isNotNull(zhuanTi.getNowcat())) {
                // 第一个LM_list_description配置为1时不显示描述
                if (ObjTool.isNotNull(zhuanTi.getNowcat().getItv_other())) {
                    // Only the first LM_list_description entry counts: value "1" hides the
                    // description, and any other value keeps it.
                    for (ItvOther two : zhuanTi.getNowcat().getItv_other()) {
                        if ("LM_list_description".equals(two.getType())) {
                            if ("1".equals(two.getValue())) {
                                displayDescription = false;
                            }
                            break;
                        }
                    }
                }
                if (displayDescription && ObjTool.isNotNull(zhuanTi.getNowcat().getDescription())) {
                    linearLayout_description.setVisibility(View.VISIBLE);
                    description.setText(zhuanTi.getNowcat().getDescription());
                } else {
                    linearLayout_description.setVisibility(View.GONE);
                }
                description.setText(zhuanTi.getNowcat().getDescription());

                if (ObjTool.isNotNull(zhuanTi.getNowcat().getItv_other())) {

                    for (ItvOther two : zhuanTi.getNowcat().getItv_other()) {
                        // Only the first det_img_new entry is used; if there is no such entry, the
                        // banner keeps its current visibility.
                        if ("det_img_new".equals(two.getType())) {
                            if (ObjTool.isNotNull(two.getIcon())) {
                                top_image.setVisibility(View.VISIBLE);
                                // The banner is full screen width with a height of 4/15 of that
                                // width, e.g. 1080 * 4 / 15 = 288 px high on a 1080 px wide
                                // screen.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(PhoneUtil.getDMWidth(context),
                                        PhoneUtil.getDMWidth(context)
                                                * 4 / 15);

                                top_image.setLayoutParams(params);
                                CustomApplication
                                        .instance
                                        .getImageLoader()
                                        .displayImage(two.getIcon(), top_image,
                                                CustomApplication.galleryDisplayOptions,
                                                CustomApplication.appState);
                            } else {
                                // A det_img_new entry without an icon hides the banner.
                                top_image.setVisibility(View.GONE);
                            }
                            break;
                        }
                    }
                }
            }
        }
        List<ContentStruct> lists = zhuanTi.getLists();

        // The content is added only when nowcat is present; without it the area stays empty after
        // the earlier removeAllViews.
        CategoryStruct category = zhuanTi.getNowcat();
        boolean isgrid = false;
        if (ObjTool.isNotNull(category)) {
            // 判断该分类列表是否为九宫格
            if (ObjTool.isNotNull(category.getItv_other())) {
                // A list_style entry with value "1" selects the two-column grid; any other value,
                // or no entry, gives a plain list.
                for (ItvOther other : category.getItv_other()) {
                    if ("list_style".equals(other.getType()) && "1".equals(other.getValue())) {
                        isgrid = true;
                        break;
                    }
                }
            }
            if (isgrid) {
                NoScrollGridView gridView = new NoScrollGridView(context);
                gridView.setNumColumns(2);
                gridView.setBackgroundResource(R.drawable.transparent_drawable);
                gridView.setCacheColorHint(getResources().getColor(R.color.transparent));
                gridView.setGravity(Gravity.CENTER);
                // The same 10 dp pixel value serves as column spacing, row spacing and padding on
                // all four sides.
                int value = PhoneUtil.dip2px(context, 10);
                gridView.setHorizontalSpacing(value);
                gridView.setVerticalSpacing(value);
                gridView.setPadding(value, value, value, value);
                gridView.setSelector(R.drawable.transparent_drawable);
                gridView.setAdapter(new VideoListAdapter(context, lists));
                // Grid clicks go to ZhuanTiListItemClickListener. List clicks go to
                // ZhuanTiHitsItemClickListener, which also receives the adapter.
                gridView.setOnItemClickListener(new ZhuanTiListItemClickListener(ZhuanTiSmallView.this,
                        lists));
                zhuanti_linearlayout.addView(gridView);
            } else {
                NoScrollListView listView = new NoScrollListView(context);
                ContentListAdapter listAdapter = new ContentListAdapter(
                        lists, context);
                listView.setAdapter(listAdapter);
                listView.setOnItemClickListener(new ZhuanTiHitsItemClickListener(ZhuanTiSmallView.this,
                        lists, listAdapter));
                zhuanti_linearlayout.addView(listView);
            }
        }
    }

    /**
     * Entry point after construction: it records the category, label and menu, draws the cached
     * data, then requests fresh data with btmListCallBack.
     */
    public void loadData(String catId, String wCat, String catName, List<LeftMenu> mMenu) {

        this.catId = catId;
        this.wCat = wCat;
        this.mLabel = catName;
        this.mMenu = mMenu;
        // An empty or missing menu hides the whole bottom menu area.
        if (ObjTool.isNotNull(this.mMenu) && this.mMenu.size() > 0) {
            loadBottomMenu();
        } else {
            layout_customemenu.setVisibility(View.GONE);
        }

        jsonStr = FileTool.readFile(AppConstants.listContentPath
                + catId);
        // PrefStore keeps the last update time per catId; without it the current server time is
        // used instead.
        strTime = !ObjTool.isNotNull(PrefStore.getValue(catId)) ? ServerTimeStore
                .getServerTime() + ""
                : PrefStore.getValue(catId);
        // hisTime is the cache age in milliseconds: local time, plus the cached server offset
        // (seconds, hence * 1000L), minus strTime. E.g. a stored time from 40 minutes ago gives
        // 2,400,000, which passes the 1,800,000 threshold below.
        hisTime = System.currentTimeMillis()
                + ServerTimeStore.getCachedTimeDiff() * 1000L
                - StringTool.strIntoLong(strTime);
        zhuanTi = zhuanTiSmallTask.parseTopicSmall(jsonStr);

        // 30 * 60 * 1000 = 1,800,000 ms, which is 30 minutes.
        if (!isPullFresh || hisTime > 30 * 60 * 1000) {
            mPullRefreshScrollView.headerRefreshing();
        }
        // The cached copy is drawn before the request starts, so the screen has content while the
        // network call runs.
        fillBtmConListData(zhuanTi);
        loadOrFreshDataFromNet(btmListCallBack);
    }

    /**
     * Public wrapper that lets code outside this class start a request with a callback of its
     * choice; loadData passes btmListCallBack.
     */
    public void loadOrFreshDataFromNet(NetCallBack netCallBack) {
        loadBtmConData(netCallBack);
    }
}
