/*
 * Each constant's chatPropertyValue is the string used as the key, so renaming a constant does not
 * change what is sent, but changing its value does.
 */
package com.hubspot.mobilesdk.metadata

/**
 * Keys of the device values sent with a chat's metadata.
 */
enum class ChatPropertyKey(val chatPropertyValue: String) {
    DeviceModel("device_model"),
    OperatingSystemVersion("os_version"),
    ScreenResolution("screen_resolution"),
    ScreenSize("screen_size"),
    DeviceOrientation("device_orientation"),
    AppVersion("app_version"),
    BatteryLevel("battery_level"),
    Platform("platform"),
    PushToken("push_token")
}
