/*
 * Implements the toolbar binding. It stores the bindable values, records which ones changed in a
 * bit mask, and applies them to the views on the next rebind pass. Each setter sets a dirty bit
 * and requests a rebind. executeBindings snapshots and clears the mask under a lock, then updates
 * only the views whose bits are set. Clicks on the add button reach _internalCallbackOnClick
 * through one shared listener, which runs the current add callback.
 */
package com.ixlatix.storagesmartentry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlatix.storagesmartentry.R;
import com.ixlatix.storagesmartentry.generated.callback.OnClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class NokeToolbarLayoutBindingImpl extends NokeToolbarLayoutBinding implements com.ixlatix.storagesmartentry.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only toolbar_title is located by id; the other three views are found by the binding tags
        // in the layout. mapBindings places the title at index 3 of a four-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title, 3);
    }
    private final View.OnClickListener mCallback15;

    public NokeToolbarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NokeToolbarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots map to views as 0 toolbar, 1 search button, 2 add button, 3 title. The count
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers that were needed only to locate the views while
        // binding.
        this.addBtn.setTag(null);
        this.myToolbar.setTag(null);
        this.searchBtn.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick; this is the only callback in the
        // binding.
        mCallback15 = new OnClickListener(this, 1);
        // Runs after mDirtyFlags' initializer, so the first pass starts from the 0x10 full-refresh
        // bit rather than from all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask bits are 0x1 add callback, 0x2 show add, 0x4 show search and 0x10 full
                // refresh. 0x10 is part of both the 0x12 and 0x14 masks, and on its own it gates
                // attaching the click listener. Any set bit makes hasPendingBindings return true.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable ids 4 to 7 to their setters. An unknown id returns false, so the caller
        // knows nothing was set. A null Boolean for ids 5 or 6 throws when unboxed.
        if (4 == variableId) {
            setOnAddClicked((Function0<Unit>) variable);
        }
        else if (5 == variableId) {
            setShowAddButton((Boolean) variable);
        }
        else if (6 == variableId) {
            setShowSearchButton((Boolean) variable);
        }
        else if (7 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnAddClicked(@Nullable Function0<Unit> OnAddClicked) {
        this.mOnAddClicked = OnAddClicked;
        synchronized(this) {
            // Only bit 0x1 is recorded. The click callback reads mOnAddClicked at click time, so a
            // new callback takes effect without reattaching the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setShowAddButton(boolean ShowAddButton) {
        this.mShowAddButton = ShowAddButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setShowSearchButton(boolean ShowSearchButton) {
        this.mShowSearchButton = ShowSearchButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means that a setter running during this
            // pass marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.jvm.functions.Function0<kotlin.Unit> onAddClicked = mOnAddClicked;
        boolean showAddButton = mShowAddButton;
        boolean showAdd = false;
        int ViewGoneIfFalse = 0;
        int viewGoneIfFalse1 = 0;
        boolean showSearchBtn = false;
        boolean showSearchButton = mShowSearchButton;

        // Mask 0x12 covers a showAddButton change (0x2) or a full refresh (0x10). For example,
        // after setShowAddButton(false) alone the mask is 0x2: the add button becomes GONE, 0x2 &
        // 0x14 is 0 so the search button is left alone, and the listener is not reattached.
        if ((dirtyFlags & 0x12L) != 0) {
            showAdd = showAddButton==true;
            if((dirtyFlags & 0x12L) != 0) {
                if(showAdd) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if (showAdd) {
                    ViewGoneIfFalse = View.VISIBLE;
            } else {
                    ViewGoneIfFalse = View.GONE;
            }
        }
        // Mask 0x14 covers a showSearchButton change (0x4) or a full refresh. true gives VISIBLE
        // and false gives GONE.
        if ((dirtyFlags & 0x14L) != 0) {
            showSearchBtn = showSearchButton==true;
            if((dirtyFlags & 0x14L) != 0) {
                if(showSearchBtn) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if (showSearchBtn) {
                    viewGoneIfFalse1 = View.VISIBLE;
            } else {
                    viewGoneIfFalse1 = View.GONE;
            }
        }
        // The listener is attached only on a full refresh, because the same listener object is
        // kept for the binding's lifetime.
        if ((dirtyFlags & 0x10L) != 0) {
            this.addBtn.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.addBtn.setVisibility(ViewGoneIfFalse);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.searchBtn.setVisibility(viewGoneIfFalse1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onAddClicked != null
        boolean onAddClickedJavaLangObjectNull = false;
        // onAddClicked
        kotlin.jvm.functions.Function0<kotlin.Unit> onAddClicked = mOnAddClicked;



        // The field was read once into a local, so the null check and the call use the same
        // callback. A null callback makes the click a no-op.
        onAddClickedJavaLangObjectNull = (onAddClicked) != (null);
        if (onAddClickedJavaLangObjectNull) {


            onAddClicked.invoke();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
