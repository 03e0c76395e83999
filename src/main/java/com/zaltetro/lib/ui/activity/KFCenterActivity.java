/*
 * Builds a customer-service hub screen whose buttons lead to live chat or the leave-message form
 * and whose list shows hot FAQ entries. onCreate inflates the layout, resolving every layout and
 * view ID by name through KFResUtil, and registers this activity as the click and item-click
 * listener. It then stores the incoming "workgroupname" extra. onClick later forwards that value
 * to whichever screen it opens, so the extra set by the caller decides the workgroup of the chat
 * or message.
 */
package com.zaltetro.lib.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.zaltetro.lib.ui.adapter.FAQAdapter;
import com.zaltetro.lib.utils.KFResUtil;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class KFCenterActivity  extends Activity implements View.OnClickListener, AdapterView.OnItemClickListener {

	private Button backButton;
	
	private Button onlineChatButton;
	
	private Button hotTelButton;
	
	private Button feedbackButton;
	
	private ListView hotFaqList;
	
	/**
	 * Read once in onCreate and copied into every Intent that onClick starts.
	 */
	private String workgroupName;
	
	/**
	 * Each branch compares the clicked view's ID with an ID looked up by name on every click, so
	 * the names must match those used in onCreate. Clicks on any other view fall through
	 * untouched. No branch returns early, so onClickEventExit always pairs with the enter call.
	 */
	@Override
	public void onClick(View view) { 
		 NBSEventTraceEngine.onClickEventEnter(view, this);
		 if(view.getId() == KFResUtil.getResofR(KFCenterActivity.this).getId("zaltetro_titlebar_back_btn")) {
			 finish();
		 } else if (view.getId() == KFResUtil.getResofR(KFCenterActivity.this).getId("zaltetro_center_onlinechat")) {
			 // A null workgroupName is put into the extra as null, and the chat screen receives it
			 // unchanged.
			 Intent intent = new Intent(KFCenterActivity.this, KFChatActivity.class);
			 intent.putExtra("workgroupname", workgroupName);
			 startActivity(intent);
		 } else if (view.getId() == KFResUtil.getResofR(KFCenterActivity.this).getId("zaltetro_center_hottel")) {
			 
		 } else if (view.getId() == KFResUtil.getResofR(KFCenterActivity.this).getId("zaltetro_center_feedback")) {
			 Intent intent = new Intent(KFCenterActivity.this, KFLeaveMessageActivity.class);
			 intent.putExtra("workgroupname", workgroupName);
			 startActivity(intent);
		 }
		 NBSEventTraceEngine.onClickEventExit();
	 }
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// The layout is resolved by name rather than through a generated R constant, so a renamed
		// layout fails only at run time.
		setContentView(KFResUtil.getResofR(KFCenterActivity.this).getLayout("zaltetro_activity_kfcenter"));
		
		// Each findViewById must succeed or setOnClickListener throws NullPointerException; every
		// ID must exist in zaltetro_activity_kfcenter.
		backButton = (Button)findViewById(KFResUtil.getResofR(KFCenterActivity.this).getId("zaltetro_titlebar_back_btn"));
		backButton.setOnClickListener(this);
		
		onlineChatButton = (Button)findViewById(KFResUtil.getResofR(KFCenterActivity.this).getId("zaltetro_center_onlinechat"));
		onlineChatButton.setOnClickListener(this);
		
		hotTelButton =  (Button)findViewById(KFResUtil.getResofR(KFCenterActivity.this).getId("zaltetro_center_hottel"));
		hotTelButton.setOnClickListener(this);
		
		feedbackButton = (Button)findViewById(KFResUtil.getResofR(KFCenterActivity.this).getId("zaltetro_center_feedback"));
		feedbackButton.setOnClickListener(this);
		
		hotFaqList = (ListView)findViewById(KFResUtil.getResofR(KFCenterActivity.this).getId("zaltetro_center_hotfaq"));
		hotFaqList.setOnItemClickListener(this);
		// Row clicks are handled by listeners that FAQAdapter attaches, not by onItemClick.
		hotFaqList.setAdapter(new FAQAdapter(KFCenterActivity.this));
		
		// May be null if the caller set no "workgroupname" extra; handed on to the chat.
		workgroupName = getIntent().getStringExtra("workgroupname");
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Item clicks are traced only; each FAQ row opens its answers through its own listener.
		NBSEventTraceEngine.onItemClickEnter(view, position, this);
		NBSEventTraceEngine.onItemClickExit();
	}
}
