/*
 * Compound input field that inflates custom_input_text into itself and wraps an EditText with an
 * optional icon, left label, clear button and password visibility toggle, all configured from
 * styled attributes in initAttributes. A numeric type code passed to setInputType picks the
 * keyboard type, a default set of input filters and a default ValidatingWatcher; override filters
 * or an override watcher, when set, win over those defaults. The attached watcher re-checks the
 * text after each change and calls setValidity only when the result flips, which forwards the
 * result to the ToggleListener. The inner views' saved state is kept inside this view's own saved
 * state.
 */
package com.cydarex.jyh.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.valnolor.comm.text.Validator;
import com.valnolor.cpb.util.MobileTextWatcher;
import com.valnolor.cpb.util.ValidationUtils;
import com.cydarex.commonlib.CompatUtils;
import com.cydarex.jyh.R;

/**
 * Common input text with preset input types and filters, with support of show / hide password
 *
 * <ul>
 * <li>text </li>
 * <li>left drawable and left text</li>
 * <li>clear button</li>
 * <li>password visibility toggle</li>
 * </ul>
 */
public class CustomInputText extends FrameLayout implements View.OnClickListener {
    private ViewGroup container;
    private EditText editText;
    private TextView textLeftView;
    private ImageView iconView;
    private ImageButton clearButton;
    private ToggleButton passwordToggle;

    private Drawable iconDrawable;
    /**
     * Last type code accepted by setInputType; 13 is the password type, which enables the toggle
     * and updatePasswordVisibility.
     */
    private int inputType;
    /**
     * Starts false and changes only through setValidity, normally from the attached watcher.
     */
    private boolean validity;
    private boolean clearEnable;
    private boolean passwordVisible = false;
    /**
     * Whether the toggle may appear for type 13; false keeps it hidden.
     */
    private boolean passwordVisibleControl = true;

    private InputFilter[] overrideInputFilters = null;
    private InputFilter[] defaultInputFilters = null;

    private ValidatingWatcher overrideValidWatcher = null;
    private ValidatingWatcher defaultWatcher = null;
    /**
     * The watcher actually registered on the EditText, kept so that a replacement can remove it
     * first.
     */
    private ValidatingWatcher currentWatcher;

    private ToggleListener validationListener;

    /**
     * Used for types 0 and 10; since validity starts false, the first text change turns it true
     * and it then stays true, even for empty text.
     */
    public final ValidatingWatcher alwaysValidWatcher = new ValidatingWatcher() {
        @Override protected boolean validate(Editable edit, CharSequence lastText) {
            return true;
        }
    };

    /**
     * Passing null falls back to the filters of the current type.
     */
    public void setOverrideInputFilter(InputFilter[] overrideInputFilters) {
        this.overrideInputFilters = overrideInputFilters;
        applyFilters();
    }

    /**
     * Passing null falls back to the current type's watcher.
     */
    public void setOverrideValidWatcher(ValidatingWatcher overrideValidWatcher) {
        this.overrideValidWatcher = overrideValidWatcher;
        updateValidWatcher();
    }

    public void setInputType(int type) {
        // The toggle is hidden first; an unknown code returns early with the toggle hidden and the
        // keyboard type, filters, watcher and stored code unchanged.
        passwordToggle.setVisibility(GONE);
        switch (type) {
        case 0:
            defaultWatcher = alwaysValidWatcher;
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            break;
        case 10:
            defaultWatcher = alwaysValidWatcher;
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            break;
        case 11:
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
            defaultWatcher = new ValidatingWatcher() {
                @Override protected boolean validate(Editable edit, CharSequence lastText) {
                    return ValidationUtils.isMobile(edit.toString());
                }
            };
            break;
        case 12:
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            defaultWatcher = new ValidatingWatcher() {
                @Override protected boolean validate(Editable edit, CharSequence lastText) {
                    return ValidationUtils.isSixDigitCode(edit.toString());
                }
            };
            break;
        case 13:
            // password input
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            defaultWatcher = new ValidatingWatcher() {
                @Override protected boolean validate(Editable edit, CharSequence lastText) {
                    return ValidationUtils.isValidPassword(edit.toString());
                }
            };
            break;
        case 14:
            defaultWatcher = new ValidatingWatcher() {
                @Override protected boolean validate(Editable edit, CharSequence lastText) {
                    return Validator.isIdCard(edit.toString());
                }
            };
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            break;
        case 16:
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
            // One formatter per call, run inside validate so that its edits to the text happen
            // before the check that ignores spaces.
            final MobileTextWatcher formatter = new MobileTextWatcher();
            defaultWatcher = new ValidatingWatcher() {
                @Override protected boolean validate(Editable edit, CharSequence lastText) {
                    formatter.afterTextChanged(edit);
                    return ValidationUtils.isMobileIgnoringSpaces(edit.toString());
                }
            };
            break;
        case 15:
            editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            defaultWatcher = new ValidatingWatcher() {
                @Override protected boolean validate(Editable edit, CharSequence lastText) {
                    return Validator.isValidAmount(edit.toString());
                }
            };
            break;
        default:
            return;
        }

        // Filters come from the same code; applyFilters uses them only while no override is set.
        defaultInputFilters = Validator.getInputFilters(type);
        passwordToggle.setVisibility(type == 13
                && passwordVisibleControl ? VISIBLE : GONE);
        // Stored only for accepted codes, after the switch.
        this.inputType = type;
        applyFilters();
        updateValidWatcher();
    }

