package com.branorex.english.translate.language.word.dictionary.game;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import com.branorex.english.translate.language.word.dictionary.R;

/**
 * One balloon of the older balloon game, with an answer written on it. It rises from the bottom of
 * the screen to above the top; a touch pops it. Either way the listener (the game screen) hears of
 * it once: popBalloon(balloon, true) when touched, false when it floated away.
 */
public class Balloon extends AppCompatTextView implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

    public interface BalloonListener {
        void popBalloon(Balloon balloon, boolean userTouch, String correctAnswer);
    }

    private final BalloonListener mListener;
    private final String mAnswer;
    private ValueAnimator mAnimator;
    private boolean mPopped;

    public Balloon(Context context, int color, int rawHeight, String answer) {
        super(context);
        mListener = (BalloonListener) context;
        mAnswer = answer;
        setText(answer);
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundResource(R.drawable.ic_balloon_gray);
        getBackground().mutate().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        setLayoutParams(new ViewGroup.LayoutParams(rawHeight * 3 / 4, rawHeight));
    }

    public void releaseBalloon(int screenHeight, int duration) {
        mAnimator = new ValueAnimator();
        mAnimator.setDuration(duration);
        mAnimator.setFloatValues(screenHeight, -getLayoutParams().height);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setTarget(this);
        mAnimator.addListener(this);
        mAnimator.addUpdateListener(this);
        mAnimator.start();
    }

    public void setPopped(boolean popped) {
        mPopped = popped;
        if (popped && mAnimator != null) {
            mAnimator.cancel();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mPopped && event.getAction() == MotionEvent.ACTION_DOWN) {
            setPopped(true);
            mListener.popBalloon(this, true, mAnswer);
            performClick();
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        setY((float) animation.getAnimatedValue());
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!mPopped) {
            mPopped = true;
            mListener.popBalloon(this, false, mAnswer);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
