/*
 * Shows a title, a note and one button that launches the activity named
 * com.welvitix.studio.MainActivity in this app's own package.
 */
package com.welvitix.t.studio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.welvitix.light.Kit;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ProjectsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kit k = Kit.INSTANCE;
        ViewGroup root = k.root(this);
        root.addView(k.title(this, "مشاريعي"));
        root.addView(k.note(this, "المشاريع بتتحفظ جوّه شاشة التطبيق."));
        root.addView(k.button(this, "افتح التطبيق", new Function0() {
            @Override
            public Object invoke() {
                // The activity is targeted by class name within getPackageName(), so this code
                // needs no compile-time reference to that class.
                Intent i = new Intent().setClassName(getPackageName(), "com.welvitix.studio.MainActivity");
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Any failure to start, such as ActivityNotFoundException when that class is not
                // declared, is swallowed, so the tap then does nothing.
                try { startActivity(i); } catch (Throwable ignored) {}
                return Unit.INSTANCE;
            }
        }));
        setContentView(root);
    }
}
