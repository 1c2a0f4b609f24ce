/*
 * Declares an empty final class with no fields or methods.
 */
package com.welvitix.t.calc;

public final class CalcPlaceholder {}
