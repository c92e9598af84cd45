// Stand-in for the host's expression handle (obfuscated name): expression text, combined by one-letter operators into new text.
package com.zentaria.applapi.variables;

import com.zentaria.applapi.b_2;
import com.zentaria.applapi.util.ap;

/**
 * The operators are the readable ones of Expression under one-letter names; where a letter has
 * overloads with other parameter types they are other operations.
 */
public class k extends ModelVariable {
    /** Rank of a named variable built by the four-argument constructor: a scalar. */
    public static final int k = 0;
    /** Rank of a named variable built by the four-argument constructor: a vector, one entry per coordinate. */
    public static final int l = 1;

    k(String text, int prec) { super(text, prec); }

    public k(String text) { this(text, precedenceOf(text)); }

    public k(ap frame, b_2 scope, String[] entries) { super(frame, scope, entries); }

    public k(ap frame, b_2 scope, String[][] rows) { super(frame, scope, rows); }

    public k(ap frame, b_2 scope, String name, int rank) { super(frame, scope, name, rank); }

    static k of(String text, int prec) { return new k(text, prec); }

    /** The sum with another expression. */
    public k c(k o) { return plus(o); }
    public k c(String o) { return plus(new Expression(o)); }

    /** The difference with another expression. */
    public k d(k o) { return minus(o); }
    public k d(String o) { return minus(o); }
    /** The gradient: one derivative per coordinate of the frame. */
    public k d(ap frame) { return perCoordinate(frame, "d", this); }

    /** The product with another expression. */
    public k e(k o) { return times(o); }
    public k e(String o) { return times(new Expression(o)); }
    /** True when the expression is the constant 0. */
    public boolean e() { return isZero(); }

    /** The quotient by another expression. */
    public k g(k o) { return div(o); }
    /** The power with the given exponent text. */
    public k g(String exponent) { return pow(new Expression(exponent)); }
    /** The time derivative. */
    public k g(ap frame) { return differentiate(new Expression("t")); }

    /** The power with the given exponent. */
    public k h(k exponent) { return pow(exponent); }
    /** The named function or operator applied to the expression. */
    public k h(String function) { return apply(function); }

    /** The dot product. */
    public k l(k o) { return dot(o); }

    /** The sign change. */
    public k m() { return negate(); }
    /** The dot product. */
    public k m(k o) { return dot(o); }

    /** The test function. */
    public k b() { return test(); }
    /** The expression as a weak contribution on the frame, for entities of dimension edim. */
    public k b(ap frame, int edim) { return toWeak(frame, edim); }

    /** The tangential gradient: one tangential derivative per coordinate of the frame. */
    public k a(ap frame) { return perCoordinate(frame, "dtang", this); }

    /** The components at the given indices: one component, or a vector of several. */
    public k f(int[] indices) {
        if (indices.length == 1) return component(indices[0]);
        String[] parts = new String[indices.length];
        for (int i = 0; i < indices.length; i++) parts[i] = component(indices[i]).text;
        return of(vector(parts), ATOM);
    }
}
