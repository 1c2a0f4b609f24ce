/*
 * Lists the top-level entries of the bundled seed.json asset as rows of key and summary. The text
 * is read as UTF-8 and parsed into a JSONObject. Arrays are summarized by their element count, and
 * any other value by Data.short_ of its text. Any read or parse failure is caught, the rows
 * gathered so far are kept, and the screen is then filled with a title, a note with the row count
 * and the list.
 */
package com.welvitix.app;

import android.app.Activity;
import android.os.Bundle;

import com.welvitix.light.Data;
import com.welvitix.light.Kit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SectionsActivity extends Activity {
  @Override protected void onCreate(Bundle b) {
    super.onCreate(b);
    List<Pair<String, String>> rows = new ArrayList<>();
    try (InputStream is = getAssets().open("seed.json")) {
      Intrinsics.checkExpressionValueIsNotNull(is, "open(...)");
      String text = TextStreamsKt.readText(new BufferedReader(new InputStreamReader(is, Charsets.UTF_8),
          8 * 1024));
      JSONObject seed = new JSONObject(text);
      for (Iterator<String> keys = seed.keys(); keys.hasNext(); ) {
        String k = keys.next();
        Object v = seed.opt(k);
        // E.g. a key holding a three-item array gets the summary "3 عنصر".
        String summary = (!(v instanceof JSONArray)) ? Data.INSTANCE.short_(v.toString())
            : ((JSONArray) v).length() + " عنصر";
        rows.add(TuplesKt.to(k, summary));
      }
    } catch (Throwable t) {
        /* ignore */
    }
    // With no rows, the list shows its fallback text and the note reports 0.
    Kit.INSTANCE.fill(this, Kit.INSTANCE.title(this, "أقسام التطبيق"), Kit.INSTANCE.note(this,
        rows.size() + " قسم من بيانات التطبيق"), Kit.INSTANCE.list(this, rows, "مفيش أقسام محفوظة."));
  }
}
