/*
 * Holds string constants for label names; comparing against them with == is case-sensitive.
 */
package com.dorderio.android.data.model

object LabelName {
    const val LABEL_DOGS = "Dogs"
    const val LABEL_CATS = "Cats"
    const val LABEL_SMOKERS = "Smokers"
    const val LABEL_PETS = "Pets"
}
