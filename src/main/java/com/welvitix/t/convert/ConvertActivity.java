/*
 * A unit converter for length, mass and temperature keeps the active unit table in one shared Ref
 * that every action reads. The category buttons (ConvertSelect) swap that table, rebind both
 * spinners through bindSpinners and recalculate; the compute button (ConvertCompute) only
 * recalculates. calculate parses the input, converts from the "from" unit to the "to" unit, either
 * through a base factor or, for temperature, through Celsius, and writes the result formatted by
 * fmt.
 */
package com.welvitix.t.convert;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.welvitix.light.Kit;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class ConvertActivity extends Activity {

    /**
     * Each factor is metres per unit, so converting multiplies by the source factor and divides by
     * the target one.
     */
    private final List<Pair<String, Double>> length = CollectionsKt.listOf(
            TuplesKt.to("مليمتر", 0.001), TuplesKt.to("سنتيمتر", 0.01), TuplesKt.to("متر", 1.0),
            TuplesKt.to("كيلومتر", 1000.0), TuplesKt.to("بوصة", 0.0254), TuplesKt.to("قدم", 0.3048),
            TuplesKt.to("ميل", 1609.344)
    );
    /**
     * Each factor is kilograms per unit, used the same way as the length factors.
     */
    private final List<Pair<String, Double>> mass = CollectionsKt.listOf(
            TuplesKt.to("مليجرام", 1e-6), TuplesKt.to("جرام", 0.001), TuplesKt.to("كيلوجرام", 1.0),
            TuplesKt.to("طن", 1000.0), TuplesKt.to("أونصة", 0.028349523125), TuplesKt.to("رطل", 0.45359237)
    );
    // الحرارة بتتحسب بمعادلات خاصة، فالمعاملات هنا مش مستخدمة.
    private final List<Pair<String, Double>> temp = CollectionsKt.listOf(
            TuplesKt.to("مئوية", 0.0), TuplesKt.to("فهرنهايت", 0.0), TuplesKt.to("كلفن", 0.0)
    );

    /**
     * Rounds to 10 significant digits and strips trailing zeros; NaN or infinity show a dash
     * instead of a number.
     */
    private String fmt(double v) {
        if (Double.isNaN(v) || Double.isInfinite(v)) return "—";
        BigDecimal bd = new BigDecimal(v).round(new MathContext(10));
        return bd.stripTrailingZeros().toPlainString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup root = Kit.INSTANCE.root(this);
        root.addView(Kit.INSTANCE.title(this, "محوّل"));

        // A Ref holder lets the category buttons replace the active table while the compute button
        // and the static helpers see the change.
        final Ref.ObjectRef<List<Pair<String, Double>>> table = new Ref.ObjectRef<>();
        table.element = length;

        final EditText input = new EditText(this);
        input.setHint("القيمة");
        input.setText("1");
        input.setTextSize(18);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                | InputType.TYPE_NUMBER_FLAG_SIGNED);
        final TextView result = new TextView(this);
        result.setTextSize(34);
        result.setTextColor(0xFFC9A227);
        result.setPadding(0, 30, 0, 10);

        final Spinner fromSpinner = new Spinner(this);
        final Spinner toSpinner = new Spinner(this);

        LinearLayout cats = new LinearLayout(this);
        cats.setOrientation(LinearLayout.HORIZONTAL);
        List<Pair<String, List<Pair<String, Double>>>> categories = CollectionsKt.listOf(
                TuplesKt.to("طول", length),
                TuplesKt.to("وزن", mass),
                TuplesKt.to("حرارة", temp)
        );
        for (Pair<String, List<Pair<String, Double>>> category : categories) {
            String name = category.component1();
            List<Pair<String, Double>> rows = category.component2();
            // Each button captures its own rows, which become the active table when it is pressed.
            View b = Kit.INSTANCE.button(this, name,
                    new ConvertSelect(table, rows, fromSpinner, this, toSpinner, input, result));
            cats.addView(b, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(cats);

        root.addView(input);
        root.addView(Kit.INSTANCE.note(this, "من"));
        root.addView(fromSpinner);
        root.addView(Kit.INSTANCE.note(this, "إلى"));
        root.addView(toSpinner);

        root.addView(Kit.INSTANCE.button(this, "احسب",
                new ConvertCompute(input, fromSpinner, toSpinner, table, this, result)));
        root.addView(result);

        // The spinners get the length table before the screen is shown; the result stays empty
        // until a button is pressed.
        bindSpinners(table, fromSpinner, this, toSpinner);
        setContentView(root);
    }

    /**
     * Rebuilds both adapters from the unit names of the active table and sets only the target
     * selection: index 2 when there are more than two units, which is metre, kilogram or Kelvin
     * for the shown tables, otherwise index 1.
     */
    static final void bindSpinners(Ref.ObjectRef<List<Pair<String, Double>>> table, Spinner fromSpinner, ConvertActivity activity, Spinner toSpinner) {
        Iterable<Pair<String, Double>> pairs = table.element;
        ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pairs, 10));
        for (Pair<String, Double> pair : pairs) {
            names.add(pair.getFirst());
        }
        fromSpinner.setAdapter(new ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, names));
        toSpinner.setAdapter(new ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, names));
        toSpinner.setSelection(names.size() <= 2 ? 1 : 2);
    }

    /**
     * Input that fails to parse returns without touching the result, so the previous value stays
     * shown. The temperature table is recognised by reference identity with activity.temp, not by
     * its contents.
     */
    static final void calculate(EditText input, Spinner fromSpinner, Spinner toSpinner, Ref.ObjectRef<List<Pair<String, Double>>> table, ConvertActivity activity, TextView result) {
        Double value = StringsKt.toDoubleOrNull(input.getText().toString());
        if (value == null) {
            return;
        }
        double v = value.doubleValue();
        int fromIdx = fromSpinner.getSelectedItemPosition();
        int toIdx = toSpinner.getSelectedItemPosition();
        if (table.element == activity.temp) {
            // The source is first converted to Celsius, then to the target: 212 Fahrenheit gives
            // (212 − 32) × 5 / 9 = 100, then 373.15 Kelvin.
            switch (fromIdx) {
                case 0: break;
                case 1: v = ((v - 32) * 5) / 9; break;
                default: v = v - 273.15d; break;
            }
            switch (toIdx) {
                case 0: break;
                case 1: v = ((v * 9) / 5) + 32; break;
                default: v += 273.15d;
            }
        } else {
            // For a linear unit, 1 mile to kilometre is 1 × 1609.344 / 1000 = 1.609344.
            v = (v * table.element.get(fromIdx).getSecond().doubleValue()) / table.element.get(toIdx).getSecond().doubleValue();
        }
        result.setText(activity.fmt(v));
    }
}
