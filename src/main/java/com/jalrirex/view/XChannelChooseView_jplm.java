package com.jalrirex.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.jalrirex.adapter.CategoryAdapter;
import com.jalrirex.config.AppConstants;
import com.jalrirex.model.CategoryStruct;
import com.jalrirex.task.CategoryListTask3;
import com.lorlefen.app.R;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;

import java.util.List;

/**
 * 子栏目选择面板: 一个格子列表, 数据为栏目 catId 的子栏目
 * 先读缓存(AppConstants.mainColumnPath + catId), 再向服务器刷新
 */
public class XChannelChooseView_jplm extends FrameLayout {

	String tag = "XChannelChooseView_jplm";
	OnChannelPaneClickListener paneClickListener;
	List<CategoryStruct> structs;
	GridView gridView;

	public XChannelChooseView_jplm(Context context, OnChannelPaneClickListener paneClickListener, String catId) {
		super(context);
		this.paneClickListener = paneClickListener;
		LayoutInflater.from(context).inflate(R.layout.widget_channel_choose_jplm, this);
		gridView = (GridView) findViewById(R.id.jplm_grid);
		gridView.setOnItemClickListener(new JplmStructClickListener(this));
		if (ObjTool.isNotNull(catId)) {
			List<CategoryStruct> cached = new CategoryListTask3().parseCategories(
					FileTool.readFile(AppConstants.mainColumnPath + catId));
			if (ObjTool.isNotNull(cached)) {
				setStructs(cached.get(0).getChilds());
			}
			new CategoryListTask3(new JplmChannelCallBack(this)).execute(catId, "catid,catname,child,full_path");
		}
	}

	/**
	 * 设置子栏目列表
	 */
	public void setStructs(List<CategoryStruct> structs) {
		if (ObjTool.isNotNull(structs)) {
			this.structs = structs;
			gridView.setAdapter(new CategoryAdapter(structs, getContext()));
		}
	}

	/**
	 * 选中子栏目的回调
	 */
	public interface OnChannelPaneClickListener {
		void onChannelClick(CategoryStruct category);
	}
}
