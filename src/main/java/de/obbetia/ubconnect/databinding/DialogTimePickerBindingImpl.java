/*
 * Binds the time picker dialog layout to a TimePickerDialogPresenter. The public constructor looks
 * up the root FrameLayout, a text view and two number pickers, hands them to the
 * DialogTimePickerBinding base and marks the binding for its first pass. A presenter given through
 * setVariable or setPresenter is only stored: the bind pass reads nothing from it and writes
 * nothing into the views. Each pass therefore just clears the dirty flags.
 */
package de.obbetia.ubconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.obbetia.ubconnect.BR;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.presenter.TimePickerDialogPresenter;

public class DialogTimePickerBindingImpl extends DialogTimePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 1 is the text view,
     * slot 2 the hours picker and slot 3 the minutes picker, while slot 0 holds the root
     * FrameLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.picker_hours, 2);
        sViewsWithIds.put(R.id.picker_minutes, 3);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;

    public DialogTimePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots, 0 through 3, matching the indices in sViewsWithIds and the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogTimePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (NumberPicker) bindings[2]
                , (NumberPicker) bindings[3]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the field's initial -1 with the single full-rebind bit 0x2 and schedules a bind
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is left alone and reported as not set by returning false.
        if (BR.presenter == variableId) {
            setPresenter((TimePickerDialogPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable TimePickerDialogPresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenter((TimePickerDialogPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenter(TimePickerDialogPresenter presenter, int fieldId) {
        switch (fieldId) {
            // 0 means that any property has changed
            case BR._all: {
                synchronized (this) {
                    // Bit 0x1 marks a whole-object change of the presenter registered under field
                    // id 0.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock makes hasPendingBindings return false until something
        // marks the binding dirty again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
