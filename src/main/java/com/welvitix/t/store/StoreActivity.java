/*
 * Shows a screen listing the rows read from the preferences store named "welvitix_store", under a
 * title and a note that gives the row count.
 */
package com.welvitix.t.store;

import android.app.Activity;
import android.os.Bundle;

import kotlin.collections.MapsKt;

import com.welvitix.light.Data;
import com.welvitix.light.Kit;

import java.util.List;

public final class StoreActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty seed set is passed here, whereas the ytearn screen passes labelled keys in this
        // position.
        List rows = Data.INSTANCE.prefsRows(this, "welvitix_store", MapsKt.emptyMap());
        Kit k = Kit.INSTANCE;
        k.fill(this, k.title(this, "متجر التطبيق"),
                k.note(this, rows.size() + " قيمة محفوظة في التطبيق"),
                k.list(this, rows, "مفيش بيانات محفوظة لسه — سجّلها من داخل التطبيق."));
    }
}
