/*
 * Builds an on-screen numeric keypad tied to one EditText and stops the system soft keyboard from
 * opening for that field. The panel shows while the field has focus or is tapped, and hides when
 * focus is lost or the cancel key is pressed; it animates each change and tells an optional
 * listener. Digit and delete keys edit the text at the cursor through setText and deleteChar.
 * formatText regroups the digits with spaces for phone or card formats, and a TextWatcher
 * reformats edits made any other way. The key handlers and the watcher share text, previousText,
 * currentText and advanceCursor to decide where the cursor lands after each rewrite.
 */
package com.valnolor.keyboard;

import android.content.Context;
import android.os.Build;
import android.support.v4.widget.TextViewCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.cpb.transaction.comm.TypefaceProvider;
import com.cydarex.jyh.R;

import java.lang.reflect.Method;

public class SecurityKeyboard extends RelativeLayout implements View.OnClickListener {
	
	
	public interface OnVisibilityListener {
		void onVisibilityChanged(String name, int visibility);
	}
	
	public interface OnLeftTextListener{
		void onLeftTextClick(String leftText);
	}


	private View keyboardView;

	private EditText editText;
	
	private InputMethodManager inputMethodManager;

	private OnVisibilityListener visibilityListener;
	
	private OnLeftTextListener leftTextListener;

	/**
	 * Last text the key handlers wrote; the watcher skips its own setText when the reformatted
	 * text equals this.
	 */
	private String text;

	private Context context;

	private boolean advanceCursor = true;// 是否需要光标前进
	private String currentText;
	private String previousText;
	
	
	/**
	 * Only ever increased by formatText, so once any space has been inserted it stays non-zero for
	 * the life of this object.
	 */
	private int spaceCount = 0;//空格数量
	
	/**
	 * "." or "" is typed into the field; any other non-null value is passed to leftTextListener
	 * instead.
	 */
	private String leftText;
	
	private String formatType;// 格式化类型 cardNum 卡号 phoneNum 手机号
	
	private boolean spaceConvert = true;//是否启用格式转换
	

	public SecurityKeyboard(Context context, EditText editText, String leftText,String formatType) {
		super(context);
		this.context = context;
		this.editText = editText;
		this.leftText = leftText;
		this.formatType = formatType;
		init();
	}

