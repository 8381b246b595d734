/*
 * Concrete binding that feeds the presenter's mUnderBlankets list into the RecyclerView. It
 * registers two observable slots, 0 for the presenter and 1 for the list, and records changes as
 * bits in mDirtyFlags: 0x1 presenter, 0x2 list, 0x4 full invalidation. Setters and change
 * callbacks only set bits and request a rebind; executeBindings later takes and clears the bits
 * under the lock and, when any is set, re-reads the list, re-registers it and passes it to
 * RecyclerViewBindings.setItems.
 */
package de.obbetia.ubconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.bindings.RecyclerViewBindings;
import de.obbetia.ubconnect.BR;
import de.obbetia.ubconnect.R;
import de.obbetia.ubconnect.presenter.ChooseUnderBlanketPresenter;
import de.obbetia.ubconnect.presenter.models.UnderBlanketChooseItemPresenter;
import de.obbetia.ubconnect.ui.template.AppToolbar;

public class ActivityChooseUnderblanketBindingImpl extends ActivityChooseUnderblanketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the toolbar and button ids to binding slots 2 and 3; the root LinearLayout and
        // RecyclerView arrive in slots 0 and 1, as the casts below expect.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btnChooseUnderBlanket, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ActivityChooseUnderblanketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots are mapped, 0 to 3, matching the indices read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityChooseUnderblanketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots registered later: presenter at 0, its list at 1.
        super(bindingComponent, root, 2
            , (Button) bindings[3]
            , (RecyclerView) bindings[1]
            , (AppToolbar) bindings[2]
            );
        this.chooseUnderblanketRecyclerView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.presenter == variableId) {
            setPresenter((ChooseUnderBlanketPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable ChooseUnderBlanketPresenter Presenter) {
        // Moves the change listener from any previous presenter to this one, so its whole-object
        // changes reach onFieldChange slot 0.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((ChooseUnderBlanketPresenter) object, fieldId);
            case 1 :
                // Slot 1 holds the list registered in executeBindings; a notification with id _all
                // marks bit 0x2.
                return onChangePresenterMUnderBlankets((ObservableArrayList<UnderBlanketChooseItemPresenter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ChooseUnderBlanketPresenter presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMUnderBlankets(ObservableArrayList<UnderBlanketChooseItemPresenter> presenterMUnderBlankets, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step leaves bits set by changes during
            // the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<UnderBlanketChooseItemPresenter> presenterMUnderBlankets = null;
        ChooseUnderBlanketPresenter presenter = mPresenter;

        // 0x7 covers all three bits, so any change refreshes the list: after a list change, flags
        // 0x2 & 0x7 = 0x2 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (presenter != null) {
                    // read presenter.mUnderBlankets
                    presenterMUnderBlankets = presenter.mUnderBlankets;
                }
                // Re-pointing slot 1 at the current list drops the listener on a list the
                // presenter replaced; with no presenter the list is null and the slot is cleared.
                updateRegistration(1, presenterMUnderBlankets);


                if ((dirtyFlags & 0x7L) != 0) {

                    RecyclerViewBindings.setItems(this.chooseUnderblanketRecyclerView, presenterMUnderBlankets);
                }
        }
    }
}
