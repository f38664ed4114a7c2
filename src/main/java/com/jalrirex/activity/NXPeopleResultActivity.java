/*
 * Shows the outcome of a query passed in as the serializable "data" extra. Its message goes into
 * msgTv, and the confirm button is made visible and wired only when the result's num is non-zero.
 * A missing result shows a failure toast and closes the screen. initHeaderViews reads the menu
 * extra, then runs initViews before initData so the views exist when they are filled.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalrirex.model.BmResultStruct;
import com.jalrirex.model.LeftMenu;
import com.lorlefen.app.R;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

public class NXPeopleResultActivity extends BaseActivity {

    Button confirmBtn;
    TextView msgTv;
    BmResultStruct resultStruct;

    View.OnClickListener confirmClickListener = new ResultButtonListener(this);
    LeftMenu leftMenu ;
    private void initHeaderViews() {
    	context = this;
    	label = getResources().getString(R.string.NXPeopleResultActivity);
    	leftMenu = (LeftMenu) getIntent().getSerializableExtra("menu");
		initViews();
		initData();
	}

    @Override
    public void initViews() {
    	super.initViews();
    	confirmBtn = (Button) findViewById(R.id.confirm_btn);
    	msgTv = (TextView) findViewById(R.id.msg_tv);
    }

    @Override
    public void initData() {
    	super.initData();
    	headerHolder.headTitleTv.setText("查询结果");
    	resultStruct = (BmResultStruct) getIntent().getSerializableExtra("data");
    	if(ObjTool.isNotNull(resultStruct)){
    		msgTv.setText(""+resultStruct.message);
    		// With num 0, the button keeps its layout visibility and gets no listener.
    		if(resultStruct.num != 0){
    			confirmBtn.setVisibility(View.VISIBLE);
    			confirmBtn.setOnClickListener(confirmClickListener);
    		}
    	}else{
    		AppTool.tsMsg(context, "查询失败");
    		// finish() only schedules closing; initData still returns normally afterwards.
    		finish();
    	}
    	
    }
    

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.act_people_result);
    	initHeaderViews();
    }
}
