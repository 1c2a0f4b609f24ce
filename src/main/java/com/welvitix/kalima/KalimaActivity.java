/*
 * Loads the strings from words.json once through LightWords, then shows a search box, a match
 * counter and a scrolling result list. Every text change reruns render, which filters the full
 * list case-insensitively by substring and rebuilds the result views from scratch. One render also
 * runs before setContentView, so the screen opens already filled, with every word matching the
 * empty query.
 */
package com.welvitix.kalima;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import kotlin.collections.CollectionsKt;

import com.welvitix.light.Kit;
import com.welvitix.light.LightWords;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

/** كلمة: بحث في الكلمات اللي في words.json. */
public final class KalimaActivity extends Activity {
    @Override protected void onCreate(Bundle b) {
        super.onCreate(b);
        final List<String> all = LightWords.INSTANCE.kalima(this);
        Kit k = Kit.INSTANCE;
        android.view.ViewGroup root = k.root(this);
        root.addView(k.title(this, "كلمة"));

        final EditText q = k.input(this, "دوّر على كلمة");
        final TextView count = k.note(this, "");
        final LinearLayout box = new LinearLayout(this);
        box.setOrientation(LinearLayout.VERTICAL);
        ScrollView sv = new ScrollView(this);
        sv.addView(box);
        // الفلترة بتتحدّث وانت بتكتب.
        q.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int len, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int len) {}
            public void afterTextChanged(Editable s) {
                render(q, all, count, box, KalimaActivity.this);
            }
        });

        root.addView(q);
        root.addView(count);
        root.addView(sv);
        // فلترة أول مرة.
        render(q, all, count, box, this);
        setContentView(root);
    }

    /**
     * Counts matches over the whole list, then replaces the box contents; e.g. 12 hits in 300
     * words shows "12 من 300". If there are 500 hits, the counter still says 500 but only the
     * first 400 get views.
     */
    static void render(EditText q, List<String> all, TextView count,
                       LinearLayout box, KalimaActivity me) {
        String needle = q.getText().toString();
        List<String> hits = new ArrayList<String>();
        // The third argument ignores case; an empty needle matches every word, since every string
        // contains the empty string.
        for (String w : all) if (StringsKt.contains(w, needle, true)) hits.add(w);
        count.setText(hits.size() + " من " + all.size());
        // Clearing first stops results from earlier keystrokes piling up below the new ones.
        box.removeAllViews();
        if (hits.isEmpty()) {
            box.addView(Kit.INSTANCE.note(me, "مفيش نتيجة بالبحث ده."));
        } else {
            // أول 400 نتيجة بس.
            for (String h : CollectionsKt.take(hits, 400)) {
                box.addView(Kit.INSTANCE.note(me, h));
                box.addView(Kit.INSTANCE.divider(me));
            }
        }
    }
}
