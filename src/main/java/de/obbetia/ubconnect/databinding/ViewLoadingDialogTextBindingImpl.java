/*
 * Shows a LoadingDialog's mText string in the loading layout's text view and keeps it current.
 * setDialog stores the dialog and sets bit 0x2. executeBindings then reads dialog.mText, registers
 * it in observation slot 0 and writes its value to the text view. Later changes on that string
 * come back through onFieldChange and set bit 0x1. Every mask tested is 0x7, so any of the three
 * bits causes the text to be reread and rewritten.
 */
package de.obbetia.ubconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.obbetia.ubconnect.BR;
import de.obbetia.ubconnect.R;

public class ViewLoadingDialogTextBindingImpl extends ViewLoadingDialogTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the progress bar is found by id, into slot 2; slot 1 (the text view) and slot 0
        // (the root) are mapped without this table.
        sViewsWithIds.put(R.id.loading_dialog_progress_bar, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewLoadingDialogTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the text view and the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewLoadingDialogTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observation slot, used for the dialog's mText string.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        
        // The text view and the root have their tags cleared after capture; the progress bar's tag
        // is not touched here.
        this.loadingDialogText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full rebind; it lies inside mask 0x7, so the text is
                // reread.
                mDirtyFlags = 0x4L;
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
        if (BR.dialog == variableId) {
            setDialog((de.obbetia.ubconnect.ui.custom.LoadingDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable de.obbetia.ubconnect.ui.custom.LoadingDialog Dialog) {
        // The dialog object itself is never registered as an observable; only its mText string is,
        // and that happens during executeBindings.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogMText((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogMText(de.renvivex.mvplib.util.ObservableString DialogMText, int fieldId) {
        // Only a change reported with fieldId BR._all sets bit 0x1; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so a change that arrives during
            // the pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.obbetia.ubconnect.ui.custom.LoadingDialog dialog = mDialog;
        de.renvivex.mvplib.util.ObservableString dialogMText = null;
        java.lang.String dialogMTextGet = null;

        // Example: a text change sets 0x1, and 0x1 & 0x7 is nonzero, so the string is read again
        // and written below.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    if (dialog != null) {
                        // read dialog.mText
                        dialogMText = dialog.mText;
                    }
                    // Points slot 0 at the current dialog's string, so its later changes reach
                    // onChangeDialogMText.
                    updateRegistration(0, dialogMText);


                    // With no dialog, or no string on it, null is passed to setText.
                    if (dialogMText != null) {
                        // read dialog.mText.get()
                        dialogMTextGet = dialogMText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadingDialogText, dialogMTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.mText
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
}
