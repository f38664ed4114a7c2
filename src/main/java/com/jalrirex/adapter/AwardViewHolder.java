package com.jalrirex.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 奖品行：已领取列表（AwardAdapter）用前一组控件，未领取列表（AwardAdapter2）用后一组
 */
class AwardViewHolder {
	TextView titleTv;
	TextView sourceTv;
	TextView ztTv;
	TextView returnCodeTv;
	TextView yzmTilTv;
	TextView getTv;
	ImageView thumbIv;

	TextView titleView;
	TextView sourceView;
	TextView getView;
	TextView deadlineView;
	TextView jzrqLeftView;
	ImageView thumbView;

	AwardAdapter2 holder;

	AwardViewHolder() {
	}

	AwardViewHolder(AwardAdapter2 holder) {
		this.holder = holder;
	}
}
