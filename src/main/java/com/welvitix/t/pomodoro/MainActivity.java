/*
 * Runs a Pomodoro countdown that alternates 25-minute work and 5-minute break phases and counts
 * finished work phases. onCreate builds the page from Ui helpers and wires three buttons to
 * toggle, reset and switchPhase. While the timer runs, the tick Runnable is reposted each second
 * and calls step. Every path that changes left, work or done ends in render, which redraws the
 * clock, phase label and session count. Each path that stops or restarts the timer removes pending
 * ticks first, so at most one tick is ever queued.
 */
package com.welvitix.t.pomodoro;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Locale;

/**
 * Pomodoro: 25 دقيقة عمل، 5 دقائق راحة.
 */
public class MainActivity extends Activity {

    private final Handler handler = new Handler();
    private TextView clock, phase, sessions, startBtn;
    private boolean running = false, work = true;
    /**
     * Seconds remaining in the current phase; it starts at 1500, a full work phase.
     */
    private int left = 25 * 60;
    /**
     * Counts completed work phases; only step increments it, and neither switchPhase nor reset
     * ever does.
     */
    private int done = 0;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            step();
        }
    };

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        ScrollView root = new ScrollView(this);
        root.setBackgroundColor(Ui.BG);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setPadding(Ui.dp(this, 18), Ui.dp(this, 22), Ui.dp(this, 18), Ui.dp(this, 28));
        root.addView(page);

        page.addView(Ui.text(this, "بومودورو", 22, Ui.TXT, true));

        phase = Ui.text(this, "وقت العمل", 15, Ui.GOLD, true);
        phase.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams phaseParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        phaseParams.topMargin = Ui.dp(this, 20);
        page.addView(phase, phaseParams);

        clock = Ui.text(this, "25:00", 64, Ui.TXT, true);
        clock.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams clockParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        clockParams.topMargin = Ui.dp(this, 6);
        page.addView(clock, clockParams);

        // U+200E left-to-right marks around the count control how the number sits inside the
        // right-to-left text; render writes the same shape.
        sessions = Ui.text(this, "\u200e0\u200e جلسات مكتملة", 14, Ui.MUTED, false);
        sessions.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams sessionParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        sessionParams.topMargin = Ui.dp(this, 8);
        page.addView(sessions, sessionParams);

        LinearLayout row = Ui.row(this);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        rowParams.topMargin = Ui.dp(this, 28);
        startBtn = Ui.button(this, "ابدأ", Ui.GOLD, Ui.DARK, new Runnable() {
            @Override
            public void run() {
                toggle();
            }
        });
        // Zero width with weight 1 on both buttons splits the row evenly between them.
        row.addView(startBtn, new LinearLayout.LayoutParams(0, Ui.dp(this, 50), 1));
        TextView reset = Ui.button(this, "تصفير", Ui.CARD, Ui.GOLD, new Runnable() {
            @Override
            public void run() {
                reset();
            }
        });
        LinearLayout.LayoutParams resetParams = new LinearLayout.LayoutParams(0, Ui.dp(this, 50), 1);
        resetParams.setMargins(Ui.dp(this, 8), 0, 0, 0);
        row.addView(reset, resetParams);
        page.addView(row, rowParams);

        TextView skip = Ui.button(this, "تبديل بين العمل والراحة", Ui.CARD, Ui.TXT,
                new Runnable() {
                    @Override
                    public void run() {
                        switchPhase();
                    }
                });
        LinearLayout.LayoutParams skipParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, Ui.dp(this, 50));
        skipParams.topMargin = Ui.dp(this, 10);
        page.addView(skip, skipParams);

        setContentView(root);
        render();
    }

    /**
     * Removing before posting means repeated taps never queue two ticks; the first step runs one
     * second after starting, not at once.
     */
    void toggle() {
        running = !running;
        startBtn.setText(running ? "إيقاف مؤقت" : "ابدأ");
        handler.removeCallbacks(tick);
        if (running) handler.postDelayed(tick, 1000);
    }

    /**
     * Refills the current phase to its full length without changing the phase or done.
     */
    void reset() {
        running = false;
        handler.removeCallbacks(tick);
        left = (work ? 25 : 5) * 60;
        startBtn.setText("ابدأ");
        render();
    }

    /**
     * Skipping a phase this way never counts toward done, even in the middle of a work phase.
     */
    void switchPhase() {
        running = false;
        handler.removeCallbacks(tick);
        work = !work;
        left = (work ? 25 : 5) * 60;
        startBtn.setText("ابدأ");
        render();
    }

    void step() {
        // Guards against a tick that fires after the timer was paused.
        if (!running) return;
        left--;
        // Example: in a work phase, left 1 decrements to 0, so done rises, work flips to false,
        // left becomes 300 and the timer stops; the break must then be started by hand.
        if (left <= 0) {
            running = false;
            handler.removeCallbacks(tick);
            if (work) done++;
            work = !work;
            left = (work ? 25 : 5) * 60;
            startBtn.setText("ابدأ");
        }
        render();
        if (running) handler.postDelayed(tick, 1000);
    }

    void render() {
        // Example: left 1499 gives min 24 and sec 59, shown as 24:59; Locale.US keeps the digits
        // ASCII.
        int sec = left % 60, min = left / 60;
        clock.setText(String.format(Locale.US, "%02d:%02d", min, sec));
        phase.setText(work ? "وقت العمل" : "وقت الراحة");
        sessions.setText("\u200e" + done + "\u200e جلسات مكتملة");
    }

    @Override
    protected void onDestroy() {
        // Drops any queued tick so that step does not run after the activity is gone.
        handler.removeCallbacks(tick);
        super.onDestroy();
    }
}
