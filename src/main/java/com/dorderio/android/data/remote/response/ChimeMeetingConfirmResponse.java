/*
 * Response type with no fields or methods, so no data is read from it.
 */
package com.dorderio.android.data.remote.response;

public class ChimeMeetingConfirmResponse {
}
