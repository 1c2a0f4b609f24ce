/*
 * Shows the rows read from the app file "invoices.json" under a title, with a note that gives the
 * row count and a list that is given an empty-state message.
 */
package com.bellebex.invoice;

import android.app.Activity;
import android.os.Bundle;

import com.welvitix.light.Data;
import com.welvitix.light.Kit;

import java.util.List;

public final class InvoiceActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List rows = Data.INSTANCE.jsonFileRows(this, "invoices.json");
        Kit k = Kit.INSTANCE;
        k.fill(this, k.title(this, "الفواتير"),
                k.note(this, rows.size() + " قيمة محفوظة في التطبيق"),
                k.list(this, rows, "مفيش بيانات محفوظة لسه — سجّلها من داخل التطبيق."));
    }
}
