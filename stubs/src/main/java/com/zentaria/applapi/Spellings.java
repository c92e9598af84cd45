// Stand-in host part: one callback slot under its several spellings. A feature answers a slot through the spellings that its most derived plug-in class declares, so an override under another spelling replaces the parent's.
package com.zentaria.applapi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

final class Spellings {
    /** One spelling: the method's name and parameter types, and the call. */
    static final class Spelling {
        final String name;
        final Class<?>[] params;
        final Supplier<Object> call;

        Spelling(String name, Supplier<Object> call, Class<?>... params) {
            this.name = name;
            this.call = call;
            this.params = params;
        }
    }

    private Spellings() { }

    static Spelling sp(String name, Supplier<Object> call, Class<?>... params) { return new Spelling(name, call, params); }

    /** The spellings declared by the most derived plug-in class of o that declares any; all of them when none does. */
    static List<Spelling> declared(Object o, Spelling... spellings) {
        for (Class<?> k = o.getClass(); k != null && k.getName().startsWith("com.zentaria.bfc"); k = k.getSuperclass()) {
            List<Spelling> here = new ArrayList<>();
            for (Spelling s : spellings) {
                try {
                    k.getDeclaredMethod(s.name, s.params);
                    here.add(s);
                } catch (NoSuchMethodException e) {
                    // not declared at this level
                }
            }
            if (!here.isEmpty()) return here;
        }
        return Arrays.asList(spellings);
    }

    /** The first non-null answer of the slot. */
    static Object one(Object o, Spelling... spellings) {
        for (Spelling s : declared(o, spellings)) {
            Object r = s.call.get();
            if (r != null) return r;
        }
        return null;
    }

    /** The entries of every array the slot answers. */
    static List<Object> all(Object o, Spelling... spellings) {
        List<Object> out = new ArrayList<>();
        for (Spelling s : declared(o, spellings)) {
            Object[] r = (Object[]) s.call.get();
            if (r != null) for (Object x : r) if (x != null) out.add(x);
        }
        return out;
    }
}
