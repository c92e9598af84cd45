// Stand-in for the host's annotation of a setting or settings group: its visibility level and whether it takes an expression.
package com.zentaria.nativeutil.properties;

public interface IAnnotation {
    enum AdvancedType { ADVANCED }

    /** One annotation value: set to a value, or switched on. */
    final class Value<T> {
        private T value;
        private boolean enabled;

        public void set(T value) { this.value = value; }
        public void enable() { enabled = true; }

        public String toString() { return value != null ? String.valueOf(value) : enabled ? "on" : ""; }
    }

    Value<AdvancedType> visibility();
    Value<Boolean> expression();
}
