/*
 * Numeric amount field with plus and minus buttons. Each click moves the value by one unit of the
 * last decimal place set by setOpenScale, and the result is clamped between that unit and a
 * maximum. Holding a button repeats clicks through the shared handler, and the repeats get faster
 * the longer it is held. Before the first step, or on first focus, the initializer writes the
 * minimum into the field and marks it initiated. setOpenScale must run before a step on an
 * initiated field, because the step and both bounds come from it.
 */
package com.valnolor.cpb.comm;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.comm.log.AppLogger;
import com.cydarex.commonlib.NumberParser;
import com.cydarex.jyh.R;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;

public class EditTextForeignCurrency extends FrameLayout implements View.OnClickListener, View.OnFocusChangeListener{

	private View contentView;
	private ImageView addButton;
	private ImageView reduceButton;
	private EditText editText;
	/**
	 * Read once in initViews to build the length filter.
	 */
	private int maxLength = 10; 
	/**
	 * Serves as both the step size and the lower bound; null until setOpenScale runs.
	 */
	private BigDecimal minNumber;   
	private BigDecimal maxNumber;
	/**
	 * Whole-number ceiling; setOpenScale adds the largest fraction the scale allows.
	 */
	public static final BigDecimal maxValue = new BigDecimal(999999);
	private int scale = 2;
	/**
	 * While false, a step only writes the minimum into the field and does not change the value.
	 */
	private boolean initiated = false;
	private TextInitializer textInitializer;
	private View.OnClickListener rightDownListener;
	private View.OnClickListener textFocusListener;
	private OnClickListener leftDownListener;
	private final Handler handler = new StepHandler(this);

	/**
	 * Multipliers on the base repeat interval, indexed by how many repeats have already fired; the
	 * last entry is reused after the table runs out.
	 */
	private static final double delayFactors[] = new double[] {
			1.0, 0.7, 0.5, 0.35, 0.25, 0.175, 0.125
		};

	/**
	 * With a 300 ms base, times 0 gives 300 and times 1 gives 210. Times 6 or more gives 37,
	 * because the cast truncates 37.5.
	 */
	public static long getStepDelay(long delay, int times) {
		return (long) ((times >= delayFactors.length ? delayFactors[delayFactors.length - 1] : delayFactors[times]) * delay);
	}
	
	/**
	 * Re-posts itself on the shared handler after every simulated click, so one press keeps
	 * clicking until the touch listener removes it; count drives the shrinking delay.
	 */
	private final class AutoRepeatRunnable implements Runnable {
		private View view;
		private long intervalMs;
		private int count;

		AutoRepeatRunnable(View view, long interval) {
			this.view = view;
			this.intervalMs = interval;
			this.count = 0;
		}

		/**
		 * Called whenever repeating stops, so the next press starts again at the slowest delay.
		 */
		public void reset() {
			count = 0;
		}

		@Override
		public void run() {
			view.performClick();
			++count;
			handler.postDelayed(this, getStepDelay(intervalMs, count));
        }
	}
	
	public EditTextForeignCurrency(Context context) {
		super(context);
		initViews();
		initTouchListeners();
	}

	public EditTextForeignCurrency(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
		initTouchListeners();
	}

	public void setInitiated(boolean i){
		initiated = i;
	}

	public void setMyTextInitializer(TextInitializer i ){
		this.textInitializer = i;
	}

	private void initViews() {
		contentView = View.inflate(getContext(),R.layout.edittext_layout, null);
		addButton = (ImageView) contentView.findViewById(R.id.add_id);
		addButton.setOnClickListener(this);
		reduceButton = (ImageView) contentView.findViewById(R.id.reduction_id);
		reduceButton.setOnClickListener(this);
		editText = (EditText) contentView.findViewById(R.id.editText);
		editText.setTextColor(Color.WHITE);
		addView(contentView);
		//edittext 最大长度
		editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
		
		// The default initializer writes minNumber, so it only acts once setOpenScale has given a
		// positive minimum.
		textInitializer = new MinValueInitializer();
		editText.setOnFocusChangeListener(this);
	}

