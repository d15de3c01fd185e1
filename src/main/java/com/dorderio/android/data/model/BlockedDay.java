/*
 * Immutable holder of one day's Type, fixed at construction; SINGLE, FIRST, MIDDLE and LAST are
 * the only values.
 */
package com.dorderio.android.data.model;

/**
 * A blocked day of the shifts calendar; its type says how its mark joins the neighbouring days.
 */
public class BlockedDay {
    public enum Type { SINGLE, FIRST, MIDDLE, LAST }

    private final Type type;

    public BlockedDay(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }
}
