package com.jalrirex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.jalrirex.adapter.TvAdapter;
import com.jalrirex.config.SecretKeys;
import com.jalrirex.model.TvInfo;
import com.jalrirex.task.TvFmTask;
import com.lorlefen.app.R;
import com.ocean.util.ObjTool;

/**
 * 电视台、广播选择面板: 两个格子列表, 数据为 SecretKeys.currentTvFm
 * 打开时先显示已有的频道, 再向服务器刷新
 */
public class XChannelChooseView extends FrameLayout {

	String tag = "XChannelChooseView";
	Context context;
	OnChannelPaneClickListener paneClickListener;
	GridView tvGrid;
	GridView fmGrid;

	public XChannelChooseView(Context context, OnChannelPaneClickListener paneClickListener) {
		super(context);
		this.context = context;
		this.paneClickListener = paneClickListener;
		LayoutInflater.from(context).inflate(R.layout.widget_channel_choose, this);
		tvGrid = (GridView) findViewById(R.id.tv_grid);
		fmGrid = (GridView) findViewById(R.id.fm_grid);
		tvGrid.setOnItemClickListener(new ChannelChooseTvClickListener(this));
		fmGrid.setOnItemClickListener(new ChannelChooseFmClickListener(this));
		fillPane();
		new TvFmTask(new ChannelChooseDataCallBack(this)).execute("");
	}

	/**
	 * 用 SecretKeys.currentTvFm 填充两个列表
	 */
	void fillPane() {
		if (ObjTool.isNotNull(SecretKeys.currentTvFm)) {
			tvGrid.setAdapter(new TvAdapter(SecretKeys.currentTvFm.tvList, context));
			fmGrid.setAdapter(new TvAdapter(SecretKeys.currentTvFm.fmList, context));
		}
	}

	/**
	 * 选中频道的回调
	 */
	public interface OnChannelPaneClickListener {
		void onChannelClick(TvInfo tv);
	}
}
