/*
 * Checks unit conversion the way a user does it: choose the from and to units on two spinners,
 * enter a value, press calculate, and read the result as the last text. The to spinner is found as
 * the view two places after the from spinner in the same parent, and the field is the first
 * EditText on the screen.
 */
package com.welvitix.t.convert;

import static com.welvitix.light.Views.click;
import static com.welvitix.light.Views.texts;
import static org.hamcrest.CoreMatchers.endsWith;
import static org.junit.Assert.assertThat;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import com.welvitix.light.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConvertActivityTest {
    @Test
    public void convertsLinearUnitsAndTemperature() {
        ConvertActivity a = Robolectric.buildActivity(ConvertActivity.class).setup().get();
        Spinner from = Views.first(a, Spinner.class);
        ViewGroup root = (ViewGroup) from.getParent();
        Spinner to = (Spinner) root.getChildAt(root.indexOfChild(from) + 2);
        EditText input = Views.first(a, EditText.class);

        // Positions 6 and 3 with the field's starting input give 1.609344.
        from.setSelection(6);
        to.setSelection(3);
        click(a, "احسب");
        assertThat(texts(a), endsWith("احسب\n1.609344\n"));

        // Input that is not a number leaves the previous result on screen.
        input.setText("قيمة");
        click(a, "احسب");
        assertThat(texts(a), endsWith("احسب\n1.609344\n"));

        // Switching to temperature keeps the same spinner and field views, so the references found
        // above still work: 212 from position 1 gives 373.15.
        click(a, "حرارة");
        input.setText("212");
        from.setSelection(1);
        click(a, "احسب");
        assertThat(texts(a), endsWith("احسب\n373.15\n"));

        input.setText("");
        // The minus and the digits are sent as key events rather than set as text, so a negative
        // value is entered the way a keyboard types it; -40 gives 233.15.
        for (int k : new int[]{KeyEvent.KEYCODE_MINUS, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_0}) {
            input.onKeyDown(k, new KeyEvent(KeyEvent.ACTION_DOWN, k));
        }
        click(a, "احسب");
        assertThat(texts(a), endsWith("احسب\n233.15\n"));
    }
}
