/*
 * Returns the training view model class name from TrainingViewModelClass, passed through a
 * non-null check that throws if the name were null.
 */
package app.compliance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TrainingViewModelLocator implements Factory {
    public static String resolveViewModel() {
        return (String) Preconditions.checkNotNull(TrainingViewModelClass.viewModelClassName());
    }
}
