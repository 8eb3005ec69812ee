// Stand-in for Google's ads library: a plain banner-sized grey box; it fetches no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {

	private AdSize adSize;

	public AdView(Context context){
		super(context);
	}

	public void setAdSize(AdSize adSize){
		this.adSize = adSize;
	}

	/** The stand-in fetches no ad, so the unit id is not kept. */
	public void setAdUnitId(String adUnitId){
	}

	public void loadAd(AdRequest request){
		setBackgroundColor(Color.LTGRAY);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize((int)(adSize.width * density), widthMeasureSpec),
				resolveSize((int)(adSize.height * density), heightMeasureSpec));
	}
}
