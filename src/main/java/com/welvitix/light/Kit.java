/*
 * Provides one shared instance that builds themed Android views in code: a padded vertical root,
 * title and note text, a gold button, a text input, key/value rows with dividers, and a helper
 * that fills an activity. The colors are shared constants, so every screen built here uses the
 * same palette. Each builder returns a new view without a parent; the caller adds it somewhere,
 * except fill, which sets the activity's content itself.
 */
package com.welvitix.light;

import kotlin.Pair;
import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

import java.util.List;

/**
 * قطع الواجهة المشتركة لكل التطبيقات الخفيفة.
 */
public final class Kit {
    public static final int BG = 0xFF10141A;
    public static final int PANEL = 0xFF1B1F24;
    public static final int GOLD = 0xFFC9A227;
    public static final int MUTED = 0xFF98A2B3;

    /**
     * Used as Kit.INSTANCE; the private constructor keeps this the only instance.
     */
    public static final Kit INSTANCE = new Kit();

    private Kit() {}

    public LinearLayout root(Context c) {
        LinearLayout l = new LinearLayout(c);
        l.setOrientation(LinearLayout.VERTICAL);
        l.setBackgroundColor(BG);
        // setPadding takes raw pixels, so this spacing does not scale with screen density.
        l.setPadding(28, 40, 28, 28);
        return l;
    }

    public TextView title(Context c, String t) {
        TextView v = new TextView(c);
        v.setText(t);
        v.setTextSize(20);
        v.setTextColor(0xFFFFFFFF);
        v.setPadding(0, 0, 0, 14);
        return v;
    }

    public TextView note(Context c, String t) {
        TextView v = new TextView(c);
        v.setText(t);
        v.setTextSize(13);
        v.setTextColor(MUTED);
        v.setPadding(0, 0, 0, 10);
        return v;
    }

    /**
     * Takes a Kotlin Function0 so callers can pass a lambda; the Unit it returns is ignored on
     * click.
     */
    public Button button(Context c, String label, final Function0<Unit> onClick) {
        Button b = new Button(c);
        b.setText(label);
        b.setTextSize(17);
        b.setBackgroundColor(GOLD);
        b.setTextColor(BG);
        b.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { onClick.invoke(); }
        });
        return b;
    }

    public EditText input(Context c, String hint) {
        EditText e = new EditText(c);
        e.setHint(hint);
        e.setTextSize(16);
        e.setTextColor(0xFFFFFFFF);
        e.setHintTextColor(MUTED);
        e.setInputType(InputType.TYPE_CLASS_TEXT);
        e.setPadding(0, 20, 0, 20);
        return e;
    }

    /** صفوف ثنائية [اسم الحاجة][قيمتها] جوّه ScrollView، أو ملاحظة لو القايمة فاضية. */
    public View list(Context c, List<Pair<String, String>> pairs, String emptyText) {
        // An empty list yields a plain note instead of a ScrollView, so callers get a different
        // view type in that case.
        if (pairs.isEmpty()) return note(c, emptyText);
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        for (Pair<String, String> p : pairs) {
            box.addView(row(c, p.getFirst(), p.getSecond()));
            box.addView(divider(c));
        }
        ScrollView sv = new ScrollView(c);
        sv.addView(box);
        return sv;
    }

    public View row(Context c, String k, String v) {
        LinearLayout r = new LinearLayout(c);
        r.setOrientation(LinearLayout.HORIZONTAL);
        r.setPadding(0, 18, 0, 18);
        TextView kv = new TextView(c);
        kv.setText(k);
        kv.setTextSize(16);
        kv.setTextColor(0xFFFFFFFF);
        // Zero width with weight 1 lets the key take all the space left after the value text,
        // pushing the value to the row's end.
        kv.setLayoutParams(new LinearLayout.LayoutParams(
            0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        r.addView(kv);
        TextView vv = new TextView(c);
        vv.setText(v);
        vv.setTextSize(16);
        vv.setTextColor(GOLD);
        r.addView(vv);
        return r;
    }

    public View divider(Context c) {
        View d = new View(c);
        d.setBackgroundColor(0xFF2A3038);
        // A full-width line one pixel high; its LinearLayout params assume a LinearLayout parent.
        d.setLayoutParams(new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, 1));
        return d;
    }

    /**
     * Replaces the activity's whole content with a new root holding the views in the given order.
     */
    public void fill(Activity a, View... rows) {
        LinearLayout root = root(a);
        for (View v : rows) root.addView(v);
        a.setContentView(root);
    }
}
