package com.dorderio.android.data.model

import com.dorderio.android.R.string as Strings

/**
 * List of available relation types.
 */
enum class RelationType(val data: String, val title: Int) {
    PARENT("parent", Strings.relation_parent),
    SIBLING("sibling", Strings.relation_sibling),
    CHILD("child", Strings.relation_child),
    SPOUSE("spouse", Strings.relation_spouse),
    OTHER("other", Strings.relation_other);

    companion object {

        /**
         * @data: string representation of the relation type
         * @return: corresponding relation type to string representation, or null.
         */
        fun find(data: String?): RelationType? {
            // Null input returns null without scanning the constants.
            data ?: return null

            // Exact, case-sensitive match on data; unknown strings return null too.
            return values().find {
                it.data == data
            }
        }
    }
}
