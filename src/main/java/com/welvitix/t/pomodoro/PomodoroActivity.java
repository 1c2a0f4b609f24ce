/*
 * Runs a Pomodoro countdown built from Kit views. Two preset buttons choose a 25-minute work
 * length or a 5-minute break length. A start button drives a once-per-second tick on a main-looper
 * Handler, and a restart button refills the current length. Reaching zero only stops the timer and
 * increments done; work never flips on its own, so the next phase comes only from a preset. Every
 * button except start sets fields directly and then calls render; start relies on the tick to
 * render.
 */
package com.welvitix.t.pomodoro;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvitix.light.Kit;

/**
 * مؤقّت بومودورو مبني بـ Kit: ضغطة "ابدأ" تشغّل العدّ التنازلي.
 */
public final class PomodoroActivity extends Activity {

    private TextView clock;
    private TextView status;
    private TextView sessions;
    private boolean work = true;
    private int left = 25 * 60;
    private int done = 0;
    private boolean running = false;
    /**
     * Bound to the main looper explicitly, so ticks run on the UI thread that owns the views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Decrements only while running and above zero. Example: left 1 becomes 0, then
            // running is cleared and done rises in either phase, so the repost check below ends
            // the chain.
            if (running && left > 0) {
                left -= 1;
                render();
                if (left == 0) {
                    running = false;
                    done += 1;
                    render();
                }
            }
            if (running) handler.postDelayed(this, 1000);
        }
    };

    /**
     * Zero-pads both parts: 1500 gives 25:00 and 65 gives 01:05.
     */
    private String mmss(int s) {
        StringBuilder b = new StringBuilder();
        int m = s / 60, sec = s % 60;
        b.append(m < 10 ? "0" : "").append(m).append(':').append(sec < 10 ? "0" : "").append(sec);
        return b.toString();
    }

    private void render() {
        clock.setText(mmss(left));
        status.setText(work ? "وقت الشغل" : "وقت الراحة");
        sessions.setText(done + " جلسة خلصت");
    }

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        Kit k = Kit.INSTANCE;
        ViewGroup root = k.root(this);
        root.addView(k.title(this, "مؤقت العمل"));

        clock = new TextView(this);
        clock.setTextSize(64f);
        clock.setTextColor(0xFFC9A227);
        // موضع الـ view نفسها (صفر قبل القياس)؛ render() تحت بتكتب الوقت الفعلي.
        clock.setText(mmss(clock.getLeft()));
        // Padding values here are raw pixels, not dp.
        clock.setPadding(0, 40, 0, 10);

        status = new TextView(this);
        status.setTextSize(15f);
        status.setTextColor(0xFF98A2B3);

        sessions = new TextView(this);
        sessions.setTextSize(13f);
        sessions.setTextColor(0xFF98A2B3);

        root.addView(clock);
        root.addView(status);
        root.addView(sessions);

        LinearLayout presets = new LinearLayout(this);
        presets.setOrientation(LinearLayout.HORIZONTAL);
        presets.addView(k.button(this, "شغل ٢٥ دقيقة", new Function0<Unit>() {
            @Override public Unit invoke() {
                // Clearing running makes a still-queued tick do nothing and skip its repost, so
                // choosing a preset also stops the countdown.
                work = true; running = false; left = 25 * 60; render();
                return Unit.INSTANCE;
            }
        }), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        presets.addView(k.button(this, "راحة ٥ دقايق", new Function0<Unit>() {
            @Override public Unit invoke() {
                work = false; running = false; left = 5 * 60; render();
                return Unit.INSTANCE;
            }
        }), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(presets);

        LinearLayout controls = new LinearLayout(this);
        controls.setOrientation(LinearLayout.HORIZONTAL);
        controls.addView(k.button(this, "ابدأ", new Function0<Unit>() {
            @Override public Unit invoke() {
                // Removing first keeps one tick in flight even after repeated taps. post runs that
                // tick immediately, so the first second comes off at once.
                running = true; handler.removeCallbacks(tick); handler.post(tick); return Unit.INSTANCE;
            }
        }), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        controls.addView(k.button(this, "من الأول", new Function0<Unit>() {
            @Override public Unit invoke() {
                // Keeps the phase and done, and refills only the remaining seconds.
                running = false; left = work ? 25 * 60 : 5 * 60; render();
                return Unit.INSTANCE;
            }
        }), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(controls);

        render();
        setContentView(root);
    }

    @Override
    protected void onDestroy() {
        running = false;
        handler.removeCallbacks(tick);
        super.onDestroy();
    }
}
