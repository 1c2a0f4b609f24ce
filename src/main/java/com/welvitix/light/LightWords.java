/*
 * Reads two asset files into string lists for display. english turns pipe-separated lines into
 * formatted entries, and kalima collects the non-blank strings of a JSON array. Both read the
 * whole asset as UTF-8 and return an empty list on any error, so a missing or malformed file looks
 * the same as an empty one.
 */
package com.welvitix.light;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import kotlin.io.TextStreamsKt;

import kotlin.ranges.RangesKt;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONArray;

/**
 * محمّل الكلمات للتطبيقات الخفيفة من ملفات الأصول.
 *
 *   words.txt : سطور حقولها مفصولة بـ |
 *   words.json: مصفوفة JSON من النصوص
 */
public final class LightWords {

    public static final LightWords INSTANCE = new LightWords();

    private LightWords() {}

    /** "الأول — التاني" (و" · التالت" لو موجود) لكل سطر فيه حقلين على الأقل. */
    public List<String> english(Context ctx) {
        try {
            InputStream in = ctx.getAssets().open("words.txt");
            BufferedReader br = new BufferedReader(new InputStreamReader(in, Charsets.UTF_8));
            List<String> out = new ArrayList<String>();
            for (String line : TextStreamsKt.readLines(br)) {
                // Limit 0 means no limit, and empty fields are kept, so "a||c" gives three parts
                // with an empty middle.
                List<String> p = StringsKt.split(line, new String[]{"|"}, false, 0);
                // A line without a pipe gives one part and is skipped.
                if (p.size() < 2) continue;
                // The third field is added only when not blank, and any later fields are ignored;
                // e.g. " cat | قطة | pet " becomes "cat — قطة · pet", while "cat|قطة" gives "cat —
                // قطة".
                String def = (p.size() > 2 && !StringsKt.isBlank(p.get(2)))
                    ? " · " + StringsKt.trim(p.get(2)).toString() : "";
                out.add(StringsKt.trim(p.get(0)).toString() + " — " + StringsKt.trim(p.get(1)).toString() + def);
            }
            return out;
        } catch (Throwable e) {
            return CollectionsKt.emptyList();
        }
    }

    /** كل نص مش فاضي من مصفوفة words.json. */
    public List<String> kalima(Context ctx) {
        try (InputStream in = ctx.getAssets().open("words.json")) {
            BufferedReader br = new BufferedReader(new InputStreamReader(in, Charsets.UTF_8));
            String text = TextStreamsKt.readText(br);
            JSONArray arr = new JSONArray(text);
            List<String> out = new ArrayList<String>();
            for (int i : RangesKt.until(0, arr.length())) {
                // optString gives non-string elements in text form instead of failing; blank
                // results are dropped below.
                String line = arr.optString(i);
                if (!StringsKt.isBlank(line)) out.add(line);
            }
            return out;
        } catch (Throwable e) {
            return CollectionsKt.emptyList();
        }
    }
}
