/*
 * Shows a searchable word list. The words are loaded once in onCreate, and each edit of the search
 * box re-runs render, which filters them, updates a "matched of total" count and rebuilds the
 * lines inside the scroll view. The input, count view and holder are created once and shared by
 * the first render call and the text watcher.
 */
package com.bellebex.english;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import collections.ListChunks;

import com.welvitix.light.Kit;
import com.welvitix.light.LightWords;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

public final class EnglishActivity extends Activity {

    /** Re-filter the words against the query and update the count + visible lines. */
    static void render(EditText q, List<String> all, TextView count, LinearLayout holder, EnglishActivity self) {
        String query = q.getText().toString();
        List<String> matched = new ArrayList<>();
        for (String w : all) if (StringsKt.contains(w, query, true)) matched.add(w);
        // The count reads matched first, then total: for example, 12 hits out of 3000 words shows
        // "12 من 3000".
        count.setText(matched.size() + " من " + all.size());
        // Clearing first keeps lines from an earlier query from piling up under the new results.
        holder.removeAllViews();
        if (matched.isEmpty()) {
            holder.addView(Kit.INSTANCE.note(self, "مفيش نتيجة بالبحث ده."));
            return;
        }
        // Matches are grouped by ListChunks.chunked with size 400, and each string it yields
        // becomes one note followed by a divider, not one view per word.
        for (String line : ListChunks.chunked(matched, 400)) {
            holder.addView(Kit.INSTANCE.note(self, line));
            holder.addView(Kit.INSTANCE.divider(self));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> all = LightWords.INSTANCE.english(this);
        Kit k = Kit.INSTANCE;
        ViewGroup root = k.root(this);
        root.addView(k.title(this, "إنجليزي كل يوم"));

        EditText q = k.input(this, "دوّر بكلمة إنجليزي أو عربي");
        TextView count = k.note(this, "");

        LinearLayout holder = new LinearLayout(this);
        holder.setOrientation(LinearLayout.VERTICAL);
        ScrollView sv = new ScrollView(this);
        sv.addView(holder);

        q.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int length, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int added) {}
            public void afterTextChanged(Editable s) {
                // Reuses the views captured from onCreate, so each keystroke refreshes the same
                // holder inside the ScrollView.
                render(q, all, count, holder, EnglishActivity.this);
            }
        });

        root.addView(q); root.addView(count); root.addView(sv);
        // One render runs before any typing, so the full list and its count appear as soon as the
        // screen opens.
        render(q, all, count, holder, this);
        setContentView(root);
    }
}
