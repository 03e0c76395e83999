package com.cydarex.jyh.ui.fx;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.binding.MarketPriceOrderViewBinding;

public class MarketPriceOrderView extends FrameLayout {

   public MarketPriceOrderViewBinding binding;

   public MarketPriceOrderView(Context context,String mode){
        super(context);
        setupMode(mode);
    }


    /**
     * Only "sim" and "firm" are accepted. Any other mode throws, and a null mode throws
     * NullPointerException at the switch.
     */
    private void setupMode(String tradeMode) {
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attached to this frame at once, so the binding is ready when the constructor returns.
        binding= DataBindingUtil.inflate(inflater,R.layout.market_price_order_view,this,true);
        switch (tradeMode) {
            case "sim":
                binding.tvProjectInfoName.setText(ResourceUtils.getString(R.string.fx_sim_activity_no));
                break;
            case "firm":
                binding.tvProjectInfoName.setText(ResourceUtils.getString(R.string.project_name));
                break;
            default:
                throw new IllegalArgumentException("unknown trade mode:".concat(tradeMode));
        }
    }

    public MarketPriceOrderViewBinding getBinding() {
        return binding;
    }
}
