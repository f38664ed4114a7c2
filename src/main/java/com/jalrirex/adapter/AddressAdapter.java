/*
 * Shows a list of user addresses, each row with name, phone, address and a check box marking the
 * default one. Touching a check box runs AddressTouchListener, which moves the checked flag inside
 * the shared list and then calls setDefaultAddress. That shows a progress dialog and starts a
 * UserOpTask. Its AddressCallBack hides the dialog, shows the reply message and redraws the rows
 * only on success.
 */
package com.jalrirex.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jalrirex.model.UserAddress;
import com.jalrirex.task.UserOpTask;
import com.jalrirex.session.user.UserSession;
import com.lorlefen.app.R;

import java.util.List;

public class AddressAdapter extends BaseAdapter {
	
	Context context;
	/**
	 * Created by the first showProgress and reused afterwards, so hideProgress does nothing before
	 * any request has been made.
	 */
	private ProgressDialog progressDialog;
	/**
	 * The same list object the caller passed in; AddressTouchListener changes its checked flags in
	 * place.
	 */
	List<UserAddress> addresses;
	public AddressAdapter(List<UserAddress> addresses, Context context){
		this.addresses=addresses;
		this.context=context;
	}
	
	protected void showProgress() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(context);
		}
		progressDialog.setMessage("数据处理中,请稍候...");
		progressDialog.setCancelable(true);
		progressDialog.show();
	}

	protected void hideProgress() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}
	@Override
	public int getCount() {
		return addresses.size();
	}

	@Override
	public Object getItem(int position) {
		return addresses.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		AddressViewHolder addressViewHolder;
		if(convertView==null){
			// Inflating with a null parent means the root layout params from the XML are not
			// applied.
			convertView=LayoutInflater.from(context).inflate(R.layout.item_user_address, null);
			addressViewHolder=new AddressViewHolder(this);
			addressViewHolder.addressView=(TextView) convertView.findViewById(R.id.user_address);
			addressViewHolder.phoneView=(TextView) convertView.findViewById(R.id.user_phone);
			addressViewHolder.nameView=(TextView) convertView.findViewById(R.id.user_name);
			addressViewHolder.checkBox=(CheckBox)convertView.findViewById(R.id.checkBox_set);
			convertView.setTag(addressViewHolder);
		}else{
			addressViewHolder=(AddressViewHolder) convertView.getTag();
			// Drops the listener left over from the address this row showed before; a new one is
			// set just below.
			addressViewHolder.checkBox.setOnTouchListener(null);
		}
		final UserAddress address =addresses.get(position);
		addressViewHolder.checkBox.setOnTouchListener(new AddressTouchListener(this, address));
		// The flag drives the box's selected state, not its checked state.
		addressViewHolder.checkBox.setSelected(address.checked);
		addressViewHolder.addressView.setText(address.address);
		addressViewHolder.phoneView.setText(address.phone);
		addressViewHolder.nameView.setText(address.name);
		return convertView;
	}
	/**
	 * Called by AddressTouchListener after it has already updated the checked flags locally; the
	 * rows are redrawn only if the callback reports success.
	 */
	final void setDefaultAddress(String uoid){
		showProgress();
		// The task's two arguments are the session's op auth followed by the address uoid.
		new UserOpTask(new AddressCallBack(this)).execute(UserSession.getOpAuth(),uoid);
	}
}
