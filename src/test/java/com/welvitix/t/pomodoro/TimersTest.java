/*
 * Drives two pomodoro screens by clicking labelled buttons and moving the main looper's clock
 * forward with wait, which runs any timer posts that fall due in that time. Each check reads the
 * screen's texts after a step, so one expected string checks the remaining time, phase, finished
 * count and button label together.
 */
package com.welvitix.t.pomodoro;

import static com.welvitix.light.Views.click;
import static com.welvitix.light.Views.texts;
import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertThat;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimersTest {
    private static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void mainTimerTicksSwitchesPhaseAndResets() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(a, "ابدأ");
        wait(1);
        // One second after start the display shows 24:59 and the button becomes pause; the count
        // is wrapped in left-to-right marks.
        assertThat(texts(a), containsString("24:59\n\u200e0\u200e جلسات مكتملة\nإيقاف مؤقت\n"));
        click(a, "تصفير");
        // Five more seconds after reset still show 25:00, so reset also stops the timer.
        wait(5);
        assertThat(texts(a), containsString("25:00\n"));

        click(a, "ابدأ");
        // Ten seconds past a full work session, the phase has become a break at 05:00, the count
        // is 1, and the button reads start again, so the break waits to be started.
        wait(25 * 60 + 10);
        assertThat(texts(a), containsString("وقت الراحة\n05:00\n\u200e1\u200e جلسات مكتملة\nابدأ\n"));

        // The toggle moves back to work at 25:00 and keeps the count of 1.
        click(a, "تبديل بين العمل والراحة");
        assertThat(texts(a), containsString("وقت العمل\n25:00\n\u200e1\u200e جلسات مكتملة\n"));
    }

    @Test
    public void kitTimerCountsDownInItsPhaseAndRestarts() {
        PomodoroActivity a = Robolectric.buildActivity(PomodoroActivity.class).setup().get();
        click(a, "ابدأ");
        // This timer shows 24:59 right after the click, before any time passes.
        assertThat(texts(a), containsString("24:59\nوقت الشغل\n0 جلسة خلصت\n"));
        wait(25 * 60);
        // After 25 minutes it stops at 00:00, still in the work phase, with one session counted.
        assertThat(texts(a), containsString("00:00\nوقت الشغل\n1 جلسة خلصت\n"));

        click(a, "راحة ٥ دقايق");
        click(a, "ابدأ");
        wait(2);
        // Two seconds into the break show 04:57, one second below elapsed time, just as the start
        // showed 24:59 at once.
        assertThat(texts(a), containsString("04:57\nوقت الراحة\n"));
        click(a, "من الأول");
        // The restart button sets 05:00 again, and the three-second wait shows the timer stays
        // stopped with the count kept.
        wait(3);
        assertThat(texts(a), containsString("05:00\nوقت الراحة\n1 جلسة خلصت\n"));
    }
}
