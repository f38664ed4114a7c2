/*
 * Lets the user enter an account for a query whose kind is named by the intent's "type" extra,
 * then sends it to AccountCheckTask. onCreate sets the layout and calls initHeaderViews, which
 * reads the menu extra and runs initViews, then initData. initData titles the screen, prefills a
 * value BmStore holds for that type and wires the confirm button. checkQueryValue copies the edit
 * text into queryValue, and submitQuery sends that field, so the check has to run first.
 */
package com.jalrirex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.model.LeftMenu;
import com.jalrirex.protollib.model.OnClickInfo;
import com.jalrirex.protollib.util.EventTracker;
import com.jalrirex.cache.BmStore;
import com.jalrirex.task.AccountCheckTask;
import com.lorlefen.app.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

public class NXPeopleQueryActivity extends BaseActivity {

    Button confirmBtn;
    EditText numEdit;
    String queryType = "";
    String queryValue = "";
    private OnClickInfo clickInfo = new OnClickInfo();
    LeftMenu leftMenu = null;
    NetCallBack queryCallBack = new BmResultCallback(this);
    
    View.OnClickListener confirmClickListener = new QueryButtonListener(this);
    
    private void initHeaderViews() {
    	context = this;
    	label = getResources().getString(R.string.NXPeopleQueryActivity);
    	leftMenu = (LeftMenu) getIntent().getSerializableExtra("menu");
		initViews();
		initData();
	}

    final void submitQuery(){
    	// Records the tap with the query type in the event label before starting the request; the
    	// reply goes to queryCallBack.
    	clickInfo.setLabel(queryType+"查询");
    	EventTracker.getInstance().onEvent(context, label, "btn_click", JSONArray.toJSONString(clickInfo));
    	showLoading();
    	new AccountCheckTask(queryCallBack).execute(queryValue, queryType);
    }
    
    /**
     * Returns null when the input is valid, or an error message when the field is empty. As a side
     * effect it stores the text in queryValue, which submitQuery relies on.
     */
    final String checkQueryValue(){
    	String err = null;
    	queryValue = numEdit.getText().toString();
    	if(!ObjTool.isNotNull(queryValue)){
    		err = "账号不能为空";
    	}
    	return err;
    }

    @Override
    public void initViews() {
    	super.initViews();
    	confirmBtn = (Button) findViewById(R.id.confirm_btn);
    	numEdit = (EditText) findViewById(R.id.num_edit);
    }

    @Override
    public void initData() {
    	super.initData();
    	queryType = getIntent().getStringExtra("type");
    	if(ObjTool.isNotNull(queryType)){
    		headerHolder.headTitleTv.setText(queryType +"查询");
        	// Prefills the field with the value BmStore holds for this type; the field stays blank
        	// when none is stored.
        	queryValue = BmStore.getValue(queryType);
        	if(ObjTool.isNotNull(queryValue)){
        		numEdit.setText(queryValue);
        	}
    	}else{
    		// A missing type only shows a toast; the screen stays open and the button is still
    		// wired below.
    		AppTool.tsMsg(context, "查询条件不足,无法查询");
    	}
    	confirmBtn.setOnClickListener(confirmClickListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	setContentView(R.layout.act_people_query);
    	initHeaderViews();
    }
}
