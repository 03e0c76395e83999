/*
 * Caches the child views of one item_bankcard row; BankCardAdapter.findViews fills it and
 * bindBankCard reads it.
 */
package com.valnolor.cpb.account.more;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

class BankCardHolder {
    public ImageView bgImage;
    public ImageView logoImage;
    public ViewGroup bankLayout;
    public TextView bankNameView;
    public TextView cardNumView;
    public TextView cardTypeView;
}
