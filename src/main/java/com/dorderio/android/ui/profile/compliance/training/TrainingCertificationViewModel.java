/*
 * Builds certification rows from the compliance data already held by the data manager; there is no
 * network call. The constructor formats the modified date, sorts the certifications with
 * HistorySorter and wraps each one in a DetailViewModel. The eligibility flag is computed first
 * with the default agency id, and again whenever setAgencyId changes it.
 */
package com.dorderio.android.ui.profile.compliance.training;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import ui.base.BaseViewModel;

import com.dorderio.android.App;
import com.dorderio.android.data.model.Certification;
import com.dorderio.android.data.model.DohInfo;

import detail.DetailViewModel;

import app.util.DateTimeUtils;
import app.util.HistorySorter;

public class TrainingCertificationViewModel extends BaseViewModel {
	/**
	 * -1 until setAgencyId is called. The first eligibility check in the constructor uses this
	 * value.
	 */
	private int agencyId = -1;
	private ObservableList items = new ObservableArrayList();
	private ObservableField lastUpdated = new ObservableField();
	private ObservableBoolean isEligible = new ObservableBoolean();

	public TrainingCertificationViewModel() {
		// prepare data
		DohInfo data = App.requireDataManager().getCompliance().dohInfo;
		lastUpdated.set(DateTimeUtils.formatDateLong(data.getModified()));

		HistorySorter.sortCertifications(data.getCertifications());
		for (Certification c : data.getCertifications()) {
			// Inserting each row at index 0 reverses the sorted order. For example, a sorted [A,
			// B, C] produces rows [C, B, A].
			items.add(0, new DetailViewModel(c));
		}

		updateEligibility();
	}

	private void updateEligibility() {
	    // Asks whether the block keyed "doh" counts toward eligibility for the current agencyId.
	    isEligible.set(App.requireDataManager().getCompliance().isBlockIncludedInEligibility(agencyId, "doh"));
    }

	public ObservableList getItems() {
		return items;
	}

	public ObservableBoolean getIsEligible() {
		return isEligible;
	}

	public ObservableField getLastUpdated() {
		return lastUpdated;
	}

	public void setAgencyId(int agencyId) {
		this.agencyId = agencyId;
		updateEligibility();
	}
}
