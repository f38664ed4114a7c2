/*
 * Shows a topic made of child categories, drawing cached JSON first and then requesting fresh data
 * with TopicInfoTask. loadData sets catId, the label and the bottom menu, parses the cached file
 * and calls fillBtmConListData, then starts a request for catId with a per-category item limit of
 * 6. fillBtmConListData draws the description and the banner image. It fills the catName grid with
 * the children's names, then adds one section per child: a header row, then a two-column grid or a
 * list of that child's items. Only header pulls refresh, because load-more is switched off in
 * init.
 */
package com.jalrirex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalrirex.adapter.CategoryAdapter2;
import com.jalrirex.adapter.ContentListAdapter;
import com.jalrirex.adapter.VideoListAdapter;
import com.jalrirex.cache.PrefStore;
import com.jalrirex.cache.ServerTimeStore;
import com.jalrirex.config.AppConstants;
import com.jalrirex.model.CategoryStruct;
import com.jalrirex.model.ContentStruct;
import com.jalrirex.model.ItvOther;
import com.jalrirex.model.LeftMenu;
import com.jalrirex.model.ZhuanTiInfo;
import com.jalrirex.task.TopicInfoTask;
import com.lorlefen.app.R;
import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.FileTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;
import com.ocean.util.StringTool;
import com.ocean.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

