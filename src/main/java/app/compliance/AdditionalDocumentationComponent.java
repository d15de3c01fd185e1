/*
 * Declares a member-injection method that fills the dependencies of an
 * AdditionalDocumentationActivity.
 */
package app.compliance;

import com.dorderio.android.ui.profile.compliance.AdditionalDocumentationActivity;

public interface AdditionalDocumentationComponent {
    void inject(AdditionalDocumentationActivity activity);
}
