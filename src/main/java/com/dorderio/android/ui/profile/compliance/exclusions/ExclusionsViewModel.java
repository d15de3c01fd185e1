/*
 * Fetches the user's compliance exclusions as soon as the model is constructed and exposes them as
 * observable state for data binding: a list of ExclusionItemViewModel rows, a flag for an empty
 * result, and the formatted newest modification date. Both the success and the error paths of the
 * callback hide the loading indicator that loadExclusions shows.
 */
package com.dorderio.android.ui.profile.compliance.exclusions;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import ui.base.BaseViewModel;

import com.dorderio.android.App;
import com.dorderio.android.data.model.Exclusion;
import com.dorderio.android.data.remote.response.ComplianceExclusionsResponse;

import app.exclusion.ExclusionItemViewModel;

import org.joda.time.DateTime;

import api.ApiCallback;
import app.util.DateTimeUtils;

public class ExclusionsViewModel extends BaseViewModel {
	private ObservableField lastUpdated = new ObservableField();
	private ObservableBoolean isEmpty = new ObservableBoolean();
	private ObservableList items = new ObservableArrayList();

	public ExclusionsViewModel() {
		loadExclusions();
	}

	private void loadExclusions(){
		showLoading();
		App.requireDataManager().fetchExclusions(new ApiCallback() {

			@Override
			public void onSuccess(Object data) {
				handleResponse((ComplianceExclusionsResponse) data);

			}

			public void handleResponse(ComplianceExclusionsResponse response){
				hideLoading();
				isEmpty.set(!response.hasExclusions());

				// Cleared before refilling so the list holds only this response's rows.
				items.clear();
				DateTime latest = null;
				for (Exclusion e : response.getExclusions()) {
					items.add(new ExclusionItemViewModel(e));

					// Keeps the latest non-null modified time. For example, day 3, none, day 9
					// leaves latest at day 9. If every time is null, latest stays null and
					// lastUpdated is set to null.
					if (e.getModified() != null && (latest == null || e.getModified().isAfter(latest))) {
						latest = e.getModified();
					}
				}

				lastUpdated.set(latest != null ? DateTimeUtils.formatDateLong(latest) : null);
			}

			@Override
			public void onError(Throwable e) {
				hideLoading();
				logAndPostError(e);
			}
		});
	}

	public ObservableList getItems() {
		return items;
	}

	public ObservableBoolean getIsEmpty() {
		return isEmpty;
	}

	public ObservableField getLastUpdated() {
		return lastUpdated;
	}
}
