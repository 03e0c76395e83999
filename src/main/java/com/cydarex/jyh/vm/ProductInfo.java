/*
 * Feeds a product card with flag, title, description and icon URL from either of two source types.
 * Only the PromptsRes.Serv overload also sets a local fallback icon; the other leaves defaultIcon
 * as it was.
 */
package com.cydarex.jyh.vm;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.valnolor.cpb.util.ViewUtils;
import com.valnolor.cpb.domain.account.PromptsRes;
import com.cydarex.commonlib.ResourceUtils;
import com.cydarex.jyh.domain.dynamic.datacard.Product;

public class ProductInfo extends BaseViewModel {

	public ObservableField<String> flag = new ObservableField<>();
	public ObservableField<String> title = new ObservableField<>();
	public ObservableField<String> desc = new ObservableField<>();
	public ObservableField<String> icon = new ObservableField<>();
	public ObservableField<Drawable> defaultIcon = new ObservableField<>();

	/**
	 * A null product is ignored and every field keeps its old value.
	 */
	public void set(PromptsRes.Serv product) {
		if (product != null) {
			defaultIcon.set(ResourceUtils.getDrawable(ViewUtils.getServiceIcon(product)));
			icon.set(product.url);
			flag.set(product.flagUrl);
			title.set(product.title);
			desc.set(product.desc);
		}
	}

	/**
	 * The Product source has no fallback icon, so defaultIcon still holds whatever an earlier Serv
	 * call set.
	 */
	public void set(Product product) {
		if (product != null) {
			icon.set(product.icon);
			title.set(product.name);
			flag.set(product.cornerSign);
			desc.set(product.desc);
		}
	}

	/**
	 * Static so it can be called on an ImageView with a URI; it passes both straight to loadImage.
	 */
	public static void loadIcon(ImageView imageView, String uri) {
		loadImage(imageView, uri);
	}
}
