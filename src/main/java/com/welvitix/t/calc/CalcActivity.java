/*
 * A four-function calculator keeps all its state in four fields: the displayed text, a carried
 * left operand, a pending operator and a flag marking that the next digit starts a new number.
 * Each button dispatches on its label to clear, backspace, digit(), setOp() or equals(), and the
 * last two fold the pending operation through apply() and render it with fmt(). Operators are
 * applied left to right as entered, without precedence, so 2 + 3 × 4 = gives 20.
 */
package com.welvitix.t.calc;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvitix.light.Kit;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

// حاسبة: شاشة + لوحة أزرار +، −، ×، ÷ وعلامة عشرية.
public final class CalcActivity extends Activity {

    private TextView screen;
    private String disp = "0";          // اللي ظاهر
    private Double acc = null;          // المُرحَّل
    private String op = null;           // العملية المنتظرة
    private boolean fresh = true;       // الإدخال ده بداية عدد جديد؟

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup root = Kit.INSTANCE.root(this);

        screen = new TextView(this);
        screen.setText("0");
        screen.setTextSize(40);
        screen.setTextColor(0xFFFFFFFF);
        screen.setGravity(Gravity.END);
        screen.setPadding(0, 30, 0, 30);
        root.addView(screen);

        // An empty label becomes a blank View with the same weight, so "0" and "." on the last row
        // keep the width of the keys above.
        List<List<String>> keys = CollectionsKt.listOf(
                CollectionsKt.listOf("C", "÷", "×", "⌫"),
                CollectionsKt.listOf("7", "8", "9", "−"),
                CollectionsKt.listOf("4", "5", "6", "+"),
                CollectionsKt.listOf("1", "2", "3", "="),
                CollectionsKt.listOf("0", ".", "", "")
        );
        for (List<String> row : keys) {
            LinearLayout line = new LinearLayout(this);
            line.setOrientation(LinearLayout.HORIZONTAL);
            for (String k : row) {
                if (k.length() == 0) {
                    line.addView(new View(this), new LinearLayout.LayoutParams(0, 130, 1));
                    continue;
                }
                Button b = new Button(this);
                b.setText(k);
                b.setTextSize(20);
                b.setBackgroundColor(k.equals("=") ? 0xFFC9A227 : 0xFF1B1F24);
                b.setTextColor(k.equals("=") ? 0xFF10141A : 0xFFFFFFFF);
                // The captured label is matched against the same literal symbols that setOp and
                // apply compare, so the operator keys must keep these exact characters.
                b.setOnClickListener(v -> {
                    switch (k) {
                        case "C":
                            disp = "0"; acc = null; op = null; fresh = true;
                            screen.setText(disp);
                            break;
                        case "⌫":
                            // Drops one character, or falls back to "0" when one is left, and
                            // clears fresh so later digits append; a shown result "10" becomes "1"
                            // and can be edited further.
                            disp = disp.length() > 1 ? StringsKt.dropLast(disp, 1) : "0";
                            fresh = false;
                            screen.setText(disp);
                            break;
                        case "+": case "−": case "×": case "÷":
                            setOp(k);
                            break;
                        case "=":
                            equals();
                            break;
                        default:
                            digit(k);
                    }
                });
                line.addView(b, new LinearLayout.LayoutParams(0, 130, 1));
            }
            root.addView(line);
        }
        setContentView(root);
    }

    /**
     * A fresh number replaces the display, with "." becoming "0."; a second point is ignored; a
     * lone "0" is replaced by a digit but extended by a point, so "0" then "5" gives "5" and "0"
     * then "." gives "0.".
     */
    private void digit(String d) {
        if (fresh) disp = d.equals(".") ? "0." : d;
        else if (d.equals(".") && StringsKt.contains(disp, ".", false)) { /* تجاهل نقطة مكررة */ }
        else disp = disp.equals("0") && !d.equals(".") ? d : disp + d;
        fresh = false;
        screen.setText(disp);
    }

    /**
     * If a carried value, an operator and a newly typed number all exist, the pending operation
     * runs first, so 2 + 3 + shows 5; a second operator pressed right away only replaces op.
     * Unparsable display text, such as the error word, counts as 0.
     */
    private void setOp(String next) {
        double cur = StringsKt.toDoubleOrNull(disp) != null ? StringsKt.toDoubleOrNull(disp) : 0.0;
        if (acc != null && op != null && !fresh) {
            acc = apply(acc, cur, op);
        } else {
            acc = cur;
        }
        disp = fmt(acc);
        op = next;
        fresh = true;
        screen.setText(disp);
    }

    /**
     * Does nothing without a pending operator; otherwise it shows the result and drops acc and op,
     * so 7 + 3 = shows "10" and the next digit starts over.
     */
    private void equals() {
        double cur = StringsKt.toDoubleOrNull(disp) != null ? StringsKt.toDoubleOrNull(disp) : 0.0;
        if (acc != null && op != null) {
            acc = apply(acc, cur, op);
            disp = fmt(acc);
            acc = null;
            op = null;
            fresh = true;
            screen.setText(disp);
        }
    }

    private double apply(double a, double b, String o) {
        switch (o) {
            case "+": return a + b;
            case "−": return a - b;
            case "×": return a * b;
            // Dividing by zero returns NaN, which fmt shows as the error text.
            case "÷": return b == 0 ? Double.NaN : a / b;
            default: return b;
        }
    }

    /**
     * Rounds to 12 significant digits and strips zeros, so 0.1 + 0.2 (0.30000000000000004) shows
     * "0.3"; toPlainString keeps 10.0 as "10" rather than "1E+1".
     */
    private String fmt(double v) {
        if (Double.isNaN(v) || Double.isInfinite(v)) return "خطأ";
        BigDecimal bd = new BigDecimal(v).round(new MathContext(12));
        return bd.stripTrailingZeros().toPlainString();
    }
}
