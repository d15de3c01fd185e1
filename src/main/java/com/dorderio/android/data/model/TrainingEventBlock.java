/*
 * Holds a block's id, name and type. They are read through getters only; nothing here sets them.
 */
package com.dorderio.android.data.model;

/**
 * The compliance block a training event counts towards.
 */
public class TrainingEventBlock {
    private int id;
    private String name;
    private String type;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
