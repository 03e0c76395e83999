/*
 * A LinearLayout that inflates view_product into itself and shows a product name and broker
 * through setProductInfo. All constructors route to initViews, so both text views are looked up
 * once at construction and reused afterwards.
 */
package com.cydarex.jyh.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydarex.jyh.R;

public class ProductView extends LinearLayout {

    private TextView nameView;
    private TextView brokerView;

    public ProductView(Context context) {
        this(context, null);
    }

    public ProductView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With attachToRoot set to true, inflate returns this view, so the lookups below search
        // the inflated children.
        View root = inflater.inflate(R.layout.view_product, this, true);
        nameView = (TextView) root.findViewById(R.id.product_name);
        brokerView = (TextView) root.findViewById(R.id.product_broker);
    }

    /**
     * Overwrites both texts on every call; the views were cached in initViews, so this works at
     * any time after construction.
     */
    public void setProductInfo(String name, String broker){
        nameView.setText(name);
        brokerView.setText(broker);
    }
}
