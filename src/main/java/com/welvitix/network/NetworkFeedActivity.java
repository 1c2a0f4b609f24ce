/*
 * Builds a read-only screen from the entries Data.dbSummary returns for "freej.db": Kit.fill gets
 * a title, a note giving the entry count and a list of the entries, with a fallback message for an
 * empty list.
 */
package com.welvitix.network;

import android.app.Activity;
import android.os.Bundle;

import com.welvitix.light.Data;
import com.welvitix.light.Kit;

import java.util.List;

public final class NetworkFeedActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List rows = Data.INSTANCE.dbSummary(this, "freej.db");
        Kit.INSTANCE.fill(this, Kit.INSTANCE.title(this, "الشبكة"),
                Kit.INSTANCE.note(this, rows.size() + " قيمة محفوظة في التطبيق"),
                Kit.INSTANCE.list(this, rows, "مفيش بيانات محفوظة لسه — سجّلها من داخل التطبيق."));
    }
}
