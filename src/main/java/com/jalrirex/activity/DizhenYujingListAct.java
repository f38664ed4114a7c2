/*
 * Paged pull-to-refresh list of entries from ContentListTask, 20 per page, with a header button
 * that opens DizhenMapAct with the items loaded so far. pageNo goes up before each request, is
 * reset to zero on pull-down after the adapter is cleared, and goes back down when a request
 * fails. The shared callback appends the results, shows the empty hint when the adapter holds
 * nothing, ends the refresh animation and hides the loading dialog. Tapping a row opens
 * DizhenDetailAct with that row's ContentStruct.
 */
package com.jalrirex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.jalrirex.adapter.DizhenListAdapter;
import com.jalrirex.config.AppConstants;
import com.jalrirex.model.ContentStruct;
import com.jalrirex.task.ContentListTask;
import com.lorlefen.app.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ocean.net.NetCallBack;
import com.ocean.util.LogUtils;

import java.io.Serializable;
import java.util.List;

public class DizhenYujingListAct extends BaseActivity implements AdapterView.OnItemClickListener, PullToRefreshBase.OnRefreshListener2<ListView> {

    private TextView backView;
    private TextView titleView;
    private TextView shareView;

    PullToRefreshListView listView;
    TextView hintView;
    View bottomView;
    //当前页码
    private int pageNo = 0;
    DizhenListAdapter adapter;

    private List<ContentStruct> dataList;

    NetCallBack callback = new NetCallBack() {
        @SuppressWarnings("unchecked")
        public void onSuccess(Object... results) {
            List<ContentStruct> fatherStruct = (List<ContentStruct>) results[0];
            // A null or empty page adds nothing, so the hint check below decides from what is
            // already in the adapter.
            if (fatherStruct != null && fatherStruct.size() > 0) {
                adapter.add(fatherStruct);
            }
            if (adapter.getCount() == 0) {
                hintView.setVisibility(View.VISIBLE);
                // With nothing to show, the bottom view is hidden along with the hint being shown.
                // A later non-empty result hides the hint but leaves the bottom view as it is.
                bottomView.setVisibility(View.GONE);
                hintView.setText("暂无数据，请重新加载");
            } else {
                hintView.setVisibility(View.GONE);
            }
            listView.onRefreshComplete();
            hideProgress();
        }

        public void onError(Object... results) {
            // Undoes loadNextPage's increment so the failed page is asked for again: if page 3
            // fails, pageNo returns to 2 and the next pull-up asks for 3. It then reuses onSuccess
            // with a null list to update the hint and stop the spinners.
            pageNo--;
            onSuccess(new Object[] { null });
        }
    };

    private void initListViews() {
        backView = (TextView) findViewById(R.id.headLeft);
        titleView = (TextView) findViewById(R.id.headTitle);
        shareView = (TextView) findViewById(R.id.headRight);
        titleView.setText("地震预警");
        backView.setBackgroundResource(R.drawable.back_btn_selector);
        shareView.setBackgroundResource(R.drawable.dizhen_map);
        backView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DizhenYujingListAct.this, DizhenMapAct.class);
                // The adapter's list is cast to Serializable so it can travel in the intent;
                // DizhenMapAct reads it back under the same list key.
                intent.putExtra("list", (Serializable) adapter.listData);
                startActivity(intent);
            }
        });

        hintView = (TextView) findViewById(R.id.tv_top_hint);
        bottomView = findViewById(R.id.view_bottom);

        listView = (PullToRefreshListView) findViewById(R.id.pullToRefreshListView);
        // BOTH turns on pull-down to reload from page 1 and pull-up to load the next page.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(this);
        if (adapter == null)
            adapter = new DizhenListAdapter(this);
        listView.setAdapter(adapter);
        listView.getRefreshableView().setOnItemClickListener(this);
        listView.getRefreshableView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i2, int i3) {

            }
        });
        showLoading();
        loadNextPage();
    }

    public void loadNextPage() {
        pageNo++;
        // The task gets a category constant, the page number, the string n and a page size of 20.
        new ContentListTask(callback).execute(AppConstants.sentinel, pageNo, "n", 20);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dizhenyujing_list);
        dataList = (List<ContentStruct>) getIntent().getSerializableExtra("list");
        initListViews();
        loadNextPage();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int arg2, long l) {
        LogUtils.e("arg2===" + arg2);
        // The adapter index is one less than the position because the pull-to-refresh list puts
        // its header row at position 0, so position 1 maps to item 0.
        ContentStruct contentStruct = (ContentStruct) adapter.getItem(arg2 - 1);
        Intent intent = new Intent(DizhenYujingListAct.this, DizhenDetailAct.class);
        intent.putExtra("bean", contentStruct);
        startActivity(intent);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        String label = DateUtils.formatDateTime(getApplicationContext(),
                System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_ALL);
        // Update the LastUpdatedLabel
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        // pageNo is reset to 0 and the adapter cleared before the request, so the reload starts
        // again at page 1 with an empty list.
        pageNo = 0;
        if (adapter != null)
            adapter.clearData();
        loadNextPage();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Asks for pageNo + 1; its rows are appended after the ones already shown.
        loadNextPage();
    }
}
