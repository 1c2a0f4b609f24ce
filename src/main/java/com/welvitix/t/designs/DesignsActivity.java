/*
 * Shows a title, a note and a single button that opens another screen in this app. The button
 * builds an Intent that names com.welvitix.t.designs.MainActivity in the app's own package as a
 * class-name string, not a class reference, and starts it.
 */
package com.welvitix.t.designs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.welvitix.light.Kit;

public final class DesignsActivity extends Activity {

    @Override
    protected void onCreate(Bundle s) {
        super.onCreate(s);
        Kit kit = Kit.INSTANCE;
        ViewGroup root = kit.root(this);
        root.addView(kit.title(this, "ديزاينات"));
        root.addView(kit.note(this, "التصاميم بتتحفظ جوّه شاشة التطبيق نفسها."));
        root.addView(kit.button(this, "افتح التطبيق", new Function0<Unit>() {
            @Override public Unit invoke() {
                Intent i = new Intent().setClassName(getPackageName(),
                        "com.welvitix.t.designs.MainActivity");
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Any Throwable from startActivity is caught and dropped, so a failed launch
                // leaves this screen as it was.
                try {
                    startActivity(i);
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            }
        }));
        setContentView(root);
    }
}
