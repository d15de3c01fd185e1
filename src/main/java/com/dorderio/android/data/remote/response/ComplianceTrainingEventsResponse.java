/*
 * Response type that adds nothing to TrainingData, so it inherits that class's event list, which
 * starts empty.
 */
package com.dorderio.android.data.remote.response;

import com.dorderio.android.data.model.TrainingData;

public class ComplianceTrainingEventsResponse extends TrainingData {
}