	private void initTouchListeners() {

		// Posted on ACTION_DOWN, so the first click runs at once and repeats follow at 300 ms and
		// then shorter delays.
		final AutoRepeatRunnable addRepeater = new AutoRepeatRunnable(addButton, 300);
		addButton.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					// Runs once per press, before any step, and not on each repeat.
					if(rightDownListener != null) {
						rightDownListener.onClick(v);
					}
					handler.post(addRepeater);
					break;
				case MotionEvent.ACTION_MOVE:
			        final float x = event.getX();
			        final float y = event.getY();
					// Dragging the finger outside the button's bounds stops repeating, even though
					// the press continues.
					if (x < 0 || x > v.getWidth() || y < 0 || y > v.getHeight()) {
						handler.removeCallbacks(addRepeater, null);
						addRepeater.reset();
					}
					break;
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_OUTSIDE:
					handler.removeCallbacks(addRepeater, null);
					addRepeater.reset();

				};
				// Consuming every event keeps the button's own click handling out; clicks come
				// only from the repeater's performClick.
				return true;
			}

		});

		// Same handling as the add button, but it calls the left-down listener.
		final AutoRepeatRunnable reduceRepeater = new AutoRepeatRunnable(reduceButton,300);
		reduceButton.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					if(leftDownListener != null) {
						leftDownListener.onClick(v);
					}
					handler.post(reduceRepeater);
					break;
				case MotionEvent.ACTION_MOVE:
					final float x = event.getX();
					final float y = event.getY();
					if (x < 0 || x > v.getWidth() || y < 0 || y > v.getHeight()) {
						handler.removeCallbacks(reduceRepeater, null);
						reduceRepeater.reset();
					}
					break;
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_OUTSIDE:
					handler.removeCallbacks(reduceRepeater, null);
					reduceRepeater.reset();

				}
				;
				return true;
			}

		});

	}

	@Override
	public void onClick(View v) {
		// The trace enter and exit calls bracket the step, so it is recorded as a click event.
		NBSEventTraceEngine.onClickEventEnter(v, this);
		switch (v.getId()) {
		case R.id.reduction_id:
			decrease();
			break;
		case R.id.add_id:
			increase();
			break;
		}
		NBSEventTraceEngine.onClickEventExit();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int action = ev.getAction();
		if (action == MotionEvent.ACTION_DOWN) {
			// Stops parent containers such as scroll views from taking over the gesture once a
			// press starts inside this field, so a held button keeps receiving its touch events.
			requestDisallowInterceptTouchEvent(true);
		}
		return super.dispatchTouchEvent(ev);
	}
   
    /**
     * 监听
     * @param watcher
     */
	public void addTextWatcher(TextWatcher watcher){
		if(editText != null){
			editText.addTextChangedListener(watcher);
		}
	}
	
	public void addTextWatcherUnchecked(TextWatcher watcher) {
		editText.addTextChangedListener(watcher);
	}
	
	public String getMyEditText() {
		String text = editText.getText().toString();		
		// Empty text comes back as an empty string before it is parsed.
		if(TextUtils.isEmpty(text))
			return "";
			
		return text;
	}
	
    
	
	public void setMyEditText(String s){
		// Null or empty input is ignored, so this cannot clear the field.
		if(!TextUtils.isEmpty(s)) {
			editText.setText(s);
		}
	}
	
	/**
	 * Needs a non-null textInitializer; callers check hasMinNumber first.
	 */
	private void applyInitializer() {
		String msg = textInitializer.getMinText();
		editText.setText(msg);
		initiated = true;
	}
	
	private void increase() {
		if(!isInitiated()) {
			if(textInitializer != null && textInitializer.hasMinNumber()) {
				applyInitializer();
				// The real step is retried 50 ms later, once initiated is true. At scale 2 on an
				// empty field, one press shows 0.01 and then 0.02.
				this.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						increase();
					}
				}, 50);
			} 
			
			// Without a usable initializer the press does nothing.
			return;
		}
		// Adds one unit: at scale 2, 5.00 becomes 5.01. Anything above maxNumber is cut back to
		// it.
		BigDecimal real = NumberParser.parseDecimal(getMyEditText()).add(minNumber);
        if(real.compareTo(maxNumber) > 0) {
        	real = maxNumber;
        }
        // ROUND_DOWN truncates extra typed digits, so 5.019 plus 0.01 gives 5.029 and shows as
        // 5.02.
        setMyEditText(real.setScale(scale, BigDecimal.ROUND_DOWN).toString());
	}
	
	private void decrease() {
		if(!isInitiated()) {
			if(textInitializer != null && textInitializer.hasMinNumber()) {
				applyInitializer();
				this.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						decrease();
						
					}
				}, 50);
			} 
			return ;
		}
		// Subtracts one unit but never goes below minNumber: at scale 2, 0.01 would become 0.00
		// and is clamped back to 0.01.
		BigDecimal real = NumberParser.parseDecimal(getMyEditText()).subtract(minNumber);
        if(real.compareTo(minNumber) < 0) {
        	real = minNumber;
        }
        setMyEditText(real.setScale(scale, BigDecimal.ROUND_DOWN).toString());
		
	}
	
	public void setLenth(int lenth){
		this.maxLength = lenth;
	}
	
	public BigDecimal getMaxNumber() {
		return maxNumber;
	}
	
	public BigDecimal getMinNumber() {
		return minNumber;
	}
	
	/**
	 * Negative scales fall back to 2. Scale 0 steps by whole units between 1 and 999999.
	 */
	public void setOpenScale(int openScale) {
		if(openScale < 0) {
			scale = 2;
		} else {
			scale = openScale;
		}
		if(scale== 0) {
			minNumber = BigDecimal.ONE;
			maxNumber = maxValue;
		} else {
			StringBuilder sb = new StringBuilder();
			sb.append("0.");
			// Appends scale minus one zeros, so scale 2 builds 0.01 and scale 3 builds 0.001.
			for(int i = scale-1; i> 0; --i) {
				sb.append('0');
			}
			sb.append('1');
			minNumber = new BigDecimal(sb.toString());
			// Adds the largest fraction below one, so scale 2 allows up to 999999.99.
			maxNumber = BigDecimal.ONE.subtract(minNumber).add(maxValue);
		}
	
	}

	public interface TextInitializer {
		public boolean hasMinNumber();
		public String getMinText();
	}

	/**
	 * Non-static, so it reads the enclosing view's current minNumber on every call.
	 */
	public class MinValueInitializer implements TextInitializer {
		@Override
		public boolean hasMinNumber() {
			// Only a positive minimum counts, so before setOpenScale this reports false.
			return minNumber != null && minNumber.signum() == 1;
		}

		@Override
		public String getMinText() {
			return minNumber.toPlainString();
		}

		
	}

	public boolean isInitiated() {
		return initiated;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		AppLogger.logFormat("View", "on focus:", hasFocus, "inited:", initiated, "initizer", textInitializer == null ? "null" : textInitializer.hasMinNumber());
		// On gaining focus the minimum is filled in once, before the focus listener runs; losing
		// focus does nothing.
		if(hasFocus) {
			if( !initiated
					&& textInitializer != null && textInitializer.hasMinNumber() ){
				applyInitializer();
			}
			if(textFocusListener != null) {
				textFocusListener.onClick(v);
			}
		}
	}

	public void setOnRightDownListener(View.OnClickListener rightDownListener) {
		this.rightDownListener = rightDownListener;
	}

	public void setOnLeftDownListener(OnClickListener leftDownListener) {
		this.leftDownListener = leftDownListener;
	}

	public void setOnTextFocusListener(OnClickListener textFocusListener) {
		this.textFocusListener = textFocusListener;
	}

	/**
	 * Holds its owner only weakly and drops messages once the owner has been collected.
	 */
	private static class StepHandler extends Handler {
		private WeakReference<EditTextForeignCurrency> ownerRef;

		private StepHandler(EditTextForeignCurrency owner) {
			super();
			this.ownerRef = new WeakReference<EditTextForeignCurrency>(owner);
		}

		@Override
		public void handleMessage(Message msg) {
			EditTextForeignCurrency owner = ownerRef.get();
			if(owner == null)
				return;
			// Message codes run a step directly. The repeaters post runnables instead, and those
			// run without reaching this method.
			switch(msg.what) {
			case StepHandler.MSG_LEFT:
				owner.increase();
				break;
				
			case StepHandler.MSG_RIGHT:
				owner.decrease();
				break;
			}
		}

		public static final int MSG_LEFT = 1;
		public static final int MSG_RIGHT = 2;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Skips the default drawing in the layout editor preview.
		if(!isInEditMode())
			super.onDraw(canvas);
	}
}
