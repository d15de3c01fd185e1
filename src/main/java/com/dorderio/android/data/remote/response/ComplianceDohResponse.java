/*
 * Response type that adds nothing to DohInfo, so it has exactly the fields and methods of that
 * class.
 */
package com.dorderio.android.data.remote.response;

import com.dorderio.android.data.model.DohInfo;

public class ComplianceDohResponse extends DohInfo {
}