    private void updateValidWatcher() {
        // Watchers are compared by reference, so setting the same one again does not register it
        // twice; changing the type while an override is set keeps the override attached.
        ValidatingWatcher newWatcher = overrideValidWatcher != null ? overrideValidWatcher : defaultWatcher;
        if (newWatcher != currentWatcher) {
            if (currentWatcher != null) {
                editText.removeTextChangedListener(currentWatcher);
            }
            currentWatcher = newWatcher;
            if (currentWatcher != null) {
                editText.addTextChangedListener(currentWatcher);
            }
        }
    }

    private void applyFilters() {
        editText.setFilters(overrideInputFilters != null ? overrideInputFilters : defaultInputFilters);
    }

    /**
     * setPadding replaces all four sides, so any padding the layout gives the container is lost in
     * both branches.
     */
    public void setIconDrawable(@Nullable Drawable drawable) {
        iconDrawable = drawable;
        if (drawable != null) {
            iconView.setVisibility(VISIBLE);
            iconView.setImageDrawable(iconDrawable);
            // reset container padding to zero
            container.setPadding(0, 0, 0, 0);
        } else {
            iconView.setVisibility(GONE);
            // set container padding to globally defined dimension which is used by icon
            int padding_left =
                    getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin);
            container.setPadding(padding_left, 0, 0, 0);
        }
    }

    /**
     * A resource that yields no drawable leaves the current icon in place, so this cannot remove
     * it; passing null to setIconDrawable does.
     */
    public void setIconRes(@DrawableRes int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(getContext(), drawableRes);
        if (drawable != null) {
            setIconDrawable(drawable);
        }
    }

    public void setClearEnable(boolean clearEnable) {
        // XOR runs the update only when the flag actually changes.
        if (this.clearEnable ^ clearEnable) {
            this.clearEnable = clearEnable;
            updateClearButton();
        }
    }

    private void updateClearButton() {
        // Shown only when enabled and the field holds text; the watcher from bindTextAndClear
        // calls this after every change.
        boolean doShow = clearEnable && editText.getText().length() > 0;
        clearButton.setVisibility(doShow ? VISIBLE : GONE);
    }

    @Override public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // This view listens only to the clear button, so its id is the only one handled.
        switch (v.getId()) {
        case R.id.ib_clear_btn:
            clearText();
            break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void clearText() {
        // Setting empty text fires the text watchers, so the clear button hides and the validator
        // re-runs on the empty text.
        editText.setText("");
    }

    public void setValidity(boolean validity) {
        // Notifies on every call, changed or not; ValidatingWatcher calls this only on a change.
        this.validity = validity;
        if (validationListener != null) {
            validationListener.onToggled(validity);
        }
    }

    public boolean getValidity() {
        return validity;
    }

    public void setPasswordVisible(boolean passwordVisible) {
        // The XOR guard also ends the loop started by setChecked below, whose listener calls back
        // here with the same value.
        if (this.passwordVisible ^ passwordVisible) {
            this.passwordVisible = passwordVisible;
            updatePasswordVisibility();
            passwordToggle.setChecked(passwordVisible);
        }
    }

    private void updatePasswordVisibility() {
        // Only type 13 swaps between the hidden and visible password variations; other types keep
        // their keyboard type.
        if (inputType == 13) {
            // Changing the input type can move the cursor, so the selection is saved and put back
            // afterwards.
            int start = editText.getSelectionStart(), end = editText.getSelectionEnd();
            if (passwordVisible) {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            editText.setSelection(start, end);
        }
    }

    /**
     * Move EditText cursor to the end of text
     */
    public void moveCursorToEnd() {
        editText.setSelection(editText.getText().length());
    }

    public void setValidationListener(ToggleListener listener) {
        this.validationListener = listener;
        // The current validity is reported at once so that the new listener starts in step; null
        // just detaches.
        if (listener != null) {
            listener.onToggled(getValidity());
        }
    }

    public void setPasswordVisibleControl(boolean passwordVisibleControl) {
        this.passwordVisibleControl = passwordVisibleControl;
        // Same rule as in setInputType, re-evaluated with the new flag.
        passwordToggle.setVisibility(inputType == 13
                && passwordVisibleControl ? VISIBLE : GONE);
    }

    /**
     * Inner class, so its callbacks read and set the enclosing view's validity; subclasses only
     * supply validate.
     */
    public abstract class ValidatingWatcher implements TextWatcher {
        private CharSequence lastText;

        @Override
        public void beforeTextChanged(CharSequence characters, int i, int i1, int i2) {
            // The text before the edit is kept for validate's second argument.
            this.lastText = characters;
        }

        @Override
        public void onTextChanged(CharSequence characters, int i, int i1, int i2) {

        }

        @Override
        public final void afterTextChanged(Editable edit) {
            boolean valid = validate(edit, lastText);
            // Only transitions reach setValidity, e.g. results false, true, true notify once.
            if (getValidity() ^ valid) {
                setValidity(valid);
            }
        }

        /**
         * Receives the edited text and the text captured before the change.
         */
        protected abstract boolean validate(Editable edit, CharSequence lastText);
    }

    public CustomInputText(Context context) {
        super(context);
        initAttributes(context, null, 0, 0);
    }

    public CustomInputText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0, 0);
    }

    public CustomInputText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr, 0);
    }

    /**
     * API 21 constructor; it is the only one that passes a caller-given default style resource to
     * initAttributes.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CustomInputText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs, defStyleAttr, defStyleRes);
    }

    private void setEditTextColor(int editTextColor) {
        // Called only for a color attribute that is actually set, so any color is applied.
        editText.setTextColor(editTextColor);
    }

    private void setRawEditTextSize(int editTextSizePx) {
        // -1 is the not-set default from initAttributes; the value is already in pixels from
        // getDimensionPixelSize, hence COMPLEX_UNIT_PX.
        if (editTextSizePx != -1) {
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, editTextSizePx);
        }
    }

    private void setTextLeftColor(int textLeftColor) {
        textLeftView.setTextColor(textLeftColor);
    }

    private void setRawTextLeftSize(int textLeftSizePx) {
        if (textLeftSizePx != -1) {
            textLeftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textLeftSizePx);
        }
    }

    private void setContainerBackground(Drawable drawable, int color) {
        // A drawable wins over a color; transparent, the default, leaves the layout's background,
        // so an explicitly transparent color is not applied here.
        if (drawable != null) {
            CompatUtils.setBackground(container, drawable);
        } else if (color != Color.TRANSPARENT) {
            container.setBackgroundColor(color);
        }
    }

    private void setTextLeft(String textLeft) {
        // Null or empty text hides the label.
        if (TextUtils.isEmpty(textLeft)){
            textLeftView.setVisibility(GONE);
        } else {
            textLeftView.setVisibility(VISIBLE);
            textLeftView.setText(textLeft);
        }
    }

    private void bindPasswordToggle() {
        // User taps on the toggle go through setPasswordVisible so that the field and the flag
        // stay in step.
        passwordToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {@Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            setPasswordVisible(isChecked);
        }});
    }

    private void bindTextAndClear() {
        // set clear event listener
        clearButton.setOnClickListener(this);
        // Separate from the validating watcher and never removed, so the clear button tracks the
        // text under any input type.
        editText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                updateClearButton();
            }
        });
    }

    private void setHint(String hint) {
        // null keeps the layout's hint.
        if (hint != null) {
            editText.setHint(hint);
        }
    }

    private void setHintColor(int color) {
        // 0xffffff is the not-set default; as an ARGB value its alpha is 0, so an opaque color
        // never matches it.
        if (color != 0xffffff) {
            this.editText.setHintTextColor(color);
        }
    }

    private void initAttributes(Context context, AttributeSet attrs,
                                int defStyleAttr, int defStyleRes) {
        // Attributes are read by position in R.styleable.CustomInputText, so the indexes must
        // follow that declaration's order.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomInputText,
                defStyleAttr, defStyleRes);
        // read from attributes
        int inputType = 0;
        Drawable iconDrawable = null;
        Drawable containerBg = null;
        int containerBgColor = Color.TRANSPARENT;
        boolean clearEnable = false;
        boolean passwordVisible = false;
        boolean passwordVisibleControl = true;
        String hint = null;
        int hintColor = 0xffffff;
        String textLeft = null;
        int textLeftSize = -1;
        int textLeftColor = Color.WHITE;
        int editTextSize = -1;
        int editTextColor = Color.WHITE;
        boolean hasTextLeftColor = false;
        boolean hasEditTextColor = false;
        // Everything is read into locals and the TypedArray is recycled in finally before any view
        // exists, because the setters below need the inflated views.
        try {
            inputType = attributes.getInt(2, 0);
            iconDrawable = attributes.getDrawable(5);
            containerBg = attributes.getDrawable(3);
            containerBgColor = attributes.getColor(4, Color.TRANSPARENT);
            clearEnable = attributes.getBoolean(6, false);
            passwordVisible = attributes.getBoolean(7, false);
            passwordVisibleControl = attributes.getBoolean(8, true);
            hint = attributes.getString(9);
            hintColor = attributes.getColor(10, 0xffffff);
            textLeft = attributes.getString(11);
            textLeftSize = attributes.getDimensionPixelSize(12, -1);
            // -1 is opaque white (0xFFFFFFFF), a real color, so it cannot mark not-set; hasValue
            // records that instead.
            textLeftColor = attributes.getColor(13, -1);
            hasTextLeftColor = attributes.hasValue(13);
            editTextSize = attributes.getDimensionPixelSize(14, -1);
            editTextColor = attributes.getColor(0, -1);
            hasEditTextColor = attributes.hasValue(0);
        }
        finally {
            attributes.recycle();
        }

        // inflate layouts
        LayoutInflater.from(context).inflate(R.layout.custom_input_text, this, true);
        // find views
        container = (ViewGroup) this.findViewById(R.id.ll_container);
        editText = (EditText) this.findViewById(R.id.et_input);
        textLeftView = (TextView) this.findViewById(R.id.tv_textleft);
        iconView = (ImageView) this.findViewById(R.id.iv_icon);
        clearButton = (ImageButton) this.findViewById(R.id.ib_clear_btn);
        passwordToggle = (ToggleButton) this.findViewById(R.id.tb_secret);

        editText.setSingleLine();

        // here are actual works for attrs

        setIconDrawable(iconDrawable);
        setContainerBackground(containerBg, containerBgColor);
        setClearEnable(clearEnable);
        bindTextAndClear();
        // Runs before bindPasswordToggle, so setChecked here fires no listener; inputType is still
        // 0 at this point, so the EditText's type is left to setInputType below.
        setPasswordVisible(passwordVisible);
        setPasswordVisibleControl(passwordVisibleControl);
        bindPasswordToggle();
        setHint(hint);
        setHintColor(hintColor);
        setTextLeft(textLeft);
        // Sets the keyboard type, default filters, watcher and toggle visibility for the parsed
        // code.
        setInputType(inputType);

        setRawTextLeftSize(textLeftSize);
        if (hasTextLeftColor) {
            setTextLeftColor(textLeftColor);
        }
        setRawEditTextSize(editTextSize);
        if (hasEditTextColor) {
            setEditTextColor(editTextColor);
        }

    }

    /**
     * Every instance inflates the same inner ids (et_input, tb_secret), so the inner views keep
     * their state inside this view's own state, under this view's id, instead of in the screen's
     * table where the instances would overwrite each other.
     */
    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    /**
     * Bundles this view's own state under "self" and the children's hierarchy state, keyed by
     * their ids, under "inner"; as for any view, the framework asks for it only when this view has
     * an id.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("self", super.onSaveInstanceState());
        SparseArray<Parcelable> inner = new SparseArray<Parcelable>();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).saveHierarchyState(inner);
        }
        state.putSparseParcelableArray("inner", inner);
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast expects the Bundle built by onSaveInstanceState.
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("self"));
        SparseArray<Parcelable> inner = bundle.getSparseParcelableArray("inner");
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).restoreHierarchyState(inner);
        }
    }

    public CharSequence getText() {
        return editText.getText();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    public void setImeAction(int nextAction, String desc) {
        // The same action id serves as the IME option and as the id for the custom label.
        editText.setImeOptions(nextAction);
        editText.setImeActionLabel(desc, nextAction);
    }

    /**
     * Changes made directly on the returned EditText, such as a new input type or filters, bypass
     * the state this class keeps.
     */
    public EditText getEditText() {
        return editText;
    }
}
