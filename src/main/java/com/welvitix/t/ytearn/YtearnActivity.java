/*
 * Shows the rows saved in the "ytearn" preferences store under a title, with a note that gives the
 * row count.
 */
package com.welvitix.t.ytearn;

import android.app.Activity;
import android.os.Bundle;

import kotlin.collections.MapsKt;
import kotlin.TuplesKt;

import com.welvitix.light.Data;
import com.welvitix.light.Kit;

import java.util.List;

public final class YtearnActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Three seed pairs are passed, each mapping a stored key (platform, rpm, views) to its
        // Arabic display label; the count below is rows.size() of whatever comes back.
        List rows = Data.INSTANCE.prefsRows(this, "ytearn", MapsKt.mapOf(
                TuplesKt.to("platform", "المنصة"),
                TuplesKt.to("rpm", "العائد لكل ألف مشاهدة"),
                TuplesKt.to("views", "المشاهدات")
        ));
        Kit k = Kit.INSTANCE;
        k.fill(this, k.title(this, "أرباح يوتيوب"),
                k.note(this, rows.size() + " قيمة محفوظة في التطبيق"),
                k.list(this, rows, "مفيش بيانات محفوظة لسه — سجّلها من داخل التطبيق."));
    }
}
