package app.profile2

import com.dorderio.android.data.remote.response.NotificationsResponse

// The first page replaces the stored list, later pages are appended to it.
internal class NotificationsLoadHandler(private val page: Int, private val repository: MainRepository) : Function1<NotificationsResponse, Unit> { override fun invoke(p0: NotificationsResponse) { if (page == 0) { val notifications = p0.notifications; repository.notificationList = notifications; repository.setLoadingState(false) } else { val notifications = repository.notificationList; notifications.addAll(p0.notifications) } } }
