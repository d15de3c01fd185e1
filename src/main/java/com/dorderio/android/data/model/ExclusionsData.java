/*
 * Pairs a list of exclusions with a separate flag saying whether any exist.
 */
package com.dorderio.android.data.model;

import java.util.ArrayList;
import java.util.List;

public class ExclusionsData {

    /**
     * Starts as an empty list, but setExclusions stores whatever it is given, including null.
     */
    private List<Exclusion> exclusions = new ArrayList<>();
    /**
     * Set on its own and never derived from the list, so it can disagree with getExclusions()
     * unless both are set together.
     */
    private boolean hasExclusions;

    public List<Exclusion> getExclusions() {
        return this.exclusions;
    }

    public boolean hasExclusions() {
        return this.hasExclusions;
    }

    public void setExclusions(List<Exclusion> value) {
        this.exclusions = value;
    }

    public void setHasExclusions(boolean value) {
        this.hasExclusions = value;
    }
}
