/*
 * Loads rows from Data.prefsRows with the "planner" argument and MapsKt.emptyMap(), then passes
 * Kit.fill a title, a note giving the row count, and a Kit list of those rows with an empty-state
 * message passed beside it.
 */
package com.welvitix.t.planner;

import android.app.Activity;
import android.os.Bundle;

import kotlin.collections.MapsKt;

import com.welvitix.light.Data;
import com.welvitix.light.Kit;

import java.util.List;

public final class PlannerActivity extends Activity {
    @Override
    protected void onCreate(Bundle s) {
        super.onCreate(s);
        List rows = Data.INSTANCE.prefsRows(this, "planner", MapsKt.emptyMap());
        Kit kit = Kit.INSTANCE;
        kit.fill(this,
                kit.title(this, "خطة النشر"),
                kit.note(this, rows.size() + " قيمة محفوظة في التطبيق"),
                kit.list(this, rows, "مفيش بيانات محفوظة لسه — سجّلها من داخل التطبيق."));
    }
}
