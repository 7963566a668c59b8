/*
 * Keeps the fragment_activity views in step with an ActivityFragmentModel and an
 * ActivityFragmentViewModel, and routes the toggle clicks and the swipe refresh back to the view
 * model. Each setter records its variable as a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, reads both variables, and
 * writes only the views tied to the dirty bits. The listeners are built once in the constructor
 * and attached on the first pass. Each callback reads mViewModel at the moment of the event and
 * does nothing when it is null.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlatix.storagesmartentry.R;
import com.ixlatix.storagesmartentry.generated.callback.OnClickListener;
import com.ixlatix.storagesmartentry.generated.callback.OnRefreshListener;

public class FragmentActivityBindingImpl extends FragmentActivityBinding implements OnClickListener.Listener, OnRefreshListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no extra id-only views for mapBindings
     * to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit set of pending work: 0x1 means the model changed, 0x2 the view model changed, and 0x4
     * asks for a full refresh that also attaches the listeners. It starts at -1, so every bit is
     * set until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    /**
     * The listener objects carry source ids: 1 start date, 2 end date, 3 filters and 4 refresh.
     * The callback methods branch on these ids.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings walks root and collects 11 views into an array indexed by binding slot; the
     * private constructor then casts each slot to its view type.
     */
    public FragmentActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot map: 0 root LinearLayout, 1 filtersLayout, 2 start toggle, 3 end toggle, 4 filters
     * toggle, 5 tabs, 6 swipe container, 7 list, 8 paging bar, 9 empty text, 10 progress bar. A
     * slot holding another view type would fail its cast here.
     */
    private FragmentActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.ixlatix.storagesmartentry.views.ToggleView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ixlatix.storagesmartentry.views.ToggleView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[10]
            , (com.ixlatix.storagesmartentry.views.ToggleView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        // Clears the view tags once every view is captured; setRootTag then associates root with
        // this binding.
        this.activityRecyclerView.setTag(null);
        this.endDateToggleView.setTag(null);
        this.filtersLayout.setTag(null);
        this.filtersToggleView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noActivityView.setTag(null);
        this.pagingIndicator.setTag(null);
        this.progressBar.setTag(null);
        this.startDateToggleView.setTag(null);
        this.swipeContainer.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 3);
        mCallback11 = new OnClickListener(this, 1);
        mCallback14 = new OnRefreshListener(this, 4);
        mCallback12 = new OnClickListener(this, 2);
        // Schedules the first pass; bit 0x4 makes that pass write every view and attach the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x4 alone passes both the 0x5 and the 0x6
                // checks in executeBindings, so any pending model or view-model bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a setter, means executeBindings has not run since
            // the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable ids 3 and 9, the same ids the setters send to
        // notifyPropertyChanged. Any other id returns false, so the caller learns the variable is
        // not part of this layout. A value of the wrong type throws ClassCastException at the
        // cast.
        if (3 == variableId) {
            setModel((com.ixlatix.storagesmartentry.activityfragment.ActivityFragmentModel) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.ixlatix.storagesmartentry.activityfragment.ActivityFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixlatix.storagesmartentry.activityfragment.ActivityFragmentModel Model) {
        // The field is written before the flag, so a pass triggered by the rebind sees the new
        // model. The flag is OR-ed under the same monitor that executeBindings uses to swap it
        // out.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Several setter calls before a pass are handled together, because their bits accumulate
        // in mDirtyFlags.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.ixlatix.storagesmartentry.activityfragment.ActivityFragmentViewModel ViewModel) {
        // Same order as setModel: store the field, flag bit 0x2, then notify id 9 and request a
        // rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are registered (the local field count
        // is 0). Every field change is ignored, and false means no rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter running during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when a variable is null: every visibility becomes 0 (View.VISIBLE),
        // every active flag false and both texts null.
        boolean modelEndDateTextIsNull = false;
        int modelNoActivityFoundVisibility = 0;
        boolean modelStartDateTextIsNull = false;
        int modelPagingIndicatorVisibility = 0;
        boolean modelStartDateFilterActive = false;
        boolean modelEndDateFilterActive = false;
        com.ixlatix.storagesmartentry.activityfragment.ActivityFragmentModel model = mModel;
        boolean modelFiltersActive = false;
        int viewModelTabLayoutVisibility = 0;
        boolean modelIsRefreshing = false;
        com.ixlatix.storagesmartentry.activityfragment.ActivityFragmentViewModel viewModel = mViewModel;
        java.lang.String modelEndDateText = null;
        int modelRecyclerViewVisibility = 0;
        java.lang.String modelStartDateText = null;
        java.lang.String modelEndDateTextIsModelEndDateTextANDModelStartDateTextIsModelStartDateText = null;
        java.lang.String modelStartDateTextIsModelEndDateTextANDModelStartDateTextIsModelStartDateText = null;
        int modelLoadingVisibility = 0;
        int viewModelFiltersVisibility = 0;

        // 0x5 means the model changed or a full refresh is due. For example, setModel alone gives
        // 0x1: 0x1 & 0x5 is 1, so the model views update, while 0x1 & 0x6 is 0, so filtersLayout
        // and tabLayout are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the defaults stay, and the null date texts then fall back to
                // the start and end string resources.
                if (model != null) {
                    // read model.noActivityFoundVisibility
                    modelNoActivityFoundVisibility = model.getNoActivityFoundVisibility();
                    // read model.pagingIndicatorVisibility
                    modelPagingIndicatorVisibility = model.getPagingIndicatorVisibility();
                    // read model.startDateFilterActive
                    modelStartDateFilterActive = model.getStartDateFilterActive();
                    // read model.endDateFilterActive
                    modelEndDateFilterActive = model.getEndDateFilterActive();
                    // read model.filtersActive
                    modelFiltersActive = model.getFiltersActive();
                    // read model.isRefreshing
                    modelIsRefreshing = model.isRefreshing();
                    // read model.startDateText
                    modelStartDateText = model.getStartDateText();
                    // read model.recyclerViewVisibility
                    modelRecyclerViewVisibility = model.getRecyclerViewVisibility();
                    // read model.endDateText
                    modelEndDateText = model.getEndDateText();
                    // read model.loadingVisibility
                    modelLoadingVisibility = model.getLoadingVisibility();
                }


                // read model.endDateText == null
                modelEndDateTextIsNull = (modelEndDateText) == (null);
                // read model.startDateText == null
                modelStartDateTextIsNull = (modelStartDateText) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(modelEndDateTextIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelStartDateTextIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read model.endDateText == null ? @string/end : model.endDateText
                modelEndDateTextIsModelEndDateTextANDModelStartDateTextIsModelStartDateText = ((modelEndDateTextIsNull) ? (endDateToggleView.getResources().getString(R.string.end)) : (modelEndDateText));
                // read model.startDateText == null ? @string/start : model.startDateText
                modelStartDateTextIsModelEndDateTextANDModelStartDateTextIsModelStartDateText = ((modelStartDateTextIsNull) ? (startDateToggleView.getResources().getString(R.string.start)) : (modelStartDateText));
        }
        // 0x6 means the view model changed or a full refresh is due; only the two visibilities
        // come from the view model.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.tabLayoutVisibility
                    viewModelTabLayoutVisibility = viewModel.getTabLayoutVisibility();
                    // read viewModel.filtersVisibility
                    viewModelFiltersVisibility = viewModel.getFiltersVisibility();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // All model reads finish before any view is written.
            this.activityRecyclerView.setVisibility(modelRecyclerViewVisibility);
            this.endDateToggleView.setActive(modelEndDateFilterActive);
            com.ixlatix.storagesmartentry.common.bindingadapters.BindingAdapters.setDisplayText(this.endDateToggleView, modelEndDateTextIsModelEndDateTextANDModelStartDateTextIsModelStartDateText);
            this.filtersToggleView.setActive(modelFiltersActive);
            this.noActivityView.setVisibility(modelNoActivityFoundVisibility);
            this.pagingIndicator.setVisibility(modelPagingIndicatorVisibility);
            this.progressBar.setVisibility(modelLoadingVisibility);
            this.startDateToggleView.setActive(modelStartDateFilterActive);
            com.ixlatix.storagesmartentry.common.bindingadapters.BindingAdapters.setDisplayText(this.startDateToggleView, modelStartDateTextIsModelEndDateTextANDModelStartDateTextIsModelStartDateText);
            com.ixlatix.storagesmartentry.common.bindingadapters.BindingAdapters.setRefreshing(this.swipeContainer, modelIsRefreshing);
        }
        // Only the full-refresh bit attaches the listeners, so they are set after construction or
        // invalidateAll and not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.endDateToggleView.setOnClickListener(mCallback12);
            this.filtersToggleView.setOnClickListener(mCallback13);
            this.startDateToggleView.setOnClickListener(mCallback11);
            this.swipeContainer.setOnRefreshListener(mCallback14);
        }
        // With a null view model, both the filters layout and the tabs get visibility 0.
        if ((dirtyFlags & 0x6L) != 0) {

            this.filtersLayout.setVisibility(viewModelFiltersVisibility);
            this.tabLayout.setVisibility(viewModelTabLayoutVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixlatix.storagesmartentry.activityfragment.ActivityFragmentViewModel viewModel = mViewModel;



        // sourceId selects the action (1 start date, 2 end date, 3 filters); any other id does
        // nothing. mViewModel was copied into a local first, so a concurrent setViewModel cannot
        // null it between the check and the call.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onStartDateClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEndDateClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onFiltersClicked();
                }
                break;
            }
        }
    }
    /**
     * Only the listener with source id 4 calls this, so sourceId is not examined.
     */
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ixlatix.storagesmartentry.activityfragment.ActivityFragmentViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A swipe that arrives while no view model is set is dropped.
        if (viewModelJavaLangObjectNull) {





            viewModel.onRefresh();
        }
    }
}
