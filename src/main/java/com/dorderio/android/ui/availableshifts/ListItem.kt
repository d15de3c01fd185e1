/*
 * Defines the closed set of row kinds the available-shifts list can show, each observable so
 * data-binding layouts can bind to it. Text rows hold string resource ids and resolve them only
 * when given a Context, while group and shift rows wrap their row view models. Each subclass
 * compares by value through hand-written equals and hashCode, so two rows built from the same ids
 * or the same wrapped view model count as equal.
 */
package com.dorderio.android.ui.availableshifts

import android.content.Context
import androidx.databinding.BaseObservable
import app.shift.viewmodel.ShiftGroupViewModel2 as ShiftGroupViewModel
import app.shift.viewmodel.ShiftItemViewModel

sealed class ListItem : BaseObservable() {
    class HeaderItem(
        private val textResId: Int,
        val isDividerVisible: Boolean
    ) : ListItem() {
        /**
         * Resolved on each call with the caller's Context, so the item stores no string of its
         * own.
         */
        fun getText(context: Context) = context.getString(textResId)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HeaderItem) return false
            if (textResId != other.textResId) return false
            if (isDividerVisible != other.isDividerVisible) return false
            return true
        }

        override fun hashCode(): Int {
            var result = textResId
            // Combines both fields; for example, id 5 with the divider shown gives 5 * 31 + 1 =
            // 156, and equal items always get equal hashes.
            result = 31 * result + if (isDividerVisible) 1 else 0
            return result
        }

        override fun toString(): String {
            return "HeaderItem(textResId=$textResId, " +
                    "dividerVisible=$isDividerVisible)"
        }
    }

    class SectionItem(private val textResId: Int) : ListItem() {
        fun getText(context: Context) = context.getString(textResId)
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SectionItem) return false
            if (textResId != other.textResId) return false
            return true
        }

        override fun hashCode(): Int {
            return textResId
        }

        override fun toString(): String {
            return "SectionItem(textResId=$textResId)"
        }
    }

    class GroupItem(val data: ShiftGroupViewModel) : ListItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GroupItem) return false
            // Equality delegates to the wrapped view model's equals, so two items match only when
            // their view models do.
            if (data != other.data) return false
            return true
        }

        override fun hashCode(): Int {
            return data.hashCode()
        }

        override fun toString(): String {
            return "GroupItem(data=$data)"
        }
    }

    class FooterItem(private val textResId: Int) : ListItem() {
        fun getText(context: Context) = context.getString(textResId)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FooterItem) return false
            if (textResId != other.textResId) return false
            return true
        }

        override fun hashCode(): Int {
            return textResId
        }

        override fun toString(): String {
            return "FooterItem(textResId=$textResId)"
        }
    }

    /**
     * Title and body ids both take part in equality, so an empty state with the same title but a
     * different body is a different row.
     */
    class EmptyItem(
        private val titleResId: Int,
        private val bodyResId: Int
    ) : ListItem() {
        fun getTitle(context: Context) = context.getString(titleResId)
        fun getBody(context: Context) = context.getString(bodyResId)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EmptyItem) return false
            if (titleResId != other.titleResId) return false
            if (bodyResId != other.bodyResId) return false
            return true
        }

        override fun hashCode(): Int {
            var result = titleResId
            // For example, title id 2 and body id 3 give 2 * 31 + 3 = 65, while swapping them
            // gives 3 * 31 + 2 = 95, so field order matters.
            result = 31 * result + bodyResId
            return result
        }

        override fun toString(): String {
            return "EmptyItem(titleResId=$titleResId, bodyResId=$bodyResId)"
        }
    }

    class ShiftItem(val data: ShiftItemViewModel) : ListItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShiftItem) return false
            // Same rule as GroupItem: two items match only when their wrapped ShiftItemViewModel
            // values are equal.
            if (data != other.data) return false
            return true
        }

        override fun hashCode(): Int {
            return data.hashCode()
        }

        override fun toString(): String {
            return "ShiftItem(data=$data)"
        }
    }
}
