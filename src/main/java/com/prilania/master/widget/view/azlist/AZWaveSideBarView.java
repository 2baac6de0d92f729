/*
 * A vertical letter index that splits its padded height into 27 equal slots and draws each letter
 * centred in its slot. Touching or sliding picks the slot under the finger, highlights it and
 * reports the letter only when it changes; lifting or cancelling clears the highlight.
 */
package com.prilania.master.widget.view.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

// A to Z and # from top to bottom; a touch reports the letter under the finger.
public class AZWaveSideBarView extends View {
    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangeListener mListener;
    /**
     * -1 means no letter is highlighted.
     */
    private int mChoose = -1;

    public interface OnLetterChangeListener {
        void onLetterChange(String letter);
    }

    public AZWaveSideBarView(Context context) {
        this(context, null);
    }

    public AZWaveSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        mListener = listener;
    }

    private float itemHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        for (int i = 0; i < LETTERS.length(); i++) {
            mPaint.setColor(i == mChoose ? 0xFFFE5A8A : 0xFF666666);
            canvas.drawText(LETTERS.substring(i, i + 1), getWidth() / 2f,
                    getPaddingTop() + h * i + h / 2 - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // For a 540 px view without padding each slot is 20 px, so y = 105 gives slot 5, "F".
            int i = (int) ((event.getY() - getPaddingTop()) / itemHeight());
            // Clamps touches above or below the bar to A or #.
            i = Math.max(0, Math.min(LETTERS.length() - 1, i));
            if (i != mChoose) {
                mChoose = i;
                if (mListener != null) mListener.onLetterChange(LETTERS.substring(i, i + 1));
                invalidate();
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mChoose = -1;
            invalidate();
        }
        // Always consumes the event so the view keeps receiving the moves that follow.
        return true;
    }
}
