/*
 * Implements the binding that keeps the fob firmware update screen in sync with its view model.
 * Five LiveData values drive the progress bar, progress text, instructions text and the action
 * button's text and visibility, and clicks on the action button go back to the view model. State
 * is a seven-bit dirty mask: the view-model setter and LiveData change callbacks set bits and
 * request a rebind. executeBindings then takes and clears the mask, re-reads only the dirty
 * properties, re-registers LiveData observers, and pushes the values into the views. The
 * constructor maps the five views, creates the click callback and marks everything dirty, so the
 * first pass fills every view.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUpdateFobFirmwareV2BindingImpl extends ActivityUpdateFobFirmwareV2Binding implements com.ixlatix.storagesmartentry.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings finds views only through their binding tags and maps no
     * included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The layout root, held in slot 0 of the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The only click callback, created once with source id 1 and attached to the action button
     * during a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityUpdateFobFirmwareV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: 0 is the root, 1 the progress bar, 2 the progress
        // text, 3 the instructions and 4 the action button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateFobFirmwareV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 5 is the count of observed LiveData slots, 0 to 4, the same slots that
        // onFieldChange switches on and updateLiveDataRegistration fills.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate each view, so those tags are no longer on the
        // views.
        this.actionButton.setTag(null);
        this.instructionsTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.progressTv.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        mCallback4 = new com.ixlatix.storagesmartentry.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback4 exists, because the full pass it schedules installs that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is set in every mask that executeBindings tests (0x61, 0x62, 0x64, 0x68,
                // 0x70), so this one bit forces all five reads, all view updates and the
                // click-listener setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a pending view-model change that has not yet been
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any unknown variable id so callers can tell the variable was not
        // handled.
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            // The cast throws ClassCastException for a value of another type; null is accepted and
            // clears the view model.
            setViewModel((com.ixlatix.storagesmartentry.fobs.fobfwupdate.UpdateFobFirmwareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlatix.storagesmartentry.fobs.fobfwupdate.UpdateFobFirmwareViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is included in all five property masks, so a new view model re-reads every
            // LiveData and moves each observer to the new instances. The click listener is not
            // reattached; it reads mViewModel at click time.
            mDirtyFlags |= 0x20L;
        }
        // 9 is the viewModel variable id, so observers of this binding hear about the change.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; an unknown slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                // The casts match what each slot was registered with in executeBindings.
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelActionButtonVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelInstructions((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelActionButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelProgress, int fieldId) {
        // LiveData changes arrive with fieldId 0; returning true tells the base class to rebind.
        // Only bit 0x1 is set, so the next pass touches only the progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressText(androidx.lifecycle.LiveData<java.lang.String> ViewModelProgressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionButtonVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelActionButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstructions(androidx.lifecycle.LiveData<java.lang.String> ViewModelInstructions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionButtonText(androidx.lifecycle.LiveData<java.lang.String> ViewModelActionButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the same lock the setters use. A change arriving
        // mid-pass sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlatix.storagesmartentry.fobs.fobfwupdate.UpdateFobFirmwareViewModel viewModel = mViewModel;
        java.lang.String viewModelInstructionsGetValue = null;
        java.lang.String viewModelProgressTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelActionButtonVisibility = null;
        java.lang.Integer viewModelActionButtonVisibilityGetValue = null;
        int viewModelActionButtonVisibilityGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelInstructions = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelProgress = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelActionButtonText = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelProgressText = null;
        java.lang.String viewModelActionButtonTextGetValue = null;
        java.lang.Integer viewModelProgressGetValue = null;
        int viewModelProgressGetValueInt = 0;

        // 0x7f covers all seven flags; with none set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs for a progress change (0x1), a new view model (0x20) or a full refresh (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    // With a null view model this passes null, which removes the observer for slot
                    // 0; a new LiveData replaces the old registration.
                    updateLiveDataRegistration(0, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.getValue()
                        viewModelProgressGetValue = viewModelProgress.getValue();
                    }


                    // read safeUnbox(viewModel.progress.getValue())
                    viewModelProgressGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressText
                        viewModelProgressText = viewModel.getProgressText();
                    }
                    updateLiveDataRegistration(1, viewModelProgressText);


                    if (viewModelProgressText != null) {
                        // read viewModel.progressText.getValue()
                        viewModelProgressTextGetValue = viewModelProgressText.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionButtonVisibility
                        viewModelActionButtonVisibility = viewModel.getActionButtonVisibility();
                    }
                    updateLiveDataRegistration(2, viewModelActionButtonVisibility);


                    if (viewModelActionButtonVisibility != null) {
                        // read viewModel.actionButtonVisibility.getValue()
                        viewModelActionButtonVisibilityGetValue = viewModelActionButtonVisibility.getValue();
                    }


                    // read safeUnbox(viewModel.actionButtonVisibility.getValue())
                    viewModelActionButtonVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActionButtonVisibilityGetValue);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.instructions
                        viewModelInstructions = viewModel.getInstructions();
                    }
                    updateLiveDataRegistration(3, viewModelInstructions);


                    if (viewModelInstructions != null) {
                        // read viewModel.instructions.getValue()
                        viewModelInstructionsGetValue = viewModelInstructions.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionButtonText
                        viewModelActionButtonText = viewModel.getActionButtonText();
                    }
                    updateLiveDataRegistration(4, viewModelActionButtonText);


                    if (viewModelActionButtonText != null) {
                        // read viewModel.actionButtonText.getValue()
                        viewModelActionButtonTextGetValue = viewModelActionButtonText.getValue();
                    }
            }
        }
        // The unboxed value goes straight to setVisibility, so the view model must supply View
        // visibility constants.
        if ((dirtyFlags & 0x64L) != 0) {

            this.actionButton.setVisibility(viewModelActionButtonVisibilityGetValueInt);
        }
        // Only a full refresh carries 0x40, so the listener is set on the first pass and after
        // invalidateAll, not on each data change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.actionButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A null text value clears the button's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelActionButtonTextGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionsTv, viewModelInstructionsGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // ProgressBar clamps this value to its own range, so out-of-range numbers from the
            // view model do not throw.
            this.progressBar.setProgress((viewModelProgressGetValueInt));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressTv, viewModelProgressTextGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the view model at click time, so one set after the listener was attached is still
        // used.
        com.ixlatix.storagesmartentry.fobs.fobfwupdate.UpdateFobFirmwareViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no view model is set does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.onActionButtonClicked();
        }
    }
    /**
     * The all-ones start value is replaced with 0x40 by invalidateAll in the constructor, before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.progressText
        flag 2 (0x4L): viewModel.actionButtonVisibility
        flag 3 (0x8L): viewModel.instructions
        flag 4 (0x10L): viewModel.actionButtonText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
