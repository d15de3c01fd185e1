/*
 * Shows the preferences screen: an agency spinner and a RecyclerView of consideration items, both
 * fed by PreferencesViewModel. onViewCreated wires up the adapters, a form callback that rebuilds
 * the items, the agencies list callback that keeps the spinner in sync, and swipe refresh;
 * onDestroyView unregisters the list callback. Event bus subscribers move agency, profile and
 * preference events onto the UI thread before calling the view model. When shown with no agency
 * chosen, it opens the spinner after a delay, and when it becomes visible it logs a preferences
 * analytics event.
 */
package app.preferences;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;
import analytics.AnalyticsProvider;

import app.binding.PreferencesBinding;

import com.dorderio.android.data.event.AgencyProfileUpdatedEvent;
import com.dorderio.android.data.event.PreferencesChangedEvent;
import com.dorderio.android.data.event.ProfileUpdatedEvent;
import com.dorderio.android.data.remote.base.ErrorResponse;
import com.dorderio.android.ui.landing.prefs.PreferencesViewModel;

import org.greenrobot.eventbus.Subscribe;
import ui.base.ObservableLifecycle;

import java.util.HashMap;
import java.util.Map;

import com.dorderio.android.R;

public class PreferencesFragment extends HiltFragment<PreferencesViewModel, PreferencesBinding> implements AdapterView.OnItemSelectedListener {

    PreferencesViewModel viewModel;
    ArrayAdapter spinnerAdapter;
    ConsiderationAdapter adapter;
    /**
     * False until the spinner's first onItemSelected call, which comes from its initial selection;
     * that call is ignored so only later picks reach selectAgency.
     */
    private boolean selectionReady;

    /**
     * Opens the agency spinner's dropdown by simulating a click on it.
     */
    private void triggerRefresh() {
        getBinding().spinner.performClick();
    }

    @Override
    public int getVariableId() {
        return 299;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_preferences;
    }

    @Override
    protected void showError(ErrorResponse error) {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void showProgress(boolean loading) {
        super.showProgress(loading);
        // Only clears the swipe indicator when loading ends, so the value passed here is always
        // false.
        if (!loading) {
            getBinding().refreshLayout.setRefreshing(loading);
        }
    }

    @Override
    public void onVisibleToUser(boolean visible) {
        // With no agency chosen (id zero or less), the spinner click is posted on the main looper
        // with a 300 ms delay.
        if (visible && viewModel != null && viewModel.getAgencyId() <= 0) {
            new Handler(Looper.getMainLooper()).postDelayed(this::triggerRefresh, 300L);
        }
        if (visible && getHostActivity() != null) {
            // Source and type both carry the preferences value, and the event goes to two
            // analytics providers.
            Map<Integer, AnalyticsParam> params = new HashMap<>();
            params.put(R.string.analytics_param_source,
                    new AnalyticsParam
                            .AnalyticsResProperty(R.string.analytics_value_preferences));
            params.put(R.string.analytics_param_type,
                    new AnalyticsParam
                            .AnalyticsResProperty(R.string.analytics_value_preferences));
            getHostActivity().trackAnalyticsEvent(new AnalyticsEvent(
                    R.string.analytics_event_preferences,
                    params, CollectionsUtil.listOf(
                    AnalyticsProvider.SELDEVEL,
                    AnalyticsProvider.MIXPANEL)));
        }
    }

    @Override
    public PreferencesViewModel createViewModel() {
        // Created lazily and cached, so every call after the first returns the same instance.
        return viewModel == null ? (viewModel = new ViewModelProvider(this).get(PreferencesViewModel.class)) : viewModel;
    }

    @Subscribe
    public void onAgencyProfileUpdated(AgencyProfileUpdatedEvent event) {
        // Event bus handlers may run off the main thread, so each one posts its view model call to
        // the UI thread, and skips it when the fragment has no activity.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewModel.onAgencyRefreshed(event.getAgencyId());
                }
            });
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (selectionReady) {
            viewModel.selectAgency(position);
        }
        selectionReady = true;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Subscribe
    public void onPreferencesChanged(PreferencesChangedEvent event) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewModel.resetForm();
                }
            });
        }
    }

    @Subscribe
    public void onProfileUpdated(ProfileUpdatedEvent event) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    viewModel.refreshAgencies();
                }
            });
        }
    }

    /**
     * Every callback notifies the spinner adapter.
     */
    private final ObservableList.OnListChangedCallback<ObservableArrayList> observableListCallback =
            new ObservableList.OnListChangedCallback<ObservableArrayList>() {
        @Override
        public void onChanged(ObservableArrayList agencies) {
            spinnerAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableArrayList agencies,
                      int start, int count) {
            spinnerAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(ObservableArrayList agencies,
                      int start, int count) {
            spinnerAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(ObservableArrayList agencies,
                      int from, int to, int count) {
            spinnerAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(ObservableArrayList agencies,
                      int start, int count) {
            spinnerAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before the form callback below, which reads this field when the whole form
        // changes.
        adapter = new ConsiderationAdapter(getActivity(), viewModel, viewModel
                .getPreferencesForm());
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.setAdapter(adapter);
        // Registered through ObservableLifecycle so that it is removed when the view lifecycle is
        // destroyed.
        ObservableLifecycle.addCallbackUntilDestroyed(viewModel.getPreferencesForm(), getViewLifecycleOwner(), new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable o, int i) {
                // Id 0 means every property of the form changed, so the item list is rebuilt from
                // the current considerations and custom fields.
                if (i == 0) {
                    if (adapter != null) {
                        adapter.updateItems(
                                viewModel.getPreferencesForm().getConsiderations(),
                                viewModel.getPreferencesForm().getCustomFields(),
                                viewModel.getFormChangeCallback());
                    }
                }
            }
        });
        // The adapter wraps the view model's agencies list itself, so changes to that list must be
        // followed by notifyDataSetChanged, which observableListCallback does.
        spinnerAdapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item, viewModel.getAgencies());
        getBinding().spinner.setAdapter(spinnerAdapter);
        getBinding().spinner.setOnItemSelectedListener(this);
        // Removed again in onDestroyView so the list does not keep notifying an adapter bound to a
        // destroyed view.
        viewModel.getAgencies().addOnListChangedCallback(observableListCallback);
        getBinding().refreshLayout.setColorSchemeResources(R.color.refresh_progress);
        getBinding().refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                viewModel.onActive();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super, so the callback is gone before the view is torn down.
        viewModel.getAgencies().removeOnListChangedCallback(observableListCallback);
        super.onDestroyView();
    }
}
