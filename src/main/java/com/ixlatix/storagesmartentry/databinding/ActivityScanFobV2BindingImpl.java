/*
 * Concrete data binding for the scan-fob layout. It keeps the views in step with five LiveData
 * properties of ScanFobActivityViewModel and sends input back to the view model. Each change sets
 * a bit in mDirtyFlags, and executeBindings reads and clears those bits and rewrites only the
 * views whose bits are set. Text typed into the name field flows back into fobName through an
 * inverse listener, and clicks on the image button reach onNextClicked through a generated
 * callback. Flag bits: 0x1 instructionsText, 0x2 fobName, 0x4 validName, 0x8 showScanView, 0x10
 * showEnterName, 0x20 view model replaced, 0x40 full invalidate.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlatix.storagesmartentry.R;

public class ActivityScanFobV2BindingImpl extends ActivityScanFobV2Binding implements com.ixlatix.storagesmartentry.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so no included bindings are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ID-only views to their slots in the bindings array. Views that carry binding
     * expressions are found by their tags and take slots 0 to 5; these five take slots 6 to 10,
     * giving the 11 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_layout, 6);
        sViewsWithIds.put(R.id.ripplepulse, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.pulse_text, 9);
        sViewsWithIds.put(R.id.help_text, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The name field at slot 3. Its text is bound both ways to the view model's fobName.
     */
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * The button at slot 4. Its drawable follows validName, and its clicks go to mCallback3.
     */
    @NonNull
    private final android.widget.ImageButton mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each text change in mboundView3 and copies the current text into fobName. If
        // the view model or its fobName LiveData is null, the edit is simply not propagated.
        @Override
        public void onChange() {
            // Inverse of itemViewModel.getFobName()
            //         is viewModel.getFobName().setValue(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // itemViewModel != null
            boolean itemViewModelJavaLangObjectNull = false;
            // itemViewModel
            com.ixlatix.storagesmartentry.fobs.scanfob.ScanFobActivityViewModel itemViewModel = mViewModel;
            // itemViewModel.getFobName() != null
            boolean itemViewModelFobNameJavaLangObjectNull = false;
            // itemViewModel.getFobName()
            androidx.lifecycle.MutableLiveData<java.lang.String> itemViewModelFobName = null;
            // itemViewModel.getFobName().setValue(((java.lang.String) callbackArg_0))
            java.lang.String itemViewModelFobNameSetValueJavaLangStringCallbackArg0_0 = null;



            itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
            if (itemViewModelJavaLangObjectNull) {




                itemViewModelFobName = itemViewModel.getFobName();

                itemViewModelFobNameJavaLangObjectNull = (itemViewModelFobName) != (null);
                if (itemViewModelFobNameJavaLangObjectNull) {




                    itemViewModelFobNameSetValueJavaLangStringCallbackArg0_0 = (callbackArg_0);
                    // LiveData.setValue must run on the main thread. This path is reached from the
                    // EditText's text watcher, which fires on the UI thread.
                    itemViewModelFobName.setValue(itemViewModelFobNameSetValueJavaLangStringCallbackArg0_0);
                }
            }
        }
    };
    // End Inverse Binding Event Handlers
    private long mDirtyFlags = -1L;

    public ActivityScanFobV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-slot array, combining tag-based
        // lookups for slots 0 to 5 with sViewsWithIds for slots 6 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityScanFobV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields. These are the LiveData slots 0 to 4 that
        // updateLiveDataRegistration fills and onFieldChange dispatches on.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.ixlatix.storagesmartentry.views.RipplePulseLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[8]
            );
        // Clears the layout tags that mapBindings used to locate the bound views, so those views
        // are left untagged.
        this.instructionsText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.nameView.setTag(null);
        this.scanView.setTag(null);
        // Links the root view to this binding so the binding can be found again from the root.
        setRootTag(root);
        // listeners
        mCallback3 = new com.ixlatix.storagesmartentry.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty before the first frame so the first executeBindings pass fills
        // every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidate bit. Every group mask in executeBindings includes
                // it, so setting only this bit reruns all groups, and it alone gates the one-time
                // listener setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since the layout includes no child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable ID for viewModel. Any other ID is not handled here, and false is
        // returned so the caller knows it was not set.
        if (9 == variableId) {
            setViewModel((com.ixlatix.storagesmartentry.fobs.scanfob.ScanFobActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlatix.storagesmartentry.fobs.scanfob.ScanFobActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every property mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new
            // view model re-reads all five LiveData and re-registers observers on them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // produce a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the LiveData was registered under in executeBindings. Returning
        // true marks the binding dirty so the library schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInstructionsText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFobName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelValidName((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowScanView((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowEnterName((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInstructionsText(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelInstructionsText, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other fieldId is ignored and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFobName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFobName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidName(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelValidName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowScanView(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowScanView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEnterName(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelShowEnterName, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ixlatix.storagesmartentry.fobs.scanfob.ScanFobActivityViewModel viewModel = mViewModel;
        java.lang.String viewModelInstructionsTextGetValue = null;
        java.lang.String viewModelFobNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFobName = null;
        int viewModelShowScanViewViewVISIBLEViewGONE = 0;
        int viewModelShowEnterNameViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelInstructionsText = null;
        android.graphics.drawable.Drawable viewModelValidNameBoxedViewModelValidNameIcArrowRightCompatIcArrowRightDisabled = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelValidName = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShowScanView = null;
        java.lang.Boolean viewModelShowScanViewGetValue = null;
        java.lang.Boolean viewModelValidNameGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelShowEnterName = null;
        java.lang.Boolean viewModelShowEnterNameGetValue = null;

        // 0x7f covers bits 0x1 through 0x40, so this block is entered whenever any tracked input
        // is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines the instructionsText bit with the view-model and full-invalidate bits.
            if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getInstructionsText()
                            viewModelInstructionsText = viewModel.getInstructionsText();
                        }
                        // Points slot 0 at the LiveData the view model holds now, so later changes
                        // to it reach onFieldChange with localFieldId 0.
                        updateLiveDataRegistration(0, viewModelInstructionsText);


                        // With a null view model or LiveData, the text stays null.
                        if (viewModelInstructionsText != null) {
                            // read viewModel.getInstructionsText().getValue()
                            viewModelInstructionsTextGetValue = viewModelInstructionsText.getValue();
                        }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getFobName()
                            viewModelFobName = viewModel.getFobName();
                        }
                        updateLiveDataRegistration(1, viewModelFobName);


                        if (viewModelFobName != null) {
                            // read viewModel.getFobName().getValue()
                            viewModelFobNameGetValue = viewModelFobName.getValue();
                        }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getValidName()
                            viewModelValidName = viewModel.getValidName();
                        }
                        updateLiveDataRegistration(2, viewModelValidName);


                        // The value is null when the view model or the LiveData is null, or when
                        // no value has been set. safeUnbox turns null into false, so in that case
                        // the button shows ic_arrow_right_disabled.
                        if (viewModelValidName != null) {
                            // read viewModel.getValidName().getValue()
                            viewModelValidNameGetValue = viewModelValidName.getValue();
                        }


                        // read viewModel.getValidName().getValue() ? @drawable/ic_arrow_right : @drawable/ic_arrow_right_disabled
                        viewModelValidNameBoxedViewModelValidNameIcArrowRightCompatIcArrowRightDisabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidNameGetValue) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_arrow_right) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_arrow_right_disabled);

                        if((dirtyFlags & 0x64L) != 0) {
                            if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidNameGetValue)) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
            }
            // 0x68 is the showScanView bit plus the view-model and invalidate bits. A null or
            // false value maps scanView to GONE.
            if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getShowScanView()
                            viewModelShowScanView = viewModel.getShowScanView();
                        }
                        updateLiveDataRegistration(3, viewModelShowScanView);


                        if (viewModelShowScanView != null) {
                            // read viewModel.getShowScanView().getValue()
                            viewModelShowScanViewGetValue = viewModelShowScanView.getValue();
                        }


                        // read viewModel.getShowScanView().getValue() ? View.VISIBLE : View.GONE
                        viewModelShowScanViewViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowScanViewGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                        if((dirtyFlags & 0x68L) != 0) {
                            if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowScanViewGetValue)) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
            }
            // 0x70 is the showEnterName bit plus the view-model and invalidate bits. A null or
            // false value maps nameView to GONE.
            if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getShowEnterName()
                            viewModelShowEnterName = viewModel.getShowEnterName();
                        }
                        updateLiveDataRegistration(4, viewModelShowEnterName);


                        if (viewModelShowEnterName != null) {
                            // read viewModel.getShowEnterName().getValue()
                            viewModelShowEnterNameGetValue = viewModelShowEnterName.getValue();
                        }


                        // read viewModel.getShowEnterName().getValue() ? View.VISIBLE : View.GONE
                        viewModelShowEnterNameViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEnterNameGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                        if((dirtyFlags & 0x70L) != 0) {
                            if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowEnterNameGetValue)) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
            }
        }
        // Views are written only for dirty groups. For example, after a fobName change alone,
        // dirtyFlags is 0x2: 0x2 & 0x62 is nonzero and every other mask gives zero, so only
        // mboundView3's text is rewritten.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelValidNameBoxedViewModelValidNameIcArrowRightCompatIcArrowRightDisabled);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionsText, viewModelInstructionsTextGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The setText adapter skips text equal to what is already shown, so the value echoed
            // back through mboundView3androidTextAttrChanged does not loop or reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFobNameGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.nameView.setVisibility(viewModelShowEnterNameViewVISIBLEViewGONE);
        }
        // Bit 0x40 is set only by invalidateAll, so the text watcher and click listener are
        // attached on the first pass rather than on every change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.scanView.setVisibility(viewModelShowScanViewViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemViewModel
        com.ixlatix.storagesmartentry.fobs.scanfob.ScanFobActivityViewModel itemViewModel = mViewModel;
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;



        // sourceId is not consulted, since this binding creates only one callback, with ID 1. With
        // no view model, the click does nothing.
        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {


            itemViewModel.onNextClicked();
        }
    }
}
