/*
 * Builds a screen from Kit pieces: a title, a note and one button that launches the app's
 * MainActivity by class name within this package.
 */
package com.welvitix.bellebex3d;

import kotlin.Unit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.welvitix.light.Kit;

import kotlin.jvm.functions.Function0;

/** شاشة المجسّم: زرار بيفتح الـ MainActivity بتاعة التطبيق. */
public final class SceneActivity extends Activity {
    @Override protected void onCreate(Bundle b) {
        super.onCreate(b);
        Kit k = Kit.INSTANCE;
        android.view.ViewGroup root = k.root(this);
        root.addView(k.title(this, "المجسّم"));
        root.addView(k.note(this, "المشاهد ثلاثية الأبعاد بتترسم جوّه شاشة التطبيق."));
        root.addView(k.button(this, "افتح التطبيق", new Function0<Unit>() {
            @Override public Unit invoke() {
                // The target is named by a string, so it resolves only at run time; a renamed
                // activity would only surface when the button is pressed.
                Intent i = new Intent().setClassName(getPackageName(),
                    "com.welvitix.bellebex3d.MainActivity");
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // A failed start is swallowed, so the button then does nothing visible.
                try { startActivity(i); } catch (Throwable ignore) {}
                return Unit.INSTANCE;
            }
        }));
        setContentView(root);
    }
}
