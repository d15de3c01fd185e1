// Stand-in for androidx data binding's runtime (databinding-runtime), which is not served here.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of the generated binding classes: finds the bound views of an inflated layout by their
 * tags ("layout/NAME_0" on the root, "binding_N" on bound views) and ids, watches the observables
 * that the bindings read, and runs executeBindings on the main thread when one of them changes.
 */
public abstract class ViewDataBinding extends BaseObservable {
    private static final String BINDING_TAG_PREFIX = "binding_";
    /**
     * The binding of a root is kept in this static weak map keyed by view; the library stores it
     * on the view itself, as a tag under its own id.
     */
    private static final Map<View, ViewDataBinding> ROOT_BINDINGS = new WeakHashMap<>();
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final Registration[] mLocalFieldObservers;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
                mSelfRequestedPasses = mNextPassSelfRequested ? mSelfRequestedPasses + 1 : 0;
                mNextPassSelfRequested = false;
            }
            // Runs whether or not the root is attached to a window; the library puts off a posted
            // rebind until the root is attached again.
            executePendingBindings();
        }
    };
    private boolean mPendingRebind;
    private boolean mFrameRebindPending;
    /** How many passes in a row were requested by this binding's own previous pass, and whether the posted one is. */
    private int mSelfRequestedPasses;
    private boolean mNextPassSelfRequested;
    private static final int SELF_REQUESTED_PASSES_AT_ONCE = 8;
    private final Runnable mFrameRebindRunnable = () -> {
        synchronized (ViewDataBinding.this) {
            mFrameRebindPending = false;
            mSelfRequestedPasses++;
        }
        executePendingBindings();
    };
    /** The time of a display frame, after which the runtime's Choreographer runs a rebind. */
    private static final long FRAME_MILLIS = 16;
    private boolean mIsExecutingPendingBindings;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private LifecycleEventObserver mStartObserver;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
        mLocalFieldObservers = new Registration[localFieldCount];
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // A component of another type throws ClassCastException here; the library checks it first
        // and throws IllegalArgumentException.
        this((DataBindingComponent) bindingComponent, root, localFieldCount);
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Registers this binding as the one of its root view, for DataBindingUtil.getBinding. */
    protected void setRootTag(View view) {
        synchronized (ROOT_BINDINGS) {
            ROOT_BINDINGS.put(view, this);
        }
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            setRootTag(view);
        }
    }

    static ViewDataBinding getBinding(View view) {
        synchronized (ROOT_BINDINGS) {
            return view == null ? null : ROOT_BINDINGS.get(view);
        }
    }

    /**
     * Binds LiveData variables only while the owner is started; without an owner they are read
     * but not observed.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mStartObserver != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mStartObserver);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mStartObserver == null) {
                mStartObserver = (source, event) -> {
                    if (event == Lifecycle.Event.ON_START) {
                        executePendingBindings();
                    }
                };
            }
            lifecycleOwner.getLifecycle().addObserver(mStartObserver);
        }
        for (Registration registration : mLocalFieldObservers) {
            if (registration != null) {
                registration.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Schedules executeBindings on the main thread, once, whatever the number of changes. A binding
     * whose passes keep requesting the next one (a getter it reads refills a list it watches) is
     * rebound a few times at once, then once a frame, as the runtime binds on Choreographer frames:
     * posted to the same looper pass each time, it would be rebound without end before the looper
     * yields.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            if (mIsExecutingPendingBindings && mSelfRequestedPasses >= SELF_REQUESTED_PASSES_AT_ONCE) {
                if (!mFrameRebindPending) {
                    mFrameRebindPending = true;
                    UI_HANDLER.postDelayed(mFrameRebindRunnable, FRAME_MILLIS);
                }
                return;
            }
            mPendingRebind = true;
            mNextPassSelfRequested = mIsExecutingPendingBindings;
        }
        UI_HANDLER.post(mRebindRunnable);
    }

    /** Runs the pending bindings now; call it on the main thread. */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            // No rebind callbacks are asked before this pass; the library lets registered
            // OnRebindCallbacks halt it.
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Runs an included binding's pending bindings as part of its parent's pass. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) {
            other.executeBindingsInternal();
        }
    }

    /** Makes an included binding hand its rebind requests to this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    // Registration of the observables that bindings read. Each local field has at most one
    // registration; registering another object replaces it, registering null drops it.

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, PropertyRegistration::new);
    }

    protected boolean updateRegistration(int localFieldId, ObservableList<?> observable) {
        return updateRegistration(localFieldId, observable, ListRegistration::new);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        // A LiveData that already holds a value and is observed while its owner is started reports
        // that value during this call, which reaches onFieldChange and may request a rebind; the
        // library ignores field changes while it registers a LiveData.
        return updateRegistration(localFieldId, observable, LiveDataRegistration::new);
    }

    private interface RegistrationFactory {
        Registration create(ViewDataBinding binding, int localFieldId);
    }

    private boolean updateRegistration(int localFieldId, Object observable, RegistrationFactory factory) {
        Registration current = mLocalFieldObservers[localFieldId];
        if (observable == null) {
            if (current == null) {
                return false;
            }
            current.setTarget(null);
            return true;
        }
        if (current != null && current.target == observable) {
            return false;
        }
        if (current == null) {
            current = factory.create(this, localFieldId);
            mLocalFieldObservers[localFieldId] = current;
            current.setLifecycleOwner(mLifecycleOwner);
        }
        current.setTarget(observable);
        return true;
    }

    private abstract static class Registration {
        /**
         * The registration and its callback hold the binding strongly, so a watched observable
         * keeps the binding alive; the library's listeners reach the binding through a weak
         * reference.
         */
        final ViewDataBinding binding;
        final int localFieldId;
        Object target;

        Registration(ViewDataBinding binding, int localFieldId) {
            this.binding = binding;
            this.localFieldId = localFieldId;
        }

        void setTarget(Object newTarget) {
            if (target != null) {
                removeListener(target);
            }
            target = newTarget;
            if (newTarget != null) {
                addListener(newTarget);
            }
        }

        void setLifecycleOwner(LifecycleOwner owner) {
        }

        void changed(int fieldId) {
            binding.handleFieldChange(localFieldId, target, fieldId);
        }

        abstract void addListener(Object target);

        abstract void removeListener(Object target);
    }

    private static final class PropertyRegistration extends Registration {
        private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (sender == target) {
                    changed(propertyId);
                }
            }
        };

        PropertyRegistration(ViewDataBinding binding, int localFieldId) {
            super(binding, localFieldId);
        }

        @Override
        void addListener(Object target) {
            ((Observable) target).addOnPropertyChangedCallback(callback);
        }

        @Override
        void removeListener(Object target) {
            ((Observable) target).removeOnPropertyChangedCallback(callback);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class ListRegistration extends Registration {
        private final ObservableList.OnListChangedCallback callback = new ObservableList.OnListChangedCallback() {
            @Override
            public void onChanged(ObservableList sender) {
                changed(0);
            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int start, int count) {
                changed(0);
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int start, int count) {
                changed(0);
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
                changed(0);
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int start, int count) {
                changed(0);
            }
        };

        ListRegistration(ViewDataBinding binding, int localFieldId) {
            super(binding, localFieldId);
        }

        @Override
        void addListener(Object target) {
            ((ObservableList) target).addOnListChangedCallback(callback);
        }

        @Override
        void removeListener(Object target) {
            ((ObservableList) target).removeOnListChangedCallback(callback);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static final class LiveDataRegistration extends Registration {
        private final Observer observer = value -> changed(0);
        private LifecycleOwner owner;

        LiveDataRegistration(ViewDataBinding binding, int localFieldId) {
            super(binding, localFieldId);
        }

        @Override
        void setLifecycleOwner(LifecycleOwner newOwner) {
            if (owner == newOwner) {
                return;
            }
            if (target != null) {
                removeListener(target);
            }
            owner = newOwner;
            if (target != null) {
                addListener(target);
            }
        }

        @Override
        void addListener(Object target) {
            if (owner != null) {
                ((LiveData) target).observe(owner, observer);
            }
        }

        @Override
        void removeListener(Object target) {
            ((LiveData) target).removeObserver(observer);
        }
    }

    // Helpers called from the generated executeBindings.

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        // Context.getColor exists only from API 23 on; the library falls back to
        // Resources.getColor on older versions.
        return view.getContext().getColor(resourceId);
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    // Finding the bound views.

    /** Where the layouts included with a binding go: per parent binding index. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /**
     * Walks the view tree under root and returns the bound views at their binding index: the root
     * (tag "layout/NAME_N" gives index N), views tagged "binding_N", views whose id is a key of
     * viewsWithIds, and, for a parent listed in includes, the binding of each included layout.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            index = trailingNumber(tag);
            // A root tag with no number after its last underscore binds the root at index 0 here;
            // the library leaves such a root unbound.
            if (index < 0) {
                index = 0;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = parseInt(tag, BINDING_TAG_PREFIX.length());
        } else if (view.getId() != View.NO_ID && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedNames = index >= 0 && includes != null && index < includes.layouts.length
                ? includes.layouts[index] : null;
        boolean[] used = includedNames == null ? null : new boolean[includedNames.length];
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int slot = includedNames == null ? -1 : includedSlot(child, includedNames, used);
            if (slot >= 0) {
                used[slot] = true;
                // Each child that names an include is bound on its own, to the first unused slot
                // of that name. The library matches only tags ending in _0, in include order, and
                // binds the consecutive root views of a merge layout together.
                bindings[includes.indexes[index][slot]] =
                        DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][slot]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The first unused include slot whose layout name the child's root tag names, or -1. */
    private static int includedSlot(View child, String[] names, boolean[] used) {
        if (!(child.getTag() instanceof String)) {
            return -1;
        }
        String tag = (String) child.getTag();
        int slash = tag.indexOf('/');
        int underscore = tag.lastIndexOf('_');
        if (!tag.startsWith("layout") || slash < 0 || underscore <= slash) {
            return -1;
        }
        String name = tag.substring(slash + 1, underscore);
        for (int k = 0; k < names.length; k++) {
            if (!used[k] && name.equals(names[k])) {
                return k;
            }
        }
        return -1;
    }

    private static int trailingNumber(String tag) {
        int underscore = tag.lastIndexOf('_');
        return underscore < 0 ? -1 : parseInt(tag, underscore + 1);
    }

    private static int parseInt(String text, int start) {
        if (start >= text.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }
}
