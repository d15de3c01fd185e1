/*
 * Response type that adds nothing to ExclusionsData, so it has exactly the fields and methods of
 * that class.
 */
package com.dorderio.android.data.remote.response;

import com.dorderio.android.data.model.ExclusionsData;

public class ComplianceExclusionsResponse extends ExclusionsData {
}
