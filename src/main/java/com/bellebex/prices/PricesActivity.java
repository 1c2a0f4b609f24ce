/*
 * Uses the invoice screen's layout but reads its rows from "prices.json": a title, a row-count
 * note, and the rows listed with an empty-state message.
 */
package com.bellebex.prices;

import android.app.Activity;
import android.os.Bundle;

import com.welvitix.light.Data;
import com.welvitix.light.Kit;

import java.util.List;

public final class PricesActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List rows = Data.INSTANCE.jsonFileRows(this, "prices.json");
        Kit k = Kit.INSTANCE;
        k.fill(this, k.title(this, "أسعار المنافسين"),
                k.note(this, rows.size() + " قيمة محفوظة في التطبيق"),
                k.list(this, rows, "مفيش بيانات محفوظة لسه — سجّلها من داخل التطبيق."));
    }
}
