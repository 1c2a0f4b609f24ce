/*
 * A zero-argument Kotlin function object given to Kit.button for the compute button. Invoking it
 * runs ConvertActivity.calculate with the captured input, spinners, shared table and result view,
 * then returns Unit. Unlike the category action it leaves the table and the adapters unchanged, so
 * it converts with the units currently selected.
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

final class ConvertCompute extends Lambda implements Function0 {
    final EditText input;
    final Spinner fromSpinner;
    final Spinner toSpinner;
    final Ref.ObjectRef<List<Pair<String, Double>>> table;
    final ConvertActivity activity;
    final TextView result;

    public final void performAction() {
        ConvertActivity.calculate(input, fromSpinner, toSpinner, table, activity, result);
    }

    ConvertCompute(EditText input, Spinner fromSpinner, Spinner toSpinner, Ref.ObjectRef<List<Pair<String, Double>>> table, ConvertActivity activity, TextView result) {
        super(0);
        this.input = input;
        this.fromSpinner = fromSpinner;
        this.toSpinner = toSpinner;
        this.table = table;
        this.activity = activity;
        this.result = result;
    }

    @Override
    public Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }
}
