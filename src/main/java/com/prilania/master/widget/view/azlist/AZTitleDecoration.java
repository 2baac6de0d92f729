/*
 * Draws letter headers for an AZItemAdapter list: getItemOffsets opens a gap of titleHeight above
 * each item whose letter differs from the item before it, and onDraw paints the bar and letter
 * into that gap. Both go through title, so gap and bar agree, and other adapters get no headers.
 */
package com.prilania.master.widget.view.azlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Paints a letter bar above the first item of each letter group.
public class AZTitleDecoration extends RecyclerView.ItemDecoration {
    private final TitleAttributes mAttr;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AZTitleDecoration(TitleAttributes attributes) {
        mAttr = attributes;
        mPaint.setTextSize(attributes.textSize);
    }

    // The letter if the item at pos starts a group, else null.
    private String title(RecyclerView parent, int pos) {
        // getChildAdapterPosition gives NO_POSITION (-1) for a view being removed, which gets no
        // header.
        if (pos < 0 || !(parent.getAdapter() instanceof AZItemAdapter)) return null;
        AZItemAdapter a = (AZItemAdapter) parent.getAdapter();
        String l = a.getSortLetters(pos);
        return pos == 0 || !l.equals(a.getSortLetters(pos - 1)) ? l : null;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (title(parent, parent.getChildAdapterPosition(view)) != null) outRect.set(0, mAttr.titleHeight, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            String t = title(parent, parent.getChildAdapterPosition(v));
            if (t == null) continue;
            // The bar ends at the child's top minus its top margin, inside the gap made by
            // getItemOffsets.
            int bottom = v.getTop() - ((RecyclerView.LayoutParams) v.getLayoutParams()).topMargin;
            int top = bottom - mAttr.titleHeight;
            mPaint.setColor(mAttr.backgroundColor);
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom, mPaint);
            mPaint.setColor(mAttr.textColor);
            c.drawText(t, parent.getPaddingLeft() + mAttr.textPadding,
                    (top + bottom) / 2f - (mPaint.descent() + mPaint.ascent()) / 2f, mPaint);
        }
    }

    public static class TitleAttributes {
        public int titleHeight;
        public int textPadding;
        public float textSize;
        public int backgroundColor = 0xFFF2F2F2;
        public int textColor = 0xFF666666;

        public TitleAttributes(Context context) {
            float d = context.getResources().getDisplayMetrics().density;
            // At density 2 this gives a 56 px bar and 32 px padding; the text size also follows
            // the user's font scale.
            titleHeight = (int) (28 * d);
            textPadding = (int) (16 * d);
            textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        }
    }
}
