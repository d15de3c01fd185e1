/*
 * Response that wraps a language list, which is empty rather than null by default.
 */
package com.dorderio.android.data.remote.response

import com.dorderio.android.data.model.Language

class LanguagesResponse(val languages: List<Language> = ArrayList())
