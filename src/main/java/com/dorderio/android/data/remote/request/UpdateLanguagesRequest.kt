/*
 * Request body that wraps the list of languages to update.
 */
package com.dorderio.android.data.remote.request

import com.dorderio.android.data.model.Language

data class UpdateLanguagesRequest(val languages: List<Language>)
