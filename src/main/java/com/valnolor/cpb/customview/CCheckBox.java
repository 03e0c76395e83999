/*
 * Custom check box: a RelativeLayout that inflates c_check_box and shows the checked state as the
 * background drawable of its checkBtn image. Tapping either the layout or the image flips the
 * state, swaps the drawable and tells the optional CheckListener. setChecked changes the state
 * from code without notifying the listener. Both drawables can be replaced through the
 * setCheck_box setters.
 */
package com.valnolor.cpb.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.cydarex.jyh.R;

public class CCheckBox extends RelativeLayout{
	private CheckListener checkListener;
	private ImageView checkImage;
	private boolean checked;
	/**
	 * Drawable ids for the two states; the image background always comes from one of these after a
	 * toggle or setChecked.
	 */
	private int uncheckedResId = R.drawable.transaction_agree_icon;
	private int checkedResId = R.drawable.transaction_agree_icon_hover;
	public CCheckBox(Context context) {
		super(context);
		initView();
		
	}
	public CCheckBox(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}
	public CCheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	private void initView(){
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);		
		// attachToRoot is true, so the layout becomes this view's child, and checkBtn can be found
		// on this view right after inflating.
		inflater.inflate(R.layout.c_check_box, this,true);
		checkImage=(ImageView) findViewById(R.id.checkBtn);
		bindClickListeners();
		
	}
	private void bindClickListeners() {
		
		// Tapping anywhere on the layout outside the image toggles through this listener.
		this.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				checked=!checked;
				if(checked){
					
					checkImage.setBackgroundResource(checkedResId);
				}else {
					checkImage.setBackgroundResource(uncheckedResId);
				}
				if(checkListener!=null){
					checkListener.onCheckedChanged(checked);
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		
		
		// The image has its own listener, so a tap on it is consumed there and the state flips
		// once, not twice. Both listeners must stay in step when the toggle logic changes.
		checkImage.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				checked=!checked;
				if(checked){
					checkImage.setBackgroundResource(checkedResId);
				}else {
					checkImage.setBackgroundResource(uncheckedResId);
				}
				if(checkListener!=null){
					checkListener.onCheckedChanged(checked);
				}
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		
		
	}
	
	public boolean isChecked() {
		return checked;
	}
	/**
	 * Updates state and drawable but does not call the CheckListener, so programmatic changes are
	 * not reported.
	 */
	public void setChecked(boolean checked) {
		this.checked = checked;
		if(checked){
			checkImage.setBackgroundResource(checkedResId);
		}else {
			checkImage.setBackgroundResource(uncheckedResId);
		}
	}
	public CheckListener getCheckListener() {
		return checkListener;
	}
	public void setCheckListener(CheckListener checkListener) {
		this.checkListener = checkListener;
	}
	public int getCheck_box() {
		return uncheckedResId;
	}

	/**
	 * Shows the new unchecked drawable right away, whatever the current state.
	 */
	public void setCheck_box(int check_box) {

		this.uncheckedResId = check_box;
		checkImage.setBackgroundResource(check_box);
	}
	public int getCheck_box_checked() {
		return checkedResId;
	}

	/**
	 * Only stores the id; it is shown on the next toggle or setChecked(true).
	 */
	public void setCheck_box_checked(int check_box_checked) {
		this.checkedResId = check_box_checked;
	}

	/**
	 * Called after every user toggle with the new state.
	 */
	public interface CheckListener {
		public void onCheckedChanged(boolean checked);
	}
}
