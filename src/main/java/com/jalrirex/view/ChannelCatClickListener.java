/*
 * Handles a click on a channel category view by reading its ChannelCatTag. Only when the tag's
 * position differs from the view's CURRENT_POS does it set the new position and pass the tag's
 * LiveStruct to the item-selected listener. Clicks on the already-current category do nothing.
 */
package com.jalrirex.view;

import android.view.View;

class ChannelCatClickListener implements View.OnClickListener {

	final ColumnItemViewChannelCat channelCat;

	ChannelCatClickListener(ColumnItemViewChannelCat columnItemViewChannelCat) {
		channelCat = columnItemViewChannelCat;
	}

	@Override
	public void onClick(View v) {

		ChannelCatTag catTag = (ChannelCatTag) v.getTag();

		if (catTag.getPosition() != channelCat.CURRENT_POS) {

			channelCat.setCurrentPos(catTag.getPosition());

			channelCat.onItemSelectedListener.onItemSelected(v,
					catTag.getLive(), channelCat.CURRENT_POS);
		}

	}

}
