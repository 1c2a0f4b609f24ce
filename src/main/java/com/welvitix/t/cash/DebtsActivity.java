/*
 * Builds a read-only screen from the entries Data.dbSummary returns for "welvitix_cashier.db",
 * passed to Kit.fill with a title and a list that has a fallback message.
 */
package com.welvitix.t.cash;

import android.app.Activity;
import android.os.Bundle;

import com.welvitix.light.Data;
import com.welvitix.light.Kit;

import java.util.List;

public final class DebtsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List rows = Data.INSTANCE.dbSummary(this, "welvitix_cashier.db");
        // The note's count comes from the same rows list, so it reads 0 exactly when the list
        // shows its empty message.
        Kit.INSTANCE.fill(this, Kit.INSTANCE.title(this, "الديون والفواتير"),
                Kit.INSTANCE.note(this, rows.size() + " قيمة محفوظة في التطبيق"),
                Kit.INSTANCE.list(this, rows, "مفيش بيانات محفوظة لسه — سجّلها من داخل التطبيق."));
    }
}
