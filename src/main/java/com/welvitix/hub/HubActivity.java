/*
 * Shows a static information screen: Kit.fill puts a title and a note into a themed root and sets
 * it as content in one call.
 */
package com.welvitix.hub;

import android.app.Activity;
import android.os.Bundle;

import com.welvitix.light.Kit;

public final class HubActivity extends Activity {
    @Override protected void onCreate(Bundle b) {
        super.onCreate(b);
        Kit k = Kit.INSTANCE;
        k.fill(this,
            k.title(this, "مركز التطبيقات"),
            k.note(this, "التطبيق ده شاشة معلومات — مفيش داتا محفوظة أقراها من هنا."));
    }
}
