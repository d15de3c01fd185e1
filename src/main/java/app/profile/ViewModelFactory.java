/*
 * Creates the profile screens' view models, one method per type, each calling that type's
 * no-argument constructor. Every call returns a new instance and nothing is cached, so a caller
 * that needs one shared instance has to keep it itself. The factory holds no state, so a single
 * instance can serve all the provider classes that call it and wrap its results in Dagger's
 * non-null check. To add a view model, add a creation method here and a matching provider that
 * calls it.
 */
package app.profile;

import com.dorderio.android.ui.profile.ProfileViewModel;
import com.dorderio.android.ui.profile.agency.AgencyViewModel;
import com.dorderio.android.ui.profile.avatar.ImageCropViewModel;
import com.dorderio.android.ui.profile.compliance.TrainingViewModel;
import com.dorderio.android.ui.profile.compliance.exclusions.ExclusionsViewModel;
import com.dorderio.android.ui.profile.compliance.list.ComplianceListViewModel;
import com.dorderio.android.ui.profile.compliance.training.TrainingCertificationViewModel;
import com.dorderio.android.ui.profile.compliance.training.TrainingDetailViewModel;
import com.dorderio.android.ui.profile.languages.LanguagesViewModel;
import com.dorderio.android.ui.profile.name.NameViewModel;
import com.dorderio.android.ui.profile.phone.PhoneViewModel;

/**
 * Has no fields, so calls to its methods do not affect one another.
 */
public final class ViewModelFactory {
    public final AgencyViewModel createAgencyViewModel() {
        return new AgencyViewModel();
    }

    public final ComplianceListViewModel createComplianceListViewModel() {
        return new ComplianceListViewModel();
    }

    public final ExclusionsViewModel createExclusionsViewModel() {
        return new ExclusionsViewModel();
    }

    public final ImageCropViewModel createImageCropViewModel() {
        return new ImageCropViewModel();
    }

    public final LanguagesViewModel createLanguagesViewModel() {
        return new LanguagesViewModel();
    }

    public final NameViewModel createNameViewModel() {
        return new NameViewModel();
    }

    public final PhoneViewModel createPhoneViewModel() {
        return new PhoneViewModel();
    }

    public final ProfileViewModel createProfileViewModel() {
        return new ProfileViewModel();
    }

    public final TrainingCertificationViewModel createTrainingCertificationViewModel() {
        return new TrainingCertificationViewModel();
    }

    public final TrainingDetailViewModel createTrainingDetailViewModel() {
        return new TrainingDetailViewModel();
    }

    public final TrainingViewModel createTrainingViewModel() {
        return new TrainingViewModel();
    }
}
