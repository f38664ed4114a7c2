/*
 * Binds a list of AwardStruct records to award rows showing title, source, status text and a
 * thumbnail, plus a return code with its label when the record has one. When a row has a return
 * code and fre_ifget is "0", its get button is shown and carries the record as its view tag.
 * Tapping it for a record whose fa_receive_way is "3" shows the progress dialog and starts
 * FreshNewCodeTask with the record's fre_id, the session's op auth and the shared AwardCallBack.
 * replaceAward puts an updated record where the entry with the same fre_id was.
 */
package com.jalrirex.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrirex.model.AwardStruct;
import com.jalrirex.session.user.UserSession;
import com.jalrirex.task.FreshNewCodeTask;
import com.lorlefen.app.R;
import com.lorlefen.app.wxapi.CustomApplication;
import com.ocean.net.NetCallBack;
import com.ocean.util.ObjTool;

import java.util.List;

public class AwardAdapter extends BaseAdapter {
	
	/**
	 * Held by reference, so replaceAward edits the caller's list; replaceAward does not call
	 * notifyDataSetChanged itself.
	 */
	private List<AwardStruct> list;
	Context context;
	
	public AwardAdapter(List<AwardStruct> list,Context context){ 
		this.list = list;
		this.context = context;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AwardViewHolder vh = null;
		if(convertView == null){	 
			// The holder is built only when a row is first inflated and is stored as the row's
			// tag, so a recycled row skips the findViewById calls.
			convertView = LayoutInflater.from(this.context).inflate(R.layout.list_item_award_done_conlist, null);
			vh = new AwardViewHolder();
			vh.titleTv = (TextView) convertView.findViewById(R.id.title_tv);
			vh.sourceTv  = (TextView) convertView.findViewById(R.id.source_tv);
			vh.ztTv = (TextView) convertView.findViewById(R.id.zt_tv);
			vh.returnCodeTv = (TextView) convertView.findViewById(R.id.return_code_tv);
			vh.yzmTilTv = (TextView) convertView.findViewById(R.id.yzm_til_tv);
			vh.getTv = (TextView) convertView.findViewById(R.id.get_tv);
			vh.thumbIv = (ImageView) convertView.findViewById(R.id.thumb_iv);
			convertView.setTag(vh);
		}else{
			vh = (AwardViewHolder)convertView.getTag();
		}
		AwardStruct as = list.get(position);
		vh.titleTv.setText(as.fa_title);
		vh.sourceTv.setText(as.frig_way_info);
		// Concatenating with "" hands setText a String whatever the field's type, and a null field
		// shows as the text null.
		vh.ztTv.setText(""+as.frig_ifget_info);
		
		// Visibility is set in both branches because a recycled row keeps whatever the previous
		// record left there.
		if(ObjTool.isNotNull(as.fre_return_code)){
			vh.yzmTilTv.setVisibility(View.VISIBLE);
			vh.returnCodeTv.setVisibility(View.VISIBLE);
			vh.returnCodeTv.setText(as.fre_return_code);
		}else{
			vh.yzmTilTv.setVisibility(View.GONE);
			vh.returnCodeTv.setVisibility(View.GONE);
		}
		// For example, a return code with fre_ifget "0" shows the button, while fre_ifget "1"
		// hides it. Each bind re-tags the button with the current record, so a click on a recycled
		// row reads this row's record.
		if(ObjTool.isNotNull(as.fre_return_code) && ObjTool.isNotNull(as.fre_ifget) && "0".equalsIgnoreCase(as.fre_ifget)){
			vh.getTv.setVisibility(View.VISIBLE);
			vh.getTv.setTag(as);
			vh.getTv.setOnClickListener(new AwardClickListener());
		}else{
			vh.getTv.setVisibility(View.GONE);
		}	
		
		CustomApplication.instance.getImageLoader().displayImage(as.fa_pic_small, vh.thumbIv, CustomApplication.goodsDisplayOptions, CustomApplication.appState);
		
		return convertView;
	}

	//点击领取
	private class AwardClickListener implements View.OnClickListener {
		public void onClick(View v) {
			// Reads the record that getView stored as the tag; receive ways other than "3" do
			// nothing on click.
			AwardStruct as = (AwardStruct)  v.getTag();
			if("3".equalsIgnoreCase(as.fa_receive_way)){
				refreshVerifyCode(as);
			}
		}
	}
	
	/**
	 * Created on the first showProgress call with the adapter's context and reused after that.
	 */
	ProgressDialog progressDialog;
	
	/**
	 * The dialog is shown first. The callback dismisses it whether the request succeeded or
	 * failed.
	 */
	void refreshVerifyCode(AwardStruct award){
		this.showProgress("\u9a8c\u8bc1\u7801\u5237\u65b0\u4e2d...");
		new FreshNewCodeTask(callback).execute(award.fre_id,UserSession.getOpAuth());
	}
	/**
	 * Built when the adapter is constructed and shared by every refresh request; it gets a
	 * reference to this adapter.
	 */
	NetCallBack callback = new AwardCallBack(this);
	/**
	 * Finds the first entry whose fre_id matches, ignoring case, then removes it and inserts the
	 * new record at the same index. List order and size stay the same: with three entries and a
	 * match at 1, the list still has three entries and the new record is at 1.
	 */
	final void replaceAward(AwardStruct as){
		if(as!=null){
			int index = -1;
			for(int i=0;i<list.size();i++){
				if(as.fre_id.equalsIgnoreCase(list.get(i).fre_id)){
					index = i;
					break;
				}
			}
			list.remove(index);
			list.add(index, as);
		}
	}
	
	
	
	protected void dismissProgress() {
		// The isShowing check means the dialog is dismissed only while visible, and a call before
		// any showProgress does nothing.
		if(progressDialog!=null && progressDialog.isShowing()){
			progressDialog.dismiss();
		}
	}

	protected void showProgress(String text) {
		if(progressDialog == null){
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.setMessage(text);
		// A cancelable dialog can be closed by the user with the back key.
		progressDialog.setCancelable(true);
		progressDialog.show();
	} 
	
}