	/**
	 * Inflation must come before initKeys because findViewById needs the inflated keys.
	 * inputMethodManager must be set before the first setVisibility call, which uses it.
	 */
	private void init() {
		keyboardView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_keyboard, this, true);
		inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		initKeys();
		bindListeners();
		disableSystemKeyboard();
		setVisibility(editText.hasFocus() ? VISIBLE : GONE);
	}

	/**
	 * Empty labels keep the text from the layout; only key_x takes leftText. It also gets the gray
	 * style unless leftText is "." or "", and a null leftText gets the style too.
	 */
	private void initKeys() {
		setKeyLabel("", R.id.key_one);
		setKeyLabel("", R.id.key_two);
		setKeyLabel("", R.id.key_three);
		setKeyLabel("", R.id.key_four);
		setKeyLabel("", R.id.key_five);
		setKeyLabel("", R.id.key_six);
		setKeyLabel("", R.id.key_seven);
		setKeyLabel("", R.id.key_eight);
		setKeyLabel("", R.id.key_nine);
		if(!".".equals(leftText) && !"".equals(leftText)){
			TextView textView = (TextView) findViewById(R.id.key_x);
			TextViewCompat.setTextAppearance(textView, R.style.font_gray_9_18);
		}
		setKeyLabel(leftText, R.id.key_x);
		setKeyLabel("", R.id.key_zero);
		setKeyLabel("", R.id.key_delete);
		setKeyLabel("", R.id.key_cancel);
	}

	/**
	 * A null or empty label leaves the layout's text and typeface as they are, but the click
	 * listener is always attached.
	 */
	private void setKeyLabel(String text, int resId) {
		TextView view = (TextView) findViewById(resId);
		if (!TextUtils.isEmpty(text)) {
			view.setText(text);
			view.setTypeface(TypefaceProvider.getInstance().getArialTypeface());
		}
		view.setOnClickListener(this);
	}

	private void bindListeners() {
		editText.setOnFocusChangeListener(new OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					setVisibility(View.VISIBLE);
				} else {
					setVisibility(View.GONE);
				}
			}
		});
		// Tapping a field that already has focus fires no focus change, so this reshows the panel
		// after it was cancelled.
		editText.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				setVisibility(View.VISIBLE);
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				previousText = s.toString();
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				currentText = s.toString();
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Skips changes that only alter surrounding whitespace. The setText below
				// re-enters this watcher, and the nested pass stops once formatting no longer
				// changes the text.
				if (!currentText.trim().equals(previousText.trim())) {
					currentText = formatText(currentText);
					if (text == null || (!text.equals(currentText))) {
						editText.setText(currentText);
					}
					// Tells setText whether this change altered the text; an emptied field always
					// resets it to true.
					advanceCursor = !previousText.equals(currentText);
					if (editText.getText().length() == 0) {
						advanceCursor = true;
					}
				}

			}
		});

	}

	/**
	 * On API 10 and below the input type is cleared. Newer versions call
	 * setShowSoftInputOnFocus(false) by reflection, also try a second method name, and ignore
	 * failures from that second attempt without logging.
	 */
	private void disableSystemKeyboard() {
		if (Build.VERSION.SDK_INT <= 10) {
			editText.setInputType(InputType.TYPE_NULL);
		} else {
			try {
				Method method = EditText.class.getMethod("setShowSoftInputOnFocus", new Class[] { boolean.class });
				method.setAccessible(true);
				method.invoke(editText, false);
			} catch (Exception e) {
				e.printStackTrace();
			}

			try {
				Method method2 = EditText.class.getMethod("setSoftInputShownOnFocus", new Class[] { boolean.class });
				method2.setAccessible(true);
				method2.invoke(editText, false);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * The system keyboard is hidden on every call. Because inflate used attachToRoot true,
	 * keyboardView is this layout itself, so the check compares its visibility before
	 * super.setVisibility changes it. The animation runs only on a real switch between GONE and
	 * shown, and the listener always receives "" as the name.
	 */
	@Override
	public void setVisibility(int visibility) {
		inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
		Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.keyboard_show); //键盘动画
		if (keyboardView.getVisibility() == GONE && visibility != GONE) {
			keyboardView.startAnimation(animation);
		} else if(keyboardView.getVisibility() != GONE && visibility == GONE){
			Animation hide = AnimationUtils.loadAnimation(getContext(), R.anim.keyboard_hide);
			keyboardView.startAnimation(hide);
		}
		super.setVisibility(visibility);
		if (visibilityListener != null) {
			visibilityListener.onVisibilityChanged("", visibility);
		}
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);

		switch (v.getId()) {
		case R.id.key_cancel:
			setVisibility(View.GONE);
			break;
		case R.id.key_one:
			setText("1");
			break;
		case R.id.key_two:
			setText("2");
			break;
		case R.id.key_three:
			setText("3");
			break;
		case R.id.key_four:
			setText("4");
			break;
		case R.id.key_five:
			setText("5");
			break;
		case R.id.key_six:
			setText("6");
			break;
		case R.id.key_seven:
			setText("7");
			break;
		case R.id.key_eight:
			setText("8");
			break;
		case R.id.key_nine:
			setText("9");
			break;
		case R.id.key_x:
			// A leftText other than "." or "" needs setLeftTextListen to have been called first,
			// or the listener call fails.
			if (leftText != null) {
				if(".".equals(leftText) || "".equals(leftText)){
					setText(leftText);
				}else{
					leftTextListener.onLeftTextClick(leftText);
				}
				
			}
			break;
		case R.id.key_zero:
			setText("0");
			break;
		case R.id.key_delete:
			deleteChar();
			break;
		default:
			break;
		}
		NBSEventTraceEngine.onClickEventExit();
	}

	/**
	 * Removes the character before the cursor, reformats, and moves the cursor back one. It is
	 * then clamped, because reformatting can leave the text shorter than the old index.
	 */
	private void deleteChar() {
		int index = editText.getSelectionStart();
		text = editText.getText().toString();

		String textStart = text.substring(0, index);
		String textEnd = text.substring(index, editText.getText().length());

		textStart = textStart.length() > 0 ? textStart.substring(0, textStart.length() - 1) : textStart;

		text = textStart + textEnd;
		text = formatText(text);

		editText.setText(text);

		if (index > 0) {
			index = index - 1;
		}
		if (index > text.length()) {
			index = index - 1;
		}
		editText.setSelection(index);
	}

	/**
	 * Inserts num at the cursor and reformats. For phoneNum with "138" and the cursor at 3, typing
	 * "1" gives "138 1". Index 3 sits on a space slot, so it becomes 4, then steps to 5, the end.
	 */
	private void setText(String num) {
		int index = editText.getSelectionStart();
		text = editText.getText().toString();

		String textStart = text.substring(0, index);
		String textEnd = text.substring(index, editText.getText().length());

		text = (textStart + num);
		text = text + textEnd;
		text = formatText(text);

		
		// Moves the cursor over a space that formatText just placed at the insertion point; the
		// slot positions match the rule used in formatText.
		if(spaceCount != 0) {
			if (formatType.equals("phoneNum") && (index % 5) == 3) {
				index = index + 1;
			}
			if (formatType.equals("cardNum") && (index % 5) == 4) {
				index = index + 1;
			}
		}
		
		editText.setText(text);
		// When the watcher saw no change, the cursor stays put and the flag resets for the next
		// key.
		if(advanceCursor){
			if (index < editText.getText().length()) {
				index = index + 1;
			}
			if (index >= editText.getText().length() + 1) {
				index = editText.getText().length();
			}
		}else{
			advanceCursor = true;
		}
		
		
		editText.setSelection(index);
	}

	/**
	 * Strips every space, then inserts one wherever the index lands in the slot for the format.
	 * phoneNum puts spaces at 3, 8 and 13, so "13812345678" becomes "138 1234 5678". cardNum puts
	 * them at 4, 9 and 14, giving groups of four. No space is added at the very end, and any other
	 * non-null formatType only strips spaces.
	 */
	private String formatText(String text) {
		if (spaceConvert && formatType != null) {
			StringBuilder builder = new StringBuilder(text);
			// 删除原有空格
			for (int i = 0; i < builder.length();) {
				if (builder.charAt(i) == ' ') {
					builder.deleteCharAt(i);
				} else {
					i++;
				}
			}
			// 增加空格
			for (int i = 0; i < builder.length(); i++) {
				if (formatType.equals("phoneNum") && (i % 5) == 3) {
					builder.insert(i, ' ');
					spaceCount++;
				}
				if (formatType.equals("cardNum") && (i % 5) == 4) {
					builder.insert(i, ' ');
					spaceCount++;
				}
			}
			text = builder.toString();
		}

		return text;
	}
	
	
	public void setKeyBoardVisableListion(OnVisibilityListener visibilityListener){
		this.visibilityListener = visibilityListener;
	}
	
	public void setLeftTextListen(OnLeftTextListener listener){
		this.leftTextListener = listener;
	}
	
	/**
	 * Takes effect on the next formatText call; text already in the field is not reformatted.
	 */
	public void setDoSpaceConvert(boolean spaceConvert){
		this.spaceConvert = spaceConvert;
	}

}
