/*
 * Item click handler for the recommendation bottom list. It opens the clicked content, then raises
 * its hit count. For content types this happens locally at once; otherwise it happens only after
 * ActionResultTask reports the click successfully.
 */
package com.jalrirex.view;

import android.view.View;
import android.widget.AdapterView;

import com.jalrirex.model.ContentStruct;
import com.jalrirex.task.ActionResultTask;
import com.jalrirex.cache.ContentTypes;
import com.jalrirex.json.AppNavigator;
import com.jalrirex.session.user.UserSession;

class TuiJianItemClickListener implements AdapterView.OnItemClickListener {

	final TuiJianView view;

	TuiJianItemClickListener(TuiJianView view) {
		this.view = view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position indexes allBtmConList directly, with no header offset.
		ContentStruct struct = this.view.allBtmConList.get(position);
		AppNavigator.onContentClick(this.view.context, struct, "眼界",
				"列表");
		if (ContentTypes.isContentType(struct.getSwitch_type())) {
			// hits is boxed, so intValue plus one is boxed again; notifying the adapter redraws
			// the new count.
			struct.hits = struct.hits.intValue() + 1;
			this.view.btmListAdapter.notifyDataSetChanged();
		} else {
			// 上报点击，成功后本地点击数加一
			final ActionResultTask actionCountTask = new ActionResultTask(new TuiJianHitCountCallBack(this, struct));
			actionCountTask.execute(struct.getCatid(), struct.getId(), UserSession.getOpAuth());
		}

	}

}
