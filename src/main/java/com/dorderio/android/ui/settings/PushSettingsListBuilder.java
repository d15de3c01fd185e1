/*
 * Puts the single object in a one-element array and returns the list that
 * ListUtils.unmodifiableListOf builds from it.
 */
package com.dorderio.android.ui.settings;

import java.util.List;

import app.chat.ListUtils;

public abstract class PushSettingsListBuilder {
    public static List wrapInList(Object object) {
        return ListUtils.unmodifiableListOf(new Object[]{object});
    }
}
