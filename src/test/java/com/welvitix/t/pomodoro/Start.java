/*
 * The start command: launches the Activity named by -Dactivity under Robolectric, as Android
 * would, and prints the texts that its screen shows, in order.
 */
package com.welvitix.t.pomodoro;

import android.app.Activity;

import com.welvitix.light.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Class<? extends Activity> type = Class.forName(System.getProperty("activity")).asSubclass(Activity.class);
        System.out.print(Views.texts(Robolectric.buildActivity(type).setup().get()));
    }
}
