/*
 * Binds bank card records from BaseListAdapter2's item list into rows inflated from item_bankcard.
 * Row handling is split into three steps: createView inflates a row, createHolder looks up its
 * child views into a BankCardHolder, and bindView casts that holder back and fills it through
 * bindBankCard. The item at every bound position must be a BankCardListRes.BankCard.
 */
package com.valnolor.cpb.account.more;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnolor.comm.text.TextFormatter;
import com.cydarex.jyh.vm.BaseViewModel;
import com.valnolor.cpb.comm.BaseListAdapter2;
import com.valnolor.cpb.domain.account.BankCardListRes;
import com.cydarex.jyh.R;

/**
 * <p>
 * 银行卡列表adapter
 */
public class BankCardAdapter extends BaseListAdapter2 {
    public BankCardAdapter(Context context) {
        super(context);
    }

    /**
     * The name, number, background, card type text and logo are all set on every call, so nothing
     * from a card bound earlier to the same holder carries over. bgImage is looked up by findViews
     * but not written here.
     */
    protected void bindBankCard(int position, View convertView,
                                BankCardHolder holder, ViewGroup parent) {
        // The cast requires the item at this position to be a BankCardListRes.BankCard; any other
        // type throws ClassCastException.
        BankCardListRes.BankCard bankCard = (BankCardListRes.BankCard) this
                .getItem(position);

        holder.bankNameView
                .setText(TextFormatter.textOrEmpty(bankCard.bankName));

        holder.cardNumView.setText(
                TextFormatter.textOrEmpty(bankCard.bankAccountNo));


        String bgColor = bankCard.bgColor;
        // A null bgColor is treated as an empty string; values outside "1"
        // to "4" clear the background.
        switch (bgColor == null ? "" : bgColor) {
            // Example: bgColor "3" selects bankbackground3, while "5" or an empty string reaches
            // the default branch.
            case "1":
                holder.bankLayout.setBackgroundResource(R.drawable.bankbackground1);
                break;
            case "2":
                holder.bankLayout.setBackgroundResource(R.drawable.bankbackground2);
                break;
            case "3":
                holder.bankLayout.setBackgroundResource(R.drawable.bankbackground3);
                break;
            case "4":
                holder.bankLayout.setBackgroundResource(R.drawable.bankbackground4);
                break;
            default:
                // Resource id 0 removes a background the same row layout may still carry from an
                // earlier card.
                holder.bankLayout.setBackgroundResource(0);
                break;
        }

        // Only two labels are possible: secure_card when isSafeCard() returns true, and
        // withdraw_card otherwise.
        if (bankCard.isSafeCard()) {
            holder.cardTypeView.setText(R.string.secure_card);
        } else {
            holder.cardTypeView.setText(R.string.withdraw_card);
        }

        // The logo goes through TextFormatter.textOrEmpty, like the name and number, before
        // BaseViewModel.loadImage puts it into the logo view.
        String imgUrl = TextFormatter.textOrEmpty(bankCard.logo);

        BaseViewModel.loadImage(holder.logoImage, imgUrl);

    }

    @Override
    protected void bindView(int position, View convertView, Object holder,
                            ViewGroup parent) {
        bindBankCard(position, convertView, (BankCardHolder) holder, parent);
    }

    @Override
    protected Object createHolder(View convertView) {
        return findViews(convertView);
    }

    @Override
    protected View createView(ViewGroup parent) {
        // attachToRoot is false, so the row gets layout params from the parent without being added
        // to it here.
        return LayoutInflater.from(context).inflate(R.layout.item_bankcard,
                parent, false);
    }

    /**
     * Looks up the six child views once for each inflated row, so binding does not search the view
     * tree again.
     */
    protected BankCardHolder findViews(View convertView) {

        BankCardHolder holder = new BankCardHolder();

        holder.bgImage = (ImageView) convertView.findViewById(R.id.img_bg);
        holder.logoImage = (ImageView) convertView.findViewById(R.id.img_card_title);
        holder.bankLayout = (ViewGroup) convertView.findViewById(R.id.lay_bank);
        holder.bankNameView = (TextView) convertView.findViewById(R.id.text_bank_name);
        holder.cardNumView = (TextView) convertView.findViewById(R.id.text_card_num);
        holder.cardTypeView = (TextView) convertView.findViewById(R.id.text_card_type);
        return holder;
    }
}
