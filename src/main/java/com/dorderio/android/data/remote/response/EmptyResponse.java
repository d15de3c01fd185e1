/*
 * Response type with no fields or methods, used as a reply type that carries no data.
 */
package com.dorderio.android.data.remote.response;

public class EmptyResponse {
}
