// Stand-in for the host's formula builder: the readable-named builder; each call appends LaTeX to the text kept by g.
package com.zentaria.applapi;

public class FormulaBuilder extends g {
    private static final String MARK = "{}^{*}";

    public FormulaBuilder() { }
    public FormulaBuilder(String start) { a(start); }

    /** Appends the text as it is; the other names are spellings of the same call. */
    public FormulaBuilder append(String s) { a(s); return this; }
    public FormulaBuilder appendRaw(String s) { return append(s); }
    public FormulaBuilder appendMath(String s) { return append(s); }
    public FormulaBuilder appendText(String s) { return append(s); }
    public FormulaBuilder appendExpression(String s) { return append(s); }
    public FormulaBuilder appendSymbol(String s) { return append(s); }

    /** Appends the text of another formula. */
    public FormulaBuilder appendFormula(g other) { return append(other.toString()); }
    /** Appends another formula in brackets, so it reads as one term. */
    public FormulaBuilder appendGroup(g other) { return append("\\left(" + other + "\\right)"); }

    /** Appends a user-input value (see g.q). */
    public FormulaBuilder appendUserInput(String s) { q(s); return this; }
    public FormulaBuilder appendEmphasized(String s) { return append("\\mathbf{" + s + "}"); }

    public FormulaBuilder appendFraction(String num, String den) { return append("\\frac{" + num + "}{" + den + "}"); }
    public FormulaBuilder fraction(String num, String den) { return appendFraction(num, den); }
    public FormulaBuilder appendPartialDerivative(String f, String x) { return appendFraction("\\partial " + f, "\\partial " + x); }

    public FormulaBuilder gradient(String x) { return append(" \\nabla " + x); }
    public FormulaBuilder appendGradient(String x) { return gradient(x); }
    public FormulaBuilder divergence(String x) { return append(" \\nabla \\cdot{} " + x); }

    public FormulaBuilder appendDotProduct(String x, String y) { return append(x + " \\cdot{} " + y); }
    public FormulaBuilder appendDot(String x, String y) { return appendDotProduct(x, y); }
    public FormulaBuilder dotProduct(String x, String y) { return appendDotProduct(x, y); }
    public FormulaBuilder dot(String x, String y) { return appendDotProduct(x, y); }

    public FormulaBuilder subscript(String x, String sub) { return append("{" + x + "}_{" + sub + "}"); }
    /** Inward normal flux: -n.flux = value. */
    public FormulaBuilder normalFlux(String flux, String value) { return append(" - \\mathbf{n} \\cdot{} " + flux + " = " + value); }
    /** The operator applied to an argument: op(arg). */
    public FormulaBuilder applyOperator(String op, String arg) { return append(op + "\\left(" + arg + "\\right)"); }
    /** Convection of c by velocity u: u.grad c, or div(u c) in conservative form. */
    public FormulaBuilder appendConvectiveTerm(String u, String c, boolean conservative) {
        return conservative ? divergence("(" + u + " " + c + ")") : append(u + " \\cdot{}").gradient(c);
    }

    public FormulaBuilder newLine() { return append(" \\\\ "); }
    public FormulaBuilder markAlignment() { return append("&"); }
    /** Appends a marker at this place of the formula (after a left-hand side). */
    public FormulaBuilder appendMarker() { return append(MARK); }
    /** Marks the formula as coupled, with the marker at this place. */
    public FormulaBuilder markCoupled() { return appendMarker(); }

    /** The finished formula; its toString() is the LaTeX text. */
    public FormulaBuilder build() { return this; }
}
