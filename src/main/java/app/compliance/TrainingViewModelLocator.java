package app.compliance;

import app.inject.ComponentMarker;
import app.inject.ReflectiveFactory;

public abstract class TrainingViewModelLocator implements ComponentMarker {
    /**
     * Returns that class name after a non-null check, cast back to String.
     */
    public static String resolveViewModel() {
        return (String) ReflectiveFactory.requireNonNull(TrainingViewModelClass.viewModelClassName());
    }
}
