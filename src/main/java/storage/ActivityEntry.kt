package storage

import java.util.Date
import java.util.UUID

/**
 * One row of the SDK database's ActivityStorage table: an activity (the JSON of an
 * ActivityRequest) not yet taken by the server. Columns: requestId = id, accountId = appId,
 * userId, data = activity, userSignature, created = createdAt (epoch ms).
 */
data class ActivityEntry(
    val id: UUID,
    val userId: String,
    val appId: String,
    val activity: String,
    val createdAt: Date,
    val userSignature: String? = null,
)
