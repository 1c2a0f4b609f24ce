/*
 * Shows only a title and one fixed note; this screen reads no stored data and does nothing else.
 */
package com.bellebex.prayer;

import android.app.Activity;
import android.os.Bundle;

import com.welvitix.light.Kit;

public final class PrayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kit k = Kit.INSTANCE;
        k.fill(this, k.title(this, "مواقيت الصلاة"), k.note(this, "المواقيت بتتحسب جوّه شاشة التطبيق."));
    }
}
