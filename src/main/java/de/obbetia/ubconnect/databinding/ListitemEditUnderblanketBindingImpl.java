/*
 * Binds one editable list row to an UnderBlanketEditItemPresenter. The row shows the presenter's
 * name and id, an edit field for its temporary name, and a remove icon. Setting the presenter, or
 * a whole-object change on it or on mName, mIsEditMode or mTempName, ORs a bit into mDirtyFlags
 * and requests a rebind. The bits are 1 name, 2 edit mode, 4 temp name, 8 presenter and 16 full
 * refresh. executeBindings then takes and clears the bits and updates only the affected views.
 * Typed text flows back into mTempName, and icon taps reach the presenter.
 */
package de.obbetia.ubconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;
import de.obbetia.ubconnect.BR;
import de.obbetia.ubconnect.generated.callback.OnClickListener;
import de.obbetia.ubconnect.presenter.models.UnderBlanketEditItemPresenter;

/**
 * Serves as its own click target: mCallback11 forwards taps to _internalCallbackOnClick with
 * source id 1.
 */
public class ListitemEditUnderblanketBindingImpl extends ListitemEditUnderblanketBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Index 0 is the row root, 1 and 3 are shown by edit mode, 4 follows the negated edit mode, 5
     * shows the name and 6 the id.
     */
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final ImageView mboundView2;
    private final EditText mboundView3;
    private final LinearLayout mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final View.OnClickListener mCallback11;
    /**
     * Attached to the edit field as a text watcher whenever bit 16 is set, which only
     * invalidateAll does.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged;
    /**
     * Pending-change bits, read and written only inside synchronized (this), so setters and
     * executeBindings see a consistent value.
     */
    private long mDirtyFlags;

    private ListitemEditUnderblanketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves four observable slots: 0 mName, 1 mIsEditMode, 2 mTempName and 3 the presenter
        // itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 4);
        // Writes text typed into the edit field back to the presenter's temporary name
        this.mboundView3androidTextAttrChanged = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                // Reads the field's current text, and skips the write when no presenter is bound
                // or its mTempName is null. A successful set marks bit 4 through slot 2, so the
                // next pass feeds the same text back to the field.
                String temp_nameTemp = TextViewBindingAdapter.getTextString(ListitemEditUnderblanketBindingImpl.this.mboundView3);
                UnderBlanketEditItemPresenter underblanketEditItem = ListitemEditUnderblanketBindingImpl.this.mUnderblanketEditItem;
                boolean underblanketEditItemJavaLangObjectNull = false;
                if (underblanketEditItem != null) {
                    ObservableString underblanketEditItemMTempName = underblanketEditItem.mTempName;
                    if (underblanketEditItemMTempName != null) {
                        underblanketEditItemJavaLangObjectNull = true;
                    }
                    if (underblanketEditItemJavaLangObjectNull) {
                        underblanketEditItemMTempName.set(temp_nameTemp);
                    }
                }
            }
        };
        // invalidateAll at the end replaces this all-bits value with 16, so the first pass still
        // binds every view.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root so the binding can later be looked up from the view.
        setRootTag(root);
        // Created before invalidateAll so the first pass can attach it to the icon.
        this.mCallback11 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public ListitemEditUnderblanketBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated layout and returns seven views indexed by their binding
        // positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough: every mask in executeBindings (31, 25, 26, 24, 28 and 16)
            // contains it, so the next pass refreshes all views and reattaches both listeners.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a recorded change has not yet been consumed by executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only the underblanketEditItem variable is handled; any other id returns false so the
        // caller knows it was not applied.
        if (BR.underblanketEditItem != variableId) {
            return false;
        }
        setUnderblanketEditItem((UnderBlanketEditItemPresenter) variable);
        return true;
    }

    @Override // de.obbetia.ubconnect.databinding.ListitemEditUnderblanketBinding
    public void setUnderblanketEditItem(UnderBlanketEditItemPresenter UnderblanketEditItem) {
        // Watches the new presenter in slot 3 before storing it, so a later whole-object change
        // notification from it sets bit 8.
        updateRegistration(3, UnderblanketEditItem);
        this.mUnderblanketEditItem = UnderblanketEditItem;
        synchronized (this) {
            // Bit 8 makes the next pass reread every value from the new presenter and re-register
            // its nested observables.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.underblanketEditItem);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number given to updateRegistration. Each handler returns true
        // only for BR._all notifications, so a change to one named property causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeUnderblanketEditItemMName((ObservableString) object, fieldId);
            case 1:
                return onChangeUnderblanketEditItemMIsEditMode((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeUnderblanketEditItemMTempName((ObservableString) object, fieldId);
            case 3:
                return onChangeUnderblanketEditItem((UnderBlanketEditItemPresenter) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeUnderblanketEditItemMName(ObservableString UnderblanketEditItemMName, int fieldId) {
        // Bit 1 lies only in masks 31 and 25, so just the name text is refreshed.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUnderblanketEditItemMIsEditMode(ObservableBoolean UnderblanketEditItemMIsEditMode, int fieldId) {
        // Bit 2 lies only in masks 31 and 26, so just the three visibility calls run.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUnderblanketEditItemMTempName(ObservableString UnderblanketEditItemMTempName, int fieldId) {
        // Bit 4 lies only in masks 31 and 28, so just the edit field's text is refreshed.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUnderblanketEditItem(UnderBlanketEditItemPresenter UnderblanketEditItem, int fieldId) {
        // Bit 8 is in every mask except 16 alone, so everything but the two listeners is rebound.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        int underblanketEditItemMIsEditModeUnderblanketEditItemMIsEditModeBooleanFalseViewVISIBLEViewGONE = 0;
        boolean underblanketEditItemMIsEditModeGet;
        String underblanketEditItemId = null;
        long dirtyFlags = 0;
        // Taking and clearing in one locked step means a change that arrives during the view
        // updates sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String underblanketEditItemMNameGet = null;
        String underblanketEditItemMTempNameTextViewTextValue = null;
        int underblanketEditItemMIsEditModeViewGONEViewVISIBLE = 0;
        UnderBlanketEditItemPresenter UnderblanketEditItem = this.mUnderblanketEditItem;
        // 31 is the union of the five bits; if none is set, no value is read.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                ObservableString underblanketEditItemMName = UnderblanketEditItem != null ? UnderblanketEditItem.mName : null;
                // Re-points slot 0 at the current presenter's mName so later changes to that
                // object raise bit 1.
                updateRegistration(0, underblanketEditItemMName);
                if (underblanketEditItemMName != null) {
                    underblanketEditItemMNameGet = underblanketEditItemMName.get();
                }
            }
            if ((dirtyFlags & 26) != 0) {
                ObservableBoolean underblanketEditItemMIsEditMode = UnderblanketEditItem != null ? UnderblanketEditItem.mIsEditMode : null;
                updateRegistration(1, underblanketEditItemMIsEditMode);
                if (underblanketEditItemMIsEditMode != null) {
                    underblanketEditItemMIsEditModeGet = underblanketEditItemMIsEditMode.get();
                } else {
                    underblanketEditItemMIsEditModeGet = false;
                }
                if ((dirtyFlags & 26) != 0) {
                    dirtyFlags |= underblanketEditItemMIsEditModeGet ? 64L : 32L;
                }
                // Example: mIsEditMode true gives VISIBLE for views 1 and 3; false, no presenter
                // or no mIsEditMode gives GONE.
                underblanketEditItemMIsEditModeUnderblanketEditItemMIsEditModeBooleanFalseViewVISIBLEViewGONE = underblanketEditItemMIsEditModeGet ? View.VISIBLE : View.GONE;
                // View 4 gets BindingConversions' visibility for the negated flag.
                underblanketEditItemMIsEditModeViewGONEViewVISIBLE = BindingConversions.convertBooleanToVisibility(!underblanketEditItemMIsEditModeGet);
            }
            // The id is read with a plain getter, so it refreshes only on a presenter change (8)
            // or a full refresh (16).
            if ((dirtyFlags & 24) != 0) {
                if (UnderblanketEditItem != null) {
                    underblanketEditItemId = UnderblanketEditItem.getId();
                } else {
                    underblanketEditItemId = null;
                }
            }
            // An absent presenter or mTempName leaves the text null.
            if ((dirtyFlags & 28) != 0) {
                ObservableString underblanketEditItemMTempName = UnderblanketEditItem != null ? UnderblanketEditItem.mTempName : null;
                updateRegistration(2, underblanketEditItemMTempName);
                if (underblanketEditItemMTempName != null) {
                    underblanketEditItemMTempNameTextViewTextValue = underblanketEditItemMTempName.get();
                }
            }
        }
        // Example: only mIsEditMode changed, so dirtyFlags is 2. Then 2 & 26 is nonzero and these
        // three calls run, while masks 28, 25 and 24 give zero and no text is touched.
        if ((dirtyFlags & 26) != 0) {
            this.mboundView1.setVisibility(underblanketEditItemMIsEditModeUnderblanketEditItemMIsEditModeBooleanFalseViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(underblanketEditItemMIsEditModeUnderblanketEditItemMIsEditModeBooleanFalseViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(underblanketEditItemMIsEditModeViewGONEViewVISIBLE);
        }
        if ((16 & dirtyFlags) != 0) {
            this.mboundView2.setOnClickListener(this.mCallback11);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView3androidTextAttrChanged);
        }
        if ((28 & dirtyFlags) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when its text already matches,
            // so the write-back from the inverse listener does not loop or reset typing.
            TextViewBindingAdapter.setText(this.mboundView3, underblanketEditItemMTempNameTextViewTextValue);
        }
        if ((25 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, underblanketEditItemMNameGet);
        }
        if ((dirtyFlags & 24) != 0) {
            // Shows the presenter's getId(), or null when none is bound.
            TextViewBindingAdapter.setText(this.mboundView6, underblanketEditItemId);
        }
    }

    @Override // de.obbetia.ubconnect.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because mCallback11 is the only callback; a tap with no
        // presenter bound does nothing.
        UnderBlanketEditItemPresenter UnderblanketEditItem = this.mUnderblanketEditItem;
        boolean UnderblanketEditItemJavaLangObjectNull = false;
        if (UnderblanketEditItem != null) {
            UnderblanketEditItemJavaLangObjectNull = true;
        }
        if (UnderblanketEditItemJavaLangObjectNull) {
            UnderblanketEditItem.onRemoveClick();
        }
    }
}
