// Stand-in for the host's expression: the text of an expression, combined with other expressions into new text.
package com.zentaria.applapi.variables;

import com.zentaria.applapi.b_2;
import com.zentaria.applapi.util.ComponentRef;
import com.zentaria.applapi.util.FrameSpec;
import com.zentaria.applapi.util.VectorUtil;

/**
 * Every operation returns the model builder's expression handle k, which sits below every readable
 * expression name, so a result can be kept under whichever name the caller uses.
 */
public class Expression {
    /** Binding strength of the outermost operator of the text; parentheses are added from it. */
    static final int SUM = 1, PRODUCT = 2, SIGN = 3, POWER = 4, ATOM = 5;

    String text;
    final int prec;

    Expression(String text, int prec) {
        this.text = text;
        this.prec = prec;
    }

    public Expression(String text) {
        this(text, precedenceOf(text));
    }

    public Expression(Expression other) {
        this(other.text, other.prec);
    }

    /** A vector written out: the first sdim entries, one per coordinate of the frame. */
    Expression(ComponentRef frame, b_2 scope, String[] entries) {
        this(vector(take(entries, frame.coordinates().length)), ATOM);
    }

    /** A matrix written out: the leading sdim x sdim block. */
    Expression(ComponentRef frame, b_2 scope, String[][] rows) {
        this(matrix(rows, frame.coordinates().length), ATOM);
    }

    /** A named variable under a scope: a scalar (rank 0) or one entry per coordinate (rank 1). */
    Expression(ComponentRef frame, b_2 scope, String name, int rank) {
        this(named(frame, scope, name, rank), ATOM);
    }

    public String toString() { return text; }

    // arithmetic
    public k plus(Expression o) { return k.of(side(this, SUM) + "+" + right(o, SUM), SUM); }
    public k minus(Expression o) { return k.of(side(this, SUM) + "-" + right(o, PRODUCT), SUM); }
    public k minus(String o) { return minus(new Expression(o)); }
    public k subtract(Expression o) { return minus(o); }
    public k times(Expression o) { return k.of(side(this, PRODUCT) + "*" + right(o, PRODUCT), PRODUCT); }
    public k multiply(Expression o) { return times(o); }
    public k div(Expression o) { return k.of(side(this, PRODUCT) + "/" + right(o, POWER), PRODUCT); }
    public k divide(Expression o) { return div(o); }
    public k divBy(String o) { return div(new Expression(o)); }
    public k pow(Expression o) { return k.of(side(this, ATOM) + "^" + side(o, ATOM), POWER); }
    public k negate() { return k.of("-" + right(this, PRODUCT), SIGN); }

    // functions and operators
    public k apply(String function) { return call(function, this); }
    public k applyOperator(String operator) { return apply(operator); }
    public k dot(Expression o) { return call("dot", this, o); }
    public k test() { return call("test", this); }
    public k testFunction() { return test(); }
    public k differentiate(Expression variable) { return call("d", this, variable); }

    // components
    public k component(int index) {
        k[] parts = VectorUtil.components(this);
        return index < parts.length ? parts[index] : k.of("0", ATOM);
    }
    public boolean isZero() { return text.trim().equals("0"); }

    /**
     * The expression as a weak contribution, or as a value, given on a frame for entities of the
     * given dimension. The stand-in keeps the text; where a contribution applies is recorded when
     * it is added.
     */
    public k onFrame(FrameSpec frame, int edim) { return k.of(text, prec); }
    public k toWeak(ComponentRef frame, int edim) { return onFrame(frame, edim); }
    public k toDimension(ComponentRef frame, int dim) { return onFrame(frame, dim); }

    // text helpers shared by all expression names
    static k call(String function, Expression... args) {
        StringBuilder sb = new StringBuilder(function).append('(');
        for (int i = 0; i < args.length; i++) sb.append(i == 0 ? "" : ",").append(args[i].text);
        return k.of(sb.append(')').toString(), ATOM);
    }

    /** One entry per coordinate of the frame, each built from the coordinate name. */
    static k perCoordinate(ComponentRef frame, String function, Expression e) {
        String[] coords = frame.coordinates();
        String[] parts = new String[coords.length];
        for (int i = 0; i < coords.length; i++) parts[i] = function + "(" + e.text + "," + coords[i] + ")";
        return k.of(vector(parts), ATOM);
    }

    static String side(Expression e, int needed) {
        return e.prec >= needed ? e.text : "(" + e.text + ")";
    }

    static String right(Expression e, int needed) {
        return e.prec >= needed && !e.text.startsWith("-") ? e.text : "(" + e.text + ")";
    }

    /**
     * A name, a number (with an optional unit) or a function call binds like an atom, and the
     * same with a leading minus like a sign change; other text is kept in parentheses.
     */
    static int precedenceOf(String s) {
        String t = s.trim();
        if (t.startsWith("-")) return precedenceOf(t.substring(1)) == ATOM ? SIGN : SUM;
        if (t.matches("([A-Za-z_#][A-Za-z0-9_.#]*|[0-9]*\\.?[0-9]+([eE][-+]?[0-9]+)?)(\\s*\\[[^\\]]*\\])?")) return ATOM;
        int open = t.matches("[A-Za-z_][A-Za-z0-9_.]*\\(.*") ? t.indexOf('(') : t.startsWith("{") || t.startsWith("(") ? 0 : -1;
        return open >= 0 && enclosed(t.substring(open)) ? ATOM : SUM;
    }

    /** True when the bracket the text opens with is closed by its last character. */
    private static boolean enclosed(String s) {
        int depth = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '(' || c == '{') depth++;
            if ((c == ')' || c == '}') && --depth == 0 && i < s.length() - 1) return false;
        }
        return depth == 0 && s.length() > 1;
    }

    static String vector(String[] parts) { return "{" + String.join(",", parts) + "}"; }

    private static String[] take(String[] entries, int n) {
        String[] r = new String[Math.min(n, entries.length)];
        System.arraycopy(entries, 0, r, 0, r.length);
        return r;
    }

    private static String matrix(String[][] rows, int n) {
        String[] r = new String[Math.min(n, rows.length)];
        for (int i = 0; i < r.length; i++) r[i] = vector(take(rows[i], n));
        return vector(r);
    }

    private static String named(ComponentRef frame, b_2 scope, String name, int rank) {
        return rank == 0 ? (scope == null ? "" : scope.toString()) + name : vector(namedComponents(frame, scope, name));
    }

    private static String[] namedComponents(ComponentRef frame, b_2 scope, String name) {
        String[] coords = frame.coordinates();
        String[] r = new String[coords.length];
        for (int i = 0; i < coords.length; i++) r[i] = (scope == null ? "" : scope.toString()) + name + coords[i];
        return r;
    }
}
