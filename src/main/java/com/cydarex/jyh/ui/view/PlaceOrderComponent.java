/*
 * Order-direction row that inflates a data-bound layout and fills its icon, description and price
 * visibility once from XML attributes. After that only the price changes, either through setPrice
 * or by the caller working on the view returned from getPriceView.
 */
package com.cydarex.jyh.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.binding.ViewPlaceOrderComponentBinding;

public class PlaceOrderComponent extends LinearLayout {
    private ViewPlaceOrderComponentBinding binding;

    public PlaceOrderComponent(@NonNull Context context) {
        super(context);
        initView(context, null, 0);
    }


    public PlaceOrderComponent(@NonNull Context context,
                               @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public PlaceOrderComponent(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PlaceOrderComponent(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Index 0 gives the icon, index 1 the description and index 2 whether the price shows,
        // true by default. The first two are null when unset.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PlaceOrderComponent, defStyleAttr, 0);
        Drawable directionIcon = a.getDrawable(0);
        CharSequence directionDesc = a.getText(1);
        boolean yuan = a.getBoolean(2, true);
        a.recycle();

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_place_order_component, this, true);

        // The icon goes in as the background, so a missing icon leaves the image view with no
        // background, and a null description shows empty text.
        binding.ivDirection.setBackground(directionIcon);
        binding.tvDirectionDescription.setText(directionDesc);
        // GONE rather than INVISIBLE, so a hidden price takes no space in the row.
        binding.tvPrice.setVisibility(yuan ? VISIBLE : GONE);
    }

    public TextView getPriceView() {
        return binding.tvPrice;
    }

    public void setPrice(CharSequence price) {
        binding.tvPrice.setText(price);
    }
}
