/*
 * Reads and drives a started screen the way a person would: its texts in order, a tap on the
 * control with a given label, the first view of a type.
 */
package com.welvitix.light;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class Views {
    /**
     * Walks the whole view tree from the content root and keeps each TextView with non-empty text,
     * one per line; Buttons and EditTexts also extend TextView, so their labels and typed text are
     * included.
     */
    public static String texts(Activity a) {
        StringBuilder out = new StringBuilder();
        for (View v : all(a)) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                out.append(((TextView) v).getText()).append('\n');
            }
        }
        return out.toString();
    }

    /**
     * Taps the first TextView in tree order that has a click listener and text equal to label,
     * then runs the main looper until idle so that posted work finishes before the caller reads
     * the screen; if nothing matches, the test fails.
     */
    public static void click(Activity a, String label) {
        for (View v : all(a)) {
            if (v instanceof TextView && v.hasOnClickListeners() && label.contentEquals(((TextView) v).getText())) {
                v.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no control labelled " + label);
    }

    /**
     * Returns the first view of the given type in the same tree order, failing when there is none.
     */
    public static <T extends View> T first(Activity a, Class<T> type) {
        for (View v : all(a)) if (type.isInstance(v)) return type.cast(v);
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static List<View> all(Activity a) {
        List<View> out = new ArrayList<>();
        collect(a.findViewById(android.R.id.content), out);
        return out;
    }

    /**
     * Adds each view before its children, so a parent's text comes before anything it contains.
     */
    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
