/*
 * Loads one agency's languages into an observable list of HolderState rows and watches each row
 * for one specific property change. When anything has changed, it saves the whole list before the
 * dialog opens. refreshProfile replaces the list contents with a clear followed by addAll, so
 * observers see a full removal and then a full insertion. openDialog either opens at once or,
 * after edits, sends every row's language to updateLanguages and opens only once that save
 * succeeds. A failed save logs the error and does not open the dialog.
 */
package com.dorderio.android.ui.profile.languages;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.dorderio.android.App;
import com.dorderio.android.data.model.Language;
import com.dorderio.android.data.model.Profile;
import com.dorderio.android.data.remote.response.LanguagesResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.profile.BaseProfileViewModel;

import com.dorderio.android.R;

import analytics.AnalyticsParam;
import api.ApiCallback;
import app.holder.HolderState;

public class LanguagesViewModel extends BaseProfileViewModel {
  private ObservableList<HolderState> items = new ObservableArrayList<>();
  /** Set once a language was switched, so leaving the screen saves the list first. */
  private final ObservableBoolean edited = new ObservableBoolean(false);
  /**
   * Attached to each HolderState built in refreshProfile. Only property id 72 sets edited, and
   * every other id is ignored.
   */
  private Observable.OnPropertyChangedCallback itemChangedCallback = new Observable.OnPropertyChangedCallback() {
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
      // marks the profile as edited when an item property changes
      if (propertyId == 72) {
        edited.set(true);
      }
    }
  };

  public LanguagesViewModel() {
    // If agencyId is -1 when the view model is constructed, refreshProfile returns without making
    // a request.
    refreshProfile();
  }

  @Override
  protected Profile buildProfile(Profile profile) {
    return profile;
  }

  @Override
  protected void refreshProfile() {
    // Without a real agency there is nothing to request, so the loading indicator is not shown
    // either.
    if (agencyId == -1) {
      return;
    }

    showLoading();
    App.getDataManager()
        .getLanguages(agencyId, createObserver(new ApiCallback() {
          public void onLanguagesLoaded(LanguagesResponse languagesResponse) {
            hideLoading();

            // Rows are collected locally first, so the observable list changes in just two
            // notifications, one for clear and one for addAll.
            List<HolderState> localItems = new ArrayList<>();
            for (Language language : languagesResponse.getLanguages()) {
              HolderState holderState = new HolderState(language);
              holderState.addOnPropertyChangedCallback(itemChangedCallback);
              localItems.add(holderState);
            }
            // With 3 old rows and 5 new ones, observers get a removal of 3 and then an insertion
            // of 5 at position 0.
            items.clear();
            items.addAll(localItems);
          }

          @Override
          public void onSuccess(Object response) {
            onLanguagesLoaded((LanguagesResponse) response);
          }

          @Override
          public void onError(Throwable throwable) {
            hideLoading();
            logAndPostError(throwable);
          }
        }));
  }

  public ObservableList<HolderState> getItems() {
    return items;
  }

  @Override
  public void openDialog() {
    if (!edited.get()) {
      super.openDialog();
    } else {
      // Languages are sent in the list's current order, one per row.
      List<Language> languages = new ArrayList<>();
      for (HolderState item : items) {
        languages.add(item.getLanguage());
      }

      showLoading();

      App.getDataManager()
          .updateLanguages(agencyId, languages, createObserver(new ApiCallback() {
                public void onLanguagesSaved(LanguagesResponse aVoid) {
                  hideLoading();
                  // Calls the base openDialog rather than this override, so a successful save does
                  // not start a second save while edited is still true.
                  LanguagesViewModel.super.openDialog();
                }

                @Override
                public void onSuccess(Object response) {
                  onLanguagesSaved((LanguagesResponse) response);
                }

                @Override
                public void onError(Throwable throwable) {
                  // On failure the dialog stays closed. edited stays true, so the next openDialog
                  // call tries the save again.
                  hideLoading();
                  logAndPostError(throwable);
                }
              }
          ));

      // The edit event is tracked as soon as the save request is started, whether or not it later
      // succeeds.
      Map<Integer, AnalyticsParam> dataMap = new HashMap<>();
      dataMap.put(R.string.event_param_category, new AnalyticsParam.AnalyticsResProperty(R.string.event_param_category_agency_profile));
      dataMap.put(R.string.event_param_field, new AnalyticsParam.AnalyticsResProperty(R.string.event_param_field_languages));

      trackEvent(R.string.event_edit, dataMap);
    }
  }
}
