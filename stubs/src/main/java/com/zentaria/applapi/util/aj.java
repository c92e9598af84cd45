// Stand-in for the host's radial discretization tables (obfuscated name): finite-element mass, stiffness and boundary matrices on [0, scale] with planar, cylindrical or spherical weight.
package com.zentaria.applapi.util;

/**
 * With weight r^p (p = 0 planar, 1 cylindrical, 2 spherical) and nodal basis phi_i on the
 * discretization scaled to [0, scale]:
 * mass M_ij = int r^p phi_i phi_j dr, stiffness K_ij = int r^p phi_i' phi_j' dr, and the boundary
 * vector at r, b_i = r^p phi_i(r). Planar: b(s), c(s), a(s, r); cylindrical: d(s), e(s), b(s, r);
 * spherical: f(s), g(s), c(s, r). Integrals use Gauss-Legendre with one point more than the
 * element's nodes, which is exact for these polynomial integrands.
 */
public abstract class aj {
    /** Number of nodes. */
    public abstract int a();

    /** Element end points on the unit scale, increasing. */
    protected abstract double[] points();

    /** Node number of each local basis function of element el. */
    protected abstract int[] nodes(int el);

    /** Values [0] and derivatives [1] of the local basis of the element [x0, x1] at x. */
    protected abstract double[][] basis(double x0, double x1, double x);

    public double[][] b(double scale) { return matrix(0, scale, 0); }
    public double[][] c(double scale) { return matrix(0, scale, 1); }
    public double[][] d(double scale) { return matrix(1, scale, 0); }
    public double[][] e(double scale) { return matrix(1, scale, 1); }
    public double[][] f(double scale) { return matrix(2, scale, 0); }
    public double[][] g(double scale) { return matrix(2, scale, 1); }

    public double[] a(double scale, double r) { return boundary(0, scale, r); }
    public double[] b(double scale, double r) { return boundary(1, scale, r); }
    public double[] c(double scale, double r) { return boundary(2, scale, r); }

    private double[][] matrix(int p, double scale, int derivative) {
        double[][] m = new double[a()][a()];
        double[] pts = points();
        for (int el = 0; el + 1 < pts.length; el++) {
            double x0 = scale * pts[el], x1 = scale * pts[el + 1];
            int[] node = nodes(el);
            double[][] gauss = gauss(node.length + 1);
            for (int q = 0; q < gauss[0].length; q++) {
                double x = 0.5 * (x0 + x1) + 0.5 * (x1 - x0) * gauss[0][q];
                double w = 0.5 * (x1 - x0) * gauss[1][q] * Math.pow(x, p);
                double[] phi = basis(x0, x1, x)[derivative];
                for (int i = 0; i < node.length; i++)
                    for (int j = 0; j < node.length; j++) m[node[i]][node[j]] += w * phi[i] * phi[j];
            }
        }
        return m;
    }

    private double[] boundary(int p, double scale, double r) {
        double[] b = new double[a()];
        double[] pts = points();
        for (int el = 0; el + 1 < pts.length; el++) {
            double x0 = scale * pts[el], x1 = scale * pts[el + 1];
            if (r < x0 || r > x1) continue;
            double[] phi = basis(x0, x1, r)[0];
            int[] node = nodes(el);
            for (int i = 0; i < node.length; i++) b[node[i]] = Math.pow(r, p) * phi[i] + 0.0; // + 0.0 turns -0.0 into 0.0
            break;
        }
        return b;
    }

    /** Gauss-Legendre points [0] and weights [1] on [-1, 1]. */
    static double[][] gauss(int n) {
        double[][] xw = new double[2][n];
        for (int i = 0; i < n; i++) {
            double z = Math.cos(Math.PI * (i + 0.75) / (n + 0.5)), dz, dp;
            do {
                double p0 = 1, p1 = 0;
                for (int j = 0; j < n; j++) {
                    double p2 = p1;
                    p1 = p0;
                    p0 = ((2 * j + 1) * z * p1 - j * p2) / (j + 1);
                }
                dp = n * (z * p0 - p1) / (z * z - 1);
                dz = p0 / dp;
                z -= dz;
            } while (Math.abs(dz) > 1e-15);
            xw[0][i] = z;
            xw[1][i] = 2 / ((1 - z * z) * dp * dp);
        }
        return xw;
    }
}
