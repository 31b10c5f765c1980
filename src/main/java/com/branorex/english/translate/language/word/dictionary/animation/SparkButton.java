package com.branorex.english.translate.language.word.dictionary.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.branorex.english.translate.language.word.dictionary.R;

/**
 * Toggle button of the answer options: it shows its inactive image while unchecked and its active
 * image (a tick) once checked. A click checks or unchecks it; checking plays a short pop.
 */
public class SparkButton extends FrameLayout implements View.OnClickListener {

    private ImageView imageView;
    @DrawableRes
    private int activeImageResId = R.drawable.ic_right;
    @DrawableRes
    private int inactiveImageResId = R.drawable.ic_action_circle;
    private boolean isChecked = false;

    public SparkButton(Context context) {
        super(context);
        init();
    }

    public SparkButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SparkButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        imageView = new ImageView(getContext());
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        updateImage();
        setOnClickListener(this);
    }

    public void setInactiveImage(@DrawableRes int inactiveResource) {
        inactiveImageResId = inactiveResource;
        updateImage();
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean flag) {
        isChecked = flag;
        updateImage();
    }

    /**
     * Pops the image: it grows from half size back to full size.
     */
    public void playAnimation() {
        imageView.animate().cancel();
        imageView.setScaleX(0.5f);
        imageView.setScaleY(0.5f);
        imageView.animate().scaleX(1f).scaleY(1f).setDuration(300)
                .setInterpolator(new OvershootInterpolator(3f)).start();
    }

    @Override
    public void onClick(View v) {
        setChecked(!isChecked);
        if (isChecked) {
            playAnimation();
        }
    }

    private void updateImage() {
        imageView.setImageResource(isChecked ? activeImageResId : inactiveImageResId);
    }
}
