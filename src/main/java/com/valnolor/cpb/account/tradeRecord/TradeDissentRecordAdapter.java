/*
 * Loads the user's trade objection records into a RecyclerView and binds each one to a row. reload
 * fetches the first page and replaces the data. loadMore asks for records after the order number
 * of the last loaded one and appends only those not already held, and it falls back to reload when
 * nothing is loaded yet. Both requests carry the filter given at construction. Tapping a row opens
 * ObjectionDeclareDetail with that record attached.
 */
package com.valnolor.cpb.account.tradeRecord;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnolor.biz.ApiRequests;
import com.valnolor.comm.network.NetworkCallback;
import com.valnolor.comm.text.TextFormatter;
import com.valnolor.cpb.comm.BaseActivity;
import com.valnolor.cpb.domain.account.tradeRecord.ObjectionDeclare;
import com.cydarex.commonlib.CollectionUtils;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.view.LoadCallback;

import java.io.Serializable;
import java.util.ArrayList;

public class TradeDissentRecordAdapter extends TradeRecordsBaseAdapter {
    /**
     * Passed unchanged as the last argument of every objection list request, so reload and
     * loadMore query the same subset of records.
     */
    private String filter;

    public TradeDissentRecordAdapter(BaseActivity activity, LoadCallback listener, String filter, int viewType) {
        super(activity, listener, viewType);
        this.filter = filter;
    }

    @Override
    public void reload() {
        // The first argument after the callback is the paging cursor; reload passes no order
        // number, so it asks for the first page.
        ApiRequests.getObjectionList(new NetworkCallback<ObjectionDeclare>(activity) {
            @Override
            public void onFinish() {
                super.onFinish();
                // The listener is told the load finished after the base callback's own finishing
                // work, and it may be null.
                if (listener != null) listener.onLoadSuccess();
            }

            @Override
            public void ok(@NonNull ObjectionDeclare res) {
                // When the response has no body, files stays null and setData receives null.
                ArrayList<ObjectionDeclare.Dissents> files = null;
                if (res.body != null) {
                    files = res.body.dissents;
                }
                setData(files);
            }
        }, "", "", null, filter);
    }

    @Override
    public void loadMore() {
        // With no loaded data there is no last order number to page from, so the first page is
        // fetched instead.
        if (CollectionUtils.isEmpty(getData())) {
            reload();
            return;
        }
        // Page from the order number of the last loaded record
        ApiRequests.getObjectionList(new NetworkCallback<ObjectionDeclare>(activity) {
            @Override
            public void onFinish() {
                super.onFinish();
                if (listener != null) listener.onLoadFailed();
            }

            @Override
            public void ok(@NonNull ObjectionDeclare res) {
                ArrayList<ObjectionDeclare.Dissents> newList = res.body == null ? null : res.body.dissents;
                if (newList == null) {
                    return;
                }
                // Removes records equal to ones already loaded, so an overlapping page does not
                // duplicate rows; a null list returns above and leaves the data untouched.
                newList.removeAll(getData());
                appendData(newList);
            }
        }, String.valueOf(((ObjectionDeclare.Dissents) getData().get(getData().size() - 1)).orderNo), "", null, filter);

    }

    /**
     * Inflates each row and then replaces its layout params with full width and wrapped height.
     */
    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.objection_declare_adpter, parent, false);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return new ItemViewHolder(view);
    }

    public void bindItemView(final ItemViewHolder holder, final int position) {
        // Type "1" picks one text color for the rate label, and every other type, including a
        // missing one, picks the other; textOrEmpty keeps a null type from failing the equals
        // call.
        if (TextFormatter.textOrEmpty(((ObjectionDeclare.Dissents) getData().get(position)).type).equals("1")) {
            holder.buyingRateText.setText("");
            holder.buyingRateText.setTextColor(0xFFE6081E);
        } else {
            holder.buyingRateText.setText("");
            holder.buyingRateText.setTextColor(0xFF00A0E8);
        }
        String status = TextFormatter.textOrEmpty(((ObjectionDeclare.Dissents) getData().get(position)).status);
        // Each status code maps to a label text; only "2" and "3" carry completion wording, one
        // for a record closed without correction and one with.
        switch (status) {
            case "0":
                holder.stateText.setText("");
                break;
            case "1":
                holder.stateText.setText("");
                break;
            case "2":
                holder.stateText.setText("处理完成,无修正");
                break;
            case "3":
                holder.stateText.setText("处理完成,有修正");
                break;
            default:
                holder.stateText.setText("");
                break;
        }
        holder.orderIdText.setText(((ObjectionDeclare.Dissents) getData().get(position)).orderId);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity,
                        ObjectionDeclareDetail.class);
                Bundle bundle = new Bundle();
                // The position is read at click time through getAdapterPosition rather than the
                // bound position, so the record sent matches the row even after items shift; it
                // travels as a Serializable extra under the key "Dissents".
                bundle.putSerializable("Dissents", (Serializable) getData().get(holder.getAdapterPosition()));
                intent.putExtras(bundle);
                activity.startActivity(intent);

            }
        });
    }

    /**
     * Looks up every row view once at creation, so binding only sets text, color and the click
     * listener.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView objectionToPointText;  //点异议
        public TextView buyingRateText;  //买入费率
        public TextView stateText;  //状态
        public TextView firmOfferSheet;
        public TextView orderIdText;
        public ImageView arrowIcon;

        public ItemViewHolder(View itemView) {
            super(itemView);
            firmOfferSheet = (TextView) itemView.findViewById(R.id.firm_offer_sheet);
            // The order id is shown in the view with id firm_offer_sheet1, not in firmOfferSheet.
            orderIdText = (TextView) itemView.findViewById(R.id.firm_offer_sheet1);
            objectionToPointText = (TextView) itemView.findViewById(R.id.objection_to_point);
            buyingRateText = (TextView) itemView.findViewById(R.id.buying_rate);
            stateText = (TextView) itemView.findViewById(R.id.state);
            arrowIcon = (ImageView) itemView.findViewById(R.id.iv_arrow);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ItemViewHolder.
        bindItemView((ItemViewHolder) holder, position);

    }
}
