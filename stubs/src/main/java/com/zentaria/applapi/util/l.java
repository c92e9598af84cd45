// Stand-in for the host's Lagrange discretization of a radial coordinate (obfuscated name): elements between the given points, each with order+1 equally spaced nodes, numbered outward.
package com.zentaria.applapi.util;

public class l extends aj {
    private final double[] points;
    private final int order;

    public l(double[] points, int order) {
        if (points.length < 2 || order < 1) throw new IllegalArgumentException("need two points and order >= 1");
        this.points = points.clone();
        this.order = order;
    }

    public int a() { return (points.length - 1) * order + 1; }

    protected double[] points() { return points; }

    protected int[] nodes(int el) {
        int[] node = new int[order + 1];
        for (int j = 0; j <= order; j++) node[j] = el * order + j;
        return node;
    }

    protected double[][] basis(double x0, double x1, double x) {
        double[] xi = new double[order + 1];
        for (int j = 0; j <= order; j++) xi[j] = x0 + j * (x1 - x0) / order;
        double[][] phi = new double[2][order + 1];
        for (int j = 0; j <= order; j++) {
            double value = 1, slope = 0;
            for (int m = 0; m <= order; m++) {
                if (m == j) continue;
                double term = 1 / (xi[j] - xi[m]);
                // product rule: slope of the running product times the new factor, plus its value times the factor's slope
                slope = slope * (x - xi[m]) * term + value * term;
                value *= (x - xi[m]) * term;
            }
            phi[0][j] = value;
            phi[1][j] = slope;
        }
        return phi;
    }
}
