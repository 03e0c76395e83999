/*
 * Binds the account-detail screen layout and exposes its views as public fields for the screen to
 * fill in. No variables are bound; the only logic shows or hides two pairs of views from resource
 * booleans, one pair for weibo and one for wechat, each time a full invalidation runs. Views found
 * by id take binding slots 6 to 24, while the root, the app bar and the four views that the
 * visibility logic writes take slots 0 to 5 and are found through layout tags. The factories
 * inflate or bind, and every path ends in the constructor, whose invalidateAll schedules the first
 * visibility pass.
 */
package com.cydarex.jyh.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valnolor.cpb.customview.SlipButton;
import com.cydarex.jyh.R;

public class MyAccountDetailActivityBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for views found by id, 6 to 24; slot 8 is keyed by the platform id
     * android.R.id.primary rather than an app id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView arrowName;
    public final RelativeLayout imageLayout;
    public final ImageView ivBrand;
    public final ImageView ivMe;
    public final LinearLayout layBrand;
    private long mDirtyFlags = -1;
    private final FrameLayout mboundView0;
    private final AppBarLayout mboundView1;
    private final View mboundView2;
    private final View mboundView4;
    public final LinearLayout mobileid;
    public final TextView nickname;
    public final LinearLayout nicknameId;
    public final TextView phoneNumber;
    public final LinearLayout primary;
    public final LinearLayout relativeLayout1;
    public final LinearLayout rlImageHead;
    public final SlipButton slbGesturePassword;
    public final ScrollView svAccountDetail;
    public final TextView tvBrand;
    public final TextView tvLoginTime;
    public final ImageView userHead;
    public final TextView weibo;
    public final LinearLayout weiboid;
    public final TextView weixin;
    public final LinearLayout weixinid;

    static {
        sViewsWithIds.put(R.id.image_layout, 6);
        sViewsWithIds.put(R.id.iv_me, 7);
        sViewsWithIds.put(android.R.id.primary, 8);
        sViewsWithIds.put(R.id.sv_account_detail, 9);
        sViewsWithIds.put(R.id.rl_image_head, 10);
        sViewsWithIds.put(R.id.userHead, 11);
        sViewsWithIds.put(R.id.nickname_id, 12);
        sViewsWithIds.put(R.id.nickname, 13);
        sViewsWithIds.put(R.id.lay_brand, 14);
        sViewsWithIds.put(R.id.tv_brand, 15);
        sViewsWithIds.put(R.id.iv_brand, 16);
        sViewsWithIds.put(R.id.mobileid, 17);
        sViewsWithIds.put(R.id.phoneNumber, 18);
        sViewsWithIds.put(R.id.arrowName, 19);
        sViewsWithIds.put(R.id.weibo, 20);
        sViewsWithIds.put(R.id.weixin, 21);
        sViewsWithIds.put(R.id.slb_gesture_password, 22);
        sViewsWithIds.put(R.id.relativeLayout1, 23);
        sViewsWithIds.put(R.id.tv_loginTime, 24);
    }

    public MyAccountDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 25 slots, indices 0 to 24, which matches the highest index in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.arrowName = (ImageView) bindings[19];
        this.imageLayout = (RelativeLayout) bindings[6];
        this.ivBrand = (ImageView) bindings[16];
        this.ivMe = (ImageView) bindings[7];
        this.layBrand = (LinearLayout) bindings[14];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Each view found by tag has its plain tag cleared once it is picked up, here and for
        // slots 1 to 5 below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mobileid = (LinearLayout) bindings[17];
        this.nickname = (TextView) bindings[13];
        this.nicknameId = (LinearLayout) bindings[12];
        this.phoneNumber = (TextView) bindings[18];
        this.primary = (LinearLayout) bindings[8];
        this.relativeLayout1 = (LinearLayout) bindings[23];
        this.rlImageHead = (LinearLayout) bindings[10];
        this.slbGesturePassword = (SlipButton) bindings[22];
        this.svAccountDetail = (ScrollView) bindings[9];
        this.tvBrand = (TextView) bindings[15];
        this.tvLoginTime = (TextView) bindings[24];
        this.userHead = (ImageView) bindings[11];
        this.weibo = (TextView) bindings[20];
        this.weiboid = (LinearLayout) bindings[3];
        this.weiboid.setTag(null);
        this.weixin = (TextView) bindings[21];
        this.weixinid = (LinearLayout) bindings[5];
        this.weixinid.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag ever set after construction, since there are no variables or
            // observed fields; it drives the whole visibility pass.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id yields false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Visibility for weixinid, set from the wechat boolean below before it is used.
        boolean weixinVisible = false;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean booleanJavaLangWeibo1 = false;
        boolean booleanJavaLangWechatWeixinid2 = false;
        boolean booleanJavaLangWechatMboundView43 = false;
        boolean booleanJavaLangWeiboMboundView24 = false;
        // The booleans are read only when bit 1 is set, that is after construction or
        // invalidateAll; otherwise all four stay false, but no view is touched because the write
        // block checks the same bit.
        if ((1 & dirtyFlags) != 0) {
            // Each boolean is read through the resources of the view it controls, so the value
            // follows that view's configuration; weiboid and mboundView2 both read enable_weibo,
            // and weixinid and mboundView4 both read enable_wechat.
            booleanJavaLangWeibo1 = this.weiboid.getResources().getBoolean(R.bool.enable_weibo);
            booleanJavaLangWechatWeixinid2 = this.weixinid.getResources().getBoolean(R.bool.enable_wechat);
            booleanJavaLangWechatMboundView43 = this.mboundView4.getResources().getBoolean(R.bool.enable_wechat);
            booleanJavaLangWeiboMboundView24 = this.mboundView2.getResources().getBoolean(R.bool.enable_weibo);
            if ((1 & dirtyFlags) != 0) {
                if (booleanJavaLangWeibo1) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if ((1 & dirtyFlags) != 0) {
                if (booleanJavaLangWechatWeixinid2) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if ((1 & dirtyFlags) != 0) {
                if (booleanJavaLangWechatMboundView43) {
                    dirtyFlags |= 4;
                } else {
                    dirtyFlags |= 2;
                }
            }
            if ((1 & dirtyFlags) != 0) {
                if (booleanJavaLangWeiboMboundView24) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
        }
        if ((dirtyFlags & 1) != 0) {
            // 0 is View.VISIBLE and 8 is View.GONE, so a disabled feature removes its views from
            // the layout; for example, with enable_weibo false both mboundView2 and weiboid are
            // hidden and leave no space.
            this.mboundView2.setVisibility(booleanJavaLangWeiboMboundView24 ? 0 : 8);
            this.mboundView4.setVisibility(booleanJavaLangWechatMboundView43 ? 0 : 8);
            this.weiboid.setVisibility(booleanJavaLangWeibo1 ? 0 : 8);
            // weixinid follows the same rule through weixinVisible, which becomes true only when
            // enable_wechat is true for that view.
            LinearLayout linearLayout = this.weixinid;
            if (booleanJavaLangWechatWeixinid2) {
                weixinVisible = true;
            }
            linearLayout.setVisibility(weixinVisible ? 0 : 8);
        }
    }

    public static MyAccountDetailActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets DataBindingUtil inflate against the given parent, and attaches only when attachToRoot
     * is true.
     */
    public static MyAccountDetailActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MyAccountDetailActivityBinding) DataBindingUtil.inflate(inflater, R.layout.my_account_detail_activity, root, attachToRoot, bindingComponent);
    }

    public static MyAccountDetailActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and never attaches; the result must still pass the tag check in
     * bind.
     */
    public static MyAccountDetailActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.my_account_detail_activity, null, false), bindingComponent);
    }

    public static MyAccountDetailActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged with this layout's marker string; any other tag, or none, throws
     * a RuntimeException that quotes the tag found.
     */
    public static MyAccountDetailActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/my_account_detail_activity_0".equals(view.getTag())) {
            return new MyAccountDetailActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
