package com.dorderio.android.data.remote.response

import com.dorderio.android.data.model.Conversation

/**
 * The user's conversations, latest first.
 */
class ConversationsResponse(val conversations: List<Conversation> = ArrayList())
