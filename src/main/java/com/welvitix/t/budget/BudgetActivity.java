/*
 * Builds a read-only screen from the entries Data.prefsRows returns for the "budget" name, passing
 * MapsKt.emptyMap() as the third argument; Kit.fill gets a title, an entry-count note and the list,
 * which shows a fallback message when empty.
 */
package com.welvitix.t.budget;

import android.app.Activity;
import android.os.Bundle;

import kotlin.collections.MapsKt;

import com.welvitix.light.Data;
import com.welvitix.light.Kit;

import java.util.List;

public final class BudgetActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List rows = Data.INSTANCE.prefsRows(this, "budget", MapsKt.emptyMap());
        Kit.INSTANCE.fill(this, Kit.INSTANCE.title(this, "الميزانية"),
                Kit.INSTANCE.note(this, rows.size() + " قيمة محفوظة في التطبيق"),
                Kit.INSTANCE.list(this, rows, "مفيش بيانات محفوظة لسه — سجّلها من داخل التطبيق."));
    }
}
