/*
 * Presses calculator keys by their labels and reads the display as the first line of the screen's
 * texts.
 */
package com.welvitix.t.calc;

import static com.welvitix.light.Views.click;
import static com.welvitix.light.Views.texts;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalcActivityTest {
    private static String press(CalcActivity a, String... keys) {
        for (String k : keys) click(a, k);
        return texts(a).split("\n")[0];
    }

    @Test
    public void appliesOperatorsLeftToRight() {
        CalcActivity a = Robolectric.buildActivity(CalcActivity.class).setup().get();
        // Operators apply left to right as they are pressed: × after 2 + 3 first shows 5, then 4 =
        // gives 5 × 4 = 20.
        assertEquals("5", press(a, "2", "+", "3", "×"));
        assertEquals("20", press(a, "4", "="));
        // C clears the display; 0.1 + 0.2 has to show as 0.3 and not as the raw sum of the two
        // doubles.
        assertEquals("0.3", press(a, "C", ".", "1", "+", "0", ".", "2", "="));
        // 123 and then backspace leaves 12; with the repeated − and a 0, the result is still 12.
        assertEquals("12", press(a, "C", "1", "2", "3", "⌫", "−", "−", "0", "="));
    }

    @Test
    public void divisionByZeroShowsErrorThatCountsAsZero() {
        CalcActivity a = Robolectric.buildActivity(CalcActivity.class).setup().get();
        // Dividing by zero shows the error text; the next operator takes that display as 0, so + 3
        // = gives 3.
        assertEquals("خطأ", press(a, "7", "÷", "0", "="));
        assertEquals("3", press(a, "+", "3", "="));
    }
}
