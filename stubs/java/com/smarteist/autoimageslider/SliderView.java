// Stand-in for the auto image slider library's SliderView: one slide, its picture loaded through
// Glide with its description under it.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class SliderView extends LinearLayout {
    private final ImageView image;
    private final TextView description;

    public SliderView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        image = new ImageView(context);
        description = new TextView(context);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(description, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setImageUrl(String url) {
        Glide.with(getContext()).load(url)
                .apply(new RequestOptions().placeholder(new ColorDrawable(Color.LTGRAY)))
                .into(image);
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        image.setScaleType(scaleType);
    }

    public void setDescription(String text) {
        description.setText(text);
    }
}
