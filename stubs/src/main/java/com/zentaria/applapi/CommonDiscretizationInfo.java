// Stand-in for the host's shape-function levels: each level is a polynomial order, under the several names the plug-in uses.
package com.zentaria.applapi;

public class CommonDiscretizationInfo {
    public enum Levels {
        a(1), b(2), LINEAR(1), QUADRATIC(2), FIRST(1), SECOND(2);

        private final int order;

        Levels(int order) { this.order = order; }

        public int a() { return order; }
        public int order() { return order; }
        public int value() { return order; }
        public int getOrder() { return order; }
    }
}
