/*
 * Carries no data; only its type tells receivers what happened.
 */
package com.dorderio.android.data.event

class ChimeGoToLatestChatMessageEvent {
}
