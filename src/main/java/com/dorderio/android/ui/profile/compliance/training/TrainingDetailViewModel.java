/*
 * Fills observable fields for one compliance block that the data manager already holds, found by
 * agency and block id. loadBlock copies the block's name, completion flag and description. It also
 * derives a status line, a localized expiration-period label and a formatted expiration date.
 * Nothing is set when the lookup returns null, so the fields keep their previous values, which
 * start empty.
 */
package com.dorderio.android.ui.profile.compliance.training;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import ui.base.BaseViewModel;

import com.dorderio.android.App;
import com.dorderio.android.data.model.ComplianceBlock;
import com.dorderio.android.data.model.ComplianceBlockField;

import java.util.Iterator;

import org.joda.time.DateTime;

import com.dorderio.android.R;

import app.util.DateTimeUtils;

public class TrainingDetailViewModel extends BaseViewModel {
	private ObservableField blockName = new ObservableField();
	private ObservableBoolean isCompleted = new ObservableBoolean();

	private ObservableField statusText = new ObservableField();
	private ObservableField description = new ObservableField();
	private ObservableField expirationLabel = new ObservableField();
	private ObservableField expirationDate = new ObservableField();

	/**
	 * Must be called with the ids before the fields hold data; the model loads nothing on its own.
	 */
	public void loadBlock(int agencyId, int blockId) {
		ComplianceBlock block = App.requireDataManager().getCompliance().getBlockById(agencyId, blockId);
		if (block != null) {
			blockName.set(block.name);
			isCompleted.set(block.isCompleted);

			statusText.set(formatStatus(block));
			description.set(block.description);
			expirationLabel.set(formatExpirationPeriod(block.expirationPeriod));
			expirationDate.set(DateTimeUtils.formatDateLong(block.expirationDate));
		}
	}

	private String formatExpirationPeriod(String exp) {
		// 0 marks "no match": Android resource ids are never 0. Any unlisted period value, as well
		// as null, therefore falls through to a null label.
		int textId = 0;
		if (exp != null) {
			switch (exp) {
				case "yearly":
					textId = R.string.expiration_yearly;
					break;
				case "two_years":
					textId = R.string.expiration_two_years;
					break;
				case "monthly":
					textId = R.string.expiration_monthly;
					break;
				case "half_yearly":
					textId = R.string.expiration_half_yearly;
					break;
				case "one_time":
					textId = R.string.expiration_one_time;
					break;
			}
		}

		return textId != 0 ? App.getAppContext().getString(textId) : null;
	}

	/**
	 * Chooses between three results: completed, optionally with a date; expired, with the
	 * expiration date filled into status_expired; or not completed. A block that is both completed
	 * and expired shows as completed, because isCompleted is checked first.
	 */
	private String formatStatus(ComplianceBlock block) {
		String status;
		if (block.isCompleted) {
			// The completion date is taken from the first field
			DateTime completedDate = null;
			// Only the first field is consulted. With no fields, or a null date on the first one,
			// the status is the bare completed text. Otherwise the status is the completed text, a
			// hyphen and the long-formatted date.
			Iterator<ComplianceBlockField> blockFields = block.fields.iterator();
			if (blockFields.hasNext()) {
				completedDate = blockFields.next().completedDate();
			}
			if (completedDate == null) {
				status = App.getAppContext().getString(R.string.status_completed);
			} else {
				status = App.getAppContext().getString(R.string.status_completed) +
						" - " +
						DateTimeUtils.formatDateLong(completedDate);
			}
		} else {
			if (block.hasExpired) {
				// The expiration date is passed as a format argument to status_expired, not
				// appended as in the completed case.
				status = App.getAppContext().getString(R.string.status_expired, DateTimeUtils.formatDateLong(block.expirationDate));
			} else {
				status = App.getAppContext().getString(R.string.status_not_completed);
			}
		}
		return status;
	}

	public ObservableBoolean getIsCompleted() {
		return isCompleted;
	}

	public ObservableField getDescription() {
		return description;
	}

	public ObservableField getExpirationDate() {
		return expirationDate;
	}

	public ObservableField getExpirationLabel() {
		return expirationLabel;
	}

	public ObservableField getStatusText() {
		return statusText;
	}

	public ObservableField getBlockName() {
		return blockName;
	}
}
