/*
 * Enum pairing two training shift kinds with their lower-case strings, read through getType or the
 * public type field.
 */
package com.dorderio.android.data.model;

public enum ShiftType {
    VIRTUAL_TRAINING("virtual_training"),
    TRAINING("training");

    public final String type;

    ShiftType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
