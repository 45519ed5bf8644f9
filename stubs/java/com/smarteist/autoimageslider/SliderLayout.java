// Stand-in for the auto image slider library's SliderLayout: a ViewFlipper that turns through the
// slides added to it every few seconds.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class SliderLayout extends ViewFlipper {

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(4000);
        setAutoStart(true);
    }

    public void addSliderView(SliderView sliderView) {
        addView(sliderView);
    }
}
