/*
 * Builds a small screen with Kit: a title, a note and a button that opens the app's MainActivity
 * by class name. The button's action is a nested function object holding the activity. Any failure
 * while starting the activity is swallowed, so pressing the button never crashes this screen.
 */
package com.welvitix.ai;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.welvitix.light.Kit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AssistantActivity extends Activity {
  @Override protected void onCreate(Bundle b) {
    super.onCreate(b);
    ViewGroup root = Kit.INSTANCE.root(this);
    root.addView(Kit.INSTANCE.title(this, "المساعد"));
    root.addView(Kit.INSTANCE.note(this, "المحادثة شغالة جوّه شاشة التطبيق."));
    root.addView(Kit.INSTANCE.button(this, "افتح التطبيق", new OpenAppAction(this)));
    setContentView(root);
  }

  // Opens the app's main screen; launch failures are ignored.
  private final class OpenAppAction extends Lambda implements Function0 {
    private final AssistantActivity activity;
    @Override public Object invoke() {
      open();
      // The action has no result, so it returns the shared unit value.
      return Unit.INSTANCE;
    }

    final void open() {
      // The target is named by a string within this app's own package, so a wrong name fails only
      // at launch time and is then ignored.
      Intent i = new Intent()
          .setClassName(this.activity.getPackageName(), "com.welvitix.ai.MainActivity");
      Intrinsics.checkExpressionValueIsNotNull(i, "setClassName(...)");
      i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      try {
        this.activity.startActivity(i);
      } catch (Throwable ignored) {
      }
    }

    OpenAppAction(AssistantActivity activity) {
      super(0);
      this.activity = activity;
    }
  }
}
