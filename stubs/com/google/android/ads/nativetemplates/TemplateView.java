// A stand-in for Google's native-ad templates, which no reachable registry serves: only what the app calls.
// It shows an ad plainly: its headline on the style's background, where the style gives one.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends FrameLayout {
	
	private NativeTemplateStyle styles;
	
	public TemplateView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public void setStyles(NativeTemplateStyle styles) {
		this.styles = styles;
	}
	
	/**
	 * Shows only the headline, in a new text view, whereas the real template fills the headline,
	 * body, icon and media views of the layout it inflated.
	 */
	public void setNativeAd(NativeAd nativeAd) {
		TextView ad = new TextView(getContext());
		ad.setText(nativeAd.getHeadline());
		ad.setPadding(16, 16, 16, 16);
		if (styles != null && styles.getMainBackgroundColor() != null) {
			ad.setBackground(styles.getMainBackgroundColor());
		}
		removeAllViews();
		addView(ad);
	}
}