public class ZhuanTiView extends BaseFrameLayout implements
        View.OnClickListener {

    PullToRefreshView mPullRefreshScrollView = null;
    /**
     * Grid of child category names above the sections; it is filled by fillBtmConListData, and
     * item clicks go to ZhuanTiScrollToItemListener.
     */
    NoScrollGridView catName;
    ZhuanTiInfo zhuanTi = null;
    WeChatBottomPopMenus mBottomChildMenu;

    /**
     * When false, loadData always shows the header refresh indicator; when true, it shows it only
     * after hisTime passes 30 minutes.
     */
    boolean isPullFresh = false;

    /**
     * Set by loadData. It names the cache file, it is the PrefStore key for the last update time,
     * and it is sent with each request.
     */
    private String catId = "";
    private String jsonStr = "";

    /**
     * Used here only for parseTopicInfo on cached JSON; each network request builds its own
     * TopicInfoTask.
     */
    private TopicInfoTask zhuanTiTask = new TopicInfoTask();
    /**
     * 记录历史数据
     */
    public long hisTime = 0;
    /**
     * Last update time for catId from PrefStore, or the server time when nothing is stored.
     */
    private String strTime;

    LinearLayout zhuanti_linearlayout;
    ScrollView zhuanti_scrollView;
    TextView description = null;
    ImageView top_image = null;
    private LinearLayout linearLayout_description = null;
    /**
     * 每个分类读取的条数，达到时显示更多
     */
    private int max = 6;

    /**
     * 底部菜单
     */
    private List<LeftMenu> mMenu;

    /**
     * Wraps the whole bottom menu for show and hide; layout_custommenu inside it holds the item
     * views.
     */
    private LinearLayout layout_customemenu;
    private LinearLayout layout_custommenu;

    /**
     * Every constructor calls init, so the layout is inflated however the view is created.
     */
    public ZhuanTiView(Context context) {
        super(context);
        init(context);
    }

    public ZhuanTiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZhuanTiView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Inflates zhuanti_view into this view and keeps references to its children. It must run
     * before loadData or fillBtmConListData touch them.
     */
    private void init(Context context) {
        this.context = context;
        mLabel = "眼界";
        View view = LayoutInflater.from(context).inflate(
                R.layout.zhuanti_view, this);

        catName = (NoScrollGridView) view.findViewById(R.id.catName);
        layout_customemenu = (LinearLayout) view
                .findViewById(R.id.layout_customemenu);
        layout_custommenu = (LinearLayout) view
                .findViewById(R.id.layout_custommenu);

        mPullRefreshScrollView = (PullToRefreshView) view
                .findViewById(R.id.scroll_v);
        mPullRefreshScrollView
                .setOnHeaderRefreshListener(new ZhuanTiViewHeaderRefreshListener(ZhuanTiView.this));
        mPullRefreshScrollView.setEnablePullLoadMoreDataStatus(false);
        zhuanti_linearlayout = (LinearLayout) view
                .findViewById(R.id.zhuanti_linearlayout);
        zhuanti_scrollView = (ScrollView) view
                .findViewById(R.id.zhuanti_scrollView);
        description = (TextView) view.findViewById(R.id.description);
        top_image = (ImageView) view.findViewById(R.id.top_image);
        linearLayout_description = (LinearLayout) view
                .findViewById(R.id.linearLayout_description);

    }

    /**
     * Rebuilds the bottom menu from mMenu: it clears the old items, then adds one item per
     * LeftMenu with a ZhuanTiMenuClickListener2 for that entry. loadData calls it only for a
     * non-empty mMenu.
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
            // An entry with a non-empty sub_menu gets the zw_nav_bg drawable beside its name;
            // other entries have the drawables cleared.
            if (ObjTool.isNotNull(leftMenu)
                    && ObjTool.isNotNull(leftMenu.getSub_menu())
                    && leftMenu.getSub_menu().size() > 0) {
                title.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.zw_nav_bg, 0, 0, 0);
                title.setCompoundDrawablePadding(3);
            } else {
                title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            layout.setOnClickListener(new ZhuanTiMenuClickListener2(
                    ZhuanTiView.this, leftMenu));
            layout_custommenu.addView(layout);
        }

    }

    /**
     * Does no handling of its own; clicks go through the listener objects built in init,
     * loadBottomMenu and fillBtmConListData.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * 从网络获取一般数据
     */
    NetCallBack btmListCallBack = new ZhuanTiLoadCallback(ZhuanTiView.this);

    /**
     * 加载底部内容数据
     *
     * @param netCallBack
     */
    private void loadBtmConData(NetCallBack netCallBack) {
        // A new TopicInfoTask is built for each request with the given callback; it sends catId
        // and max (6), the item limit per child category.
        if (ObjTool.isNotNull(catId)) {
            (new TopicInfoTask(netCallBack)).execute(catId, max);
        } else {
            // With no category id nothing is requested, and the user is shown a message.
            AppTool.tsMsg(context, "栏目ID为空，无法获取数据");
        }
    }

    /**
     * Draws nothing unless zhuanTi, its children and its now category are all present; otherwise
     * the screen keeps whatever it already shows.
     */
    public void fillBtmConListData(ZhuanTiInfo zhuanTi) {
        if (ObjTool.isNotNull(zhuanTi)) {
            if (ObjTool.isNotNull(zhuanTi.getChildren())
                    && ObjTool.isNotNull(zhuanTi.getNow())) {
                // Clearing first keeps the cache draw and the later network draw from stacking
                // sections.
                zhuanti_linearlayout.removeAllViews();

                if (ObjTool.isNotNull(zhuanTi.getNow())) {
                    // Unlike the single-list topic view, no itv_other switch can hide the
                    // description here; it shows whenever the text is present.
                    if (ObjTool.isNotNull(zhuanTi.getNow().getDescription())) {
                        linearLayout_description.setVisibility(View.VISIBLE);
                        description
                                .setText(zhuanTi.getNow().getDescription());
                    } else {
                        linearLayout_description.setVisibility(View.GONE);
                    }

                    if (ObjTool.isNotNull(zhuanTi.getNow().getItv_other())) {

                        for (ItvOther two : zhuanTi.getNow()
                                .getItv_other()) {
                            // Only the first det_img_new entry is used; without one, the banner
                            // keeps its current visibility, and an entry without an icon hides it.
                            if ("det_img_new".equals(two.getType())) {
                                if (ObjTool.isNotNull(two.getIcon())) {
                                    top_image.setVisibility(View.VISIBLE);
                                    // The banner is full screen width with a height of 4/15 of
                                    // that width, e.g. 288 px high on a 1080 px wide screen.
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(PhoneUtil.getDMWidth(context),
                                            PhoneUtil.getDMWidth(context)
                                                    * 4 / 15);

                                    top_image.setLayoutParams(params);
                                    CustomApplication
                                            .instance
                                            .getImageLoader()
                                            .displayImage(
                                                    two.getIcon(),
                                                    top_image,
                                                    CustomApplication.galleryDisplayOptions,
                                                    CustomApplication.appState);
                                } else {
                                    top_image.setVisibility(View.GONE);
                                }
                                break;
                            }
                        }
                    }
                }

                // The name grid uses the same children list, in the same order, as the sections
                // built below.
                CategoryAdapter2 categoryAdapter2 = new CategoryAdapter2(
                        zhuanTi.getChildren(), context);
                catName.setAdapter(categoryAdapter2);
                catName.setOnItemClickListener(new ZhuanTiScrollToItemListener(ZhuanTiView.this));
                // Each child adds a header row and then its item grid or list, in the order of
                // getChildren.
                for (int i = 0; i < zhuanTi.getChildren().size(); i++) {
                    ArrayList<ContentStruct> lists = zhuanTi.getChildren().get(i)
                            .getLists();
                    CategoryStruct category = zhuanTi.getChildren().get(i);

                    // 布局
                    LinearLayout layout = new LinearLayout(context);
                    // The header row is full screen width and 1/12 of the width high, e.g. 90 px
                    // on a 1080 px screen, with 10 dp above and below.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            PhoneUtil.getDMWidth(context), PhoneUtil.getDMWidth(context) / 12);
                    params.setMargins(0, PhoneUtil.dip2px(context, 10), 0,
                            PhoneUtil.dip2px(context, 10));
                    layout.setLayoutParams(params);
                    layout.setGravity(Gravity.CENTER_VERTICAL);
                    layout.setBackgroundResource(R.color.cwzx_zhuanti);
                    // 竖线
                    TextView line = new TextView(context);
                    line.setBackgroundColor(getResources().getColor(
                            R.color.cwzx_zhuanti_g_line));
                    // The vertical line is 1 dp wide and width/20 high, e.g. 54 px on a 1080 px
                    // screen, with 10 dp on each side.
                    params = new LinearLayout.LayoutParams(
                            PhoneUtil.dip2px(context, 1),
                            PhoneUtil.getDMWidth(context) / 20);
                    params.setMargins(PhoneUtil.dip2px(context, 10), 0,
                            PhoneUtil.dip2px(context, 10), 0);
                    line.setLayoutParams(params);
                    // 标题
                    TextView title = new TextView(context);

                    // The title takes 5/6 of the screen width minus 25 dp, and the more icon gets
                    // at most the other 1/6. E.g. on a 1080 px screen where 25 dp is 50 px, the
                    // title is 1030 * 5 / 6 = 858 px and the icon at most 171 px.
                    title.setWidth((PhoneUtil.getDMWidth(context) - PhoneUtil.dip2px(context, 25)) * 5 / 6);
                    title.setHeight(PhoneUtil.getDMWidth(context) / 12);
                    title.setGravity(Gravity.CENTER_VERTICAL);
                    title.setText(category.getCatname());
                    title.setTextSize(18);
                    title.setTextColor(getResources().getColor(
                            R.color.cwzx_black));

                    // 竖线、标题添加到布局中
                    layout.addView(line);
                    layout.addView(title);

                    // A child that returned at least max (6) items, the request's per-category
                    // limit, gets a more icon. Its whole header row then opens that category
                    // through CategoryClickListener. Shorter children get a plain header.
                    if (category.getLists().size() >= max) {
                        // 更多
                        ImageView more = new ImageView(context);
                        more.setMaxWidth((PhoneUtil.getDMWidth(context) - PhoneUtil.dip2px(context, 25)) * 1 / 6);
                        more.setMaxHeight(PhoneUtil.getDMWidth(context) / 20);
                        more.setPadding(0, 10, 0, 10);
                        more.setImageResource(R.drawable.more);
                        // 查看更多
                        layout.addView(more);
                        layout.setOnClickListener(new CategoryClickListener(ZhuanTiView.this,
                                category));
                    }
                    // 标题Layout添加到总布局中
                    zhuanti_linearlayout.addView(layout);
                    // ---------------------以下是显示该分类下的文章------------------------
                    boolean isgrid = false;
                    if (ObjTool.isNotNull(category)) {
                        // 判断该分类列表是否为九宫格
                        if (ObjTool.isNotNull(category.getItv_other())) {
                            // A list_style entry with value "1" selects the two-column grid;
                            // anything else gives a plain list.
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
                            // The same 10 dp pixel value serves as column spacing, row spacing and
                            // padding on all sides.
                            int value = PhoneUtil.dip2px(context, 10);
                            gridView.setHorizontalSpacing(value);
                            gridView.setVerticalSpacing(value);
                            gridView.setPadding(value, value, value, value);
                            gridView.setSelector(R.drawable.transparent_drawable);
                            gridView.setAdapter(new VideoListAdapter(context, lists));
                            // Grid item clicks go to ContentItemClickListener with this child's
                            // items.
                            gridView.setOnItemClickListener(new ContentItemClickListener(
                                    ZhuanTiView.this, lists));
                            zhuanti_linearlayout.addView(gridView);
                        } else {
                            NoScrollListView listView = new NoScrollListView(context);
                            ContentListAdapter listAdapter = new ContentListAdapter(lists,
                                    context);
                            listView.setAdapter(listAdapter);
                            // List item clicks go to ContentListItemClickListener, which also
                            // receives this child's adapter.
                            listView.setOnItemClickListener(new ContentListItemClickListener(
                                    ZhuanTiView.this, lists, listAdapter));
                            zhuanti_linearlayout.addView(listView);
                        }
                    }

                }
            }

        }
    }

    /**
     * Entry point after construction: it records the category, label and menu, draws the cached
     * topic, then requests fresh data with btmListCallBack.
     */
    public void loadData(String catId, String wCat, String catName,
                         List<LeftMenu> mMenu) {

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


        // The cached JSON for this topic is read from listContentPath + catId.
        jsonStr = FileTool.readFile(AppConstants.listContentPath + catId);
       // Logs the cache path, and then the raw cached JSON, at error level.
       LogUtils.e("==============================" + AppConstants.listContentPath
                + catId);

        LogUtils.e("++++++++++++++++++++++++"+jsonStr);

        // PrefStore keeps the last update time per catId; without it the current server time is
        // used.
        strTime = !ObjTool.isNotNull(PrefStore.getValue(catId)) ? ServerTimeStore
                .getServerTime() + ""
                : PrefStore.getValue(catId);
        // hisTime is the cache age in milliseconds: local time, plus the cached server offset
        // (seconds, hence * 1000L), minus strTime. E.g. 40 minutes old gives 2,400,000, which
        // passes the 30-minute threshold.
        hisTime = System.currentTimeMillis()
                + ServerTimeStore.getCachedTimeDiff() * 1000L
                - StringTool.strIntoLong(strTime);
        zhuanTi = zhuanTiTask.parseTopicInfo(jsonStr);

        // 30 * 60 * 1000 = 1,800,000 ms, which is 30 minutes.
        if (!isPullFresh || hisTime > 30 * 60 * 1000) {
            mPullRefreshScrollView.headerRefreshing();
        }
        // The cached copy is drawn first, so content shows while the request runs.
        fillBtmConListData(zhuanTi);
        loadOrFreshDataFromNet(btmListCallBack);
    }

    /**
     * Public wrapper that lets outside code start a request with a callback of its choice;
     * loadData passes btmListCallBack.
     */
    public void loadOrFreshDataFromNet(NetCallBack netCallBack) {
        loadBtmConData(netCallBack);
    }
}
