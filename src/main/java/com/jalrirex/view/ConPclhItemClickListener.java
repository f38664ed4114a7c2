/*
 * Opens the tapped row's content from an XConPCLHListView through AppNavigator with the view's
 * label and category; no hit is recorded.
 */
package com.jalrirex.view;

import android.view.View;
import android.widget.AdapterView;

import com.jalrirex.model.ContentStruct;
import com.jalrirex.json.AppNavigator;

class ConPclhItemClickListener implements android.widget.AdapterView.OnItemClickListener
{
	final XConPCLHListView owner;

	ConPclhItemClickListener(XConPCLHListView view){
		this.owner = view;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id){
		// Rows run one ahead of the list, so position 1 maps to conList.get(0).
		ContentStruct structureEntity = owner.conList.get(position - 1);
		AppNavigator.onContentClick(owner.mContext, structureEntity, owner.mLabel, owner.wCat);
	}
}
