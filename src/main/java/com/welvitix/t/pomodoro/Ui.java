/*
 * Builds styled Android views in code from a fixed dark palette. dp converts sizes to pixels, box
 * makes the rounded GradientDrawable backgrounds, and text, button, input, card and row return
 * configured widgets. button builds on text and box, and input and card also use box, so a change
 * to box restyles all three.
 */
package com.welvitix.t.pomodoro;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * مكوّنات واجهة مبنية من عناصر أندرويد الخام.
 */
public class Ui {

    public static final int BG = 0xFF0B0B10;
    public static final int CARD = 0xFF14141C;
    public static final int GOLD = 0xFFE8B64C;
    public static final int MUTED = 0xFF9A9AA4;
    public static final int TXT = 0xFFF1F1F5;
    public static final int DARK = 0xFF12121A;
    public static final int BORDER = 0xFF24242E;

    /** تحويل dp لبكسل حسب كثافة الشاشة. */
    public static int dp(Activity a, float v) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 18 dp at density 2.75 is
        // 49.5, and adding 0.5 gives 50 px.
        return (int) (v * a.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** مستطيل مدور بتعبئة وإطار. */
    public static GradientDrawable box(Activity a, int fill, int stroke, float corner) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(fill);
        d.setCornerRadius(dp(a, corner));
        // A stroke of 0 means no border, so fully transparent black cannot be requested as a
        // border colour.
        if (stroke != 0) d.setStroke(dp(a, 1), stroke);
        return d;
    }

    public static TextView text(Activity a, String t, float size, int color, boolean bold) {
        TextView tv = new TextView(a);
        tv.setText(t);
        // Size is in sp, the unit that setTextSize(float) uses.
        tv.setTextSize(size);
        tv.setTextColor(color);
        if (bold) tv.setTypeface(Typeface.DEFAULT_BOLD);
        return tv;
    }

    /** زر: bg خلفية، fg لون النص، والنقرة تنادي behavior. */
    public static TextView button(Activity a, String t, int bg, int fg, final Runnable behavior) {
        TextView tv = text(a, t, 15, fg, true);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(a, 14), dp(a, 11), dp(a, 14), dp(a, 11));
        // Passing 0 as the stroke gives the button a borderless fill with 14 dp rounded corners.
        tv.setBackground(box(a, bg, 0, 14));
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // behavior is called with no null check, so a null Runnable makes each tap throw
                // NullPointerException.
                behavior.run();
            }
        });
        return tv;
    }

    public static EditText input(Activity a, String hint) {
        EditText e = new EditText(a);
        e.setHint(hint);
        e.setTextColor(TXT);
        e.setHintTextColor(MUTED);
        e.setTextSize(15);
        e.setBackground(box(a, CARD, BORDER, 12));
        e.setPadding(dp(a, 12), dp(a, 10), dp(a, 12), dp(a, 10));
        return e;
    }

    /** بطاقة عمودية بإطار. */
    public static LinearLayout card(Activity a) {
        LinearLayout l = new LinearLayout(a);
        l.setOrientation(LinearLayout.VERTICAL);
        l.setPadding(dp(a, 14), dp(a, 12), dp(a, 14), dp(a, 12));
        l.setBackground(box(a, CARD, BORDER, 16));
        return l;
    }

    /** صف أفقي بمحاذاة رأسية في الوسط. */
    public static LinearLayout row(Activity a) {
        LinearLayout l = new LinearLayout(a);
        l.setOrientation(LinearLayout.HORIZONTAL);
        // Centers children vertically so that buttons of different heights line up.
        l.setGravity(Gravity.CENTER_VERTICAL);
        return l;
    }
}
