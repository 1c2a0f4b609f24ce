/*
 * Shows a fixed screen through Kit with only a title and one note; it reads no stored data and
 * handles no input.
 */
package com.welvitix.t.azkar;

import android.app.Activity;
import android.os.Bundle;

import com.welvitix.light.Kit;

public final class AzkarActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kit.INSTANCE.fill(this, Kit.INSTANCE.title(this, "أذكار"),
                Kit.INSTANCE.note(this, "الأذكار بتتحفظ جوّه شاشة التطبيق."));
    }
}
