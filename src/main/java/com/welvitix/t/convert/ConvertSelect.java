/*
 * A zero-argument Kotlin function object given to Kit.button for a category. When invoked it
 * points the shared table at its own unit list, rebinds both spinners to that list and
 * recalculates, so switching category refreshes the result at once; it then returns Unit.
 */
package com.welvitix.t.convert;

import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class ConvertSelect extends Lambda implements Function0 {
    final Ref.ObjectRef<List<Pair<String, Double>>> table;
    final List<Pair<String, Double>> rows;
    final Spinner fromSpinner;
    final ConvertActivity activity;
    final Spinner toSpinner;
    final EditText input;
    final TextView result;

    public final void performAction() {
        table.element = rows;
        ConvertActivity.bindSpinners(table, fromSpinner, activity, toSpinner);
        ConvertActivity.calculate(input, fromSpinner, toSpinner, table, activity, result);
    }

    ConvertSelect(Ref.ObjectRef<List<Pair<String, Double>>> table, List<Pair<String, Double>> rows, Spinner fromSpinner, ConvertActivity activity, Spinner toSpinner, EditText input, TextView result) {
        // Lambda's constructor takes the arity, which is 0 to match Function0.
        super(0);
        this.table = table;
        this.rows = rows;
        this.fromSpinner = fromSpinner;
        this.activity = activity;
        this.toSpinner = toSpinner;
        this.input = input;
        this.result = result;
    }

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }
}
