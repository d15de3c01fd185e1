/*
 * Chains data-manager requests so that each step starts only after the previous one succeeds. The
 * first request takes an agency id, the second takes no arguments, and the third runs once for
 * each compliance-supported agency in the view's common profile. Each callback casts its untyped
 * result to the expected response type before passing it on. The error callbacks start nothing, so
 * a failure ends the chain at that step.
 */
package app.compliance;

import com.dorderio.android.App;
import com.dorderio.android.data.model.Agency;
import com.dorderio.android.data.remote.response.ComplianceBlocksResponse;
import com.dorderio.android.data.remote.response.ComplianceExclusionsResponse;
import com.dorderio.android.data.remote.response.ComplianceResponse;

import api.ApiCallback;
import app.profile2.ProfileView;

public abstract class ComplianceLoader {

    /**
     * Entry to the last step, reached from the exclusions success callback.
     */
    static void startAgencyLoad(final ProfileView profile) {
        loadAgencyBlocks(profile);
    }

    static void startExclusionsLoad(final ProfileView profile) {
        loadExclusions(profile);
    }

    private static void loadAgencyBlocks(ProfileView profile) {
        // A missing common profile or an empty agency list means no requests are sent.
        if (profile.getCommonProfile() != null && !profile.getCommonProfile().getAgencies().isEmpty()) {
            for (Agency agency : profile.getCommonProfile().getAgencies()) {
                // Agencies without compliance support are skipped: with three agencies of which
                // one is supported, only one request goes out.
                if (agency.isComplianceSupported()) {
                    App.requireDataManager().deleteShift(agency.getId(), new ApiCallback() {
                        @Override
                        public void onSuccess(Object result) {
                            // The cast throws ClassCastException if the data manager delivers a
                            // different type.
                            onBlocksLoaded((ComplianceBlocksResponse) result);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                        }

                        public void onBlocksLoaded(ComplianceBlocksResponse result) {
                        }
                    });
                }
            }
        }
    }

    private static void loadExclusions(ProfileView profile) {
        App.requireDataManager().fetchTimesheet(new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                onExclusionsLoaded((ComplianceExclusionsResponse) result);
            }

            @Override
            public void onError(Throwable throwable) {
            }

            public void onExclusionsLoaded(ComplianceExclusionsResponse response) {
                startAgencyLoad(profile);
            }
        });
    }

    // loads compliance, then exclusions, then the blocks of each supported agency
    public static void loadCompliance(int agencyId, ProfileView view) {
        App.requireDataManager().fetchShiftDetail(agencyId, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                onComplianceLoaded((ComplianceResponse) result);
            }

            @Override
            public void onError(Throwable throwable) {
            }

            public void onComplianceLoaded(ComplianceResponse response) {
                // The same view is handed down, so the agency step reads the common profile as it
                // is after the first two responses arrive, not as it was when loadCompliance was
                // called.
                startExclusionsLoad(view);
            }
        });
    }
}
