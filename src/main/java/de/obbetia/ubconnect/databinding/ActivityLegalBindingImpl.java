/*
 * Binds a LegalPresenter's observable title, HTML content, URL and progress flag to a toolbar, a
 * text view inside a scroll view, a web view and a progress bar. Each observable is registered
 * under a local field id: 0 is the title, 1 the content, 2 the URL, 3 the presenter itself and 4
 * the hide-progress flag. A change to one of them sets a matching bit in mDirtyFlags and schedules
 * a rebind. executeBindings then takes and clears those bits under the lock, re-reads only the
 * groups whose masks are hit, and writes just the views that depend on them.
 */
package de.obbetia.ubconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.obbetia.ubconnect.BR;

public class ActivityLegalBindingImpl extends ActivityLegalBinding  {

    /**
     * Both tables stay null because there is no included layout and no view found only by id, so
     * mapBindings finds all six views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ScrollView contentScroll;
    /**
     * Starting at -1 sets every bit, so a check made before the constructor's invalidateAll still
     * reports pending work. Bits 0 to 5 are set by setters and callbacks, while bits 6 to 11 are
     * only ever set on the local copy inside executeBindings.
     */
    private  long mDirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): presenter.mTitle
        flag 1 (0x2L): presenter.mContent
        flag 2 (0x4L): presenter.mUrl
        flag 3 (0x8L): presenter
        flag 4 (0x10L): presenter.mHideProgress
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.isEmpty(presenter.mContent.get()) is false
        flag 7 (0x80L): TextUtils.isEmpty(presenter.mContent.get()) is true
        flag 8 (0x100L): presenter.mHideProgress.get() is false
        flag 9 (0x200L): presenter.mHideProgress.get() is true
        flag 10 (0x400L): TextUtils.isEmpty(presenter.mUrl.get()) is false
        flag 11 (0x800L): TextUtils.isEmpty(presenter.mUrl.get()) is true
    flag mapping end*/
    
    public ActivityLegalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six view slots, indices 0 to 5, which are the indices the private constructor casts out
        // of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLegalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local observable fields, ids 0 to 4, which are the ids used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (de.obbetia.ubconnect.ui.template.AppToolbar) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        // Clearing the tag on each bound view removes the binding tag that mapBindings used to
        // find it, so the tag is not left on the view afterwards.
        this.progressLoader.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentScroll = (android.widget.ScrollView) bindings[4];
        this.contentScroll.setTag(null);
        this.textView.setTag(null);
        this.toolbar.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty, so the first executeBindings pass writes every view even
        // before a presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and it lies inside every group mask (0x29, 0x2a,
                // 0x2c, 0x38), so this one bit makes every group recompute.
                mDirtyFlags = 0x20L;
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
        // Any id other than BR.presenter returns false, telling the caller the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 7 is the id of the "presenter" variable
        if (BR.presenter == variableId) {
            setPresenter((de.obbetia.ubconnect.presenter.LegalPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.obbetia.ubconnect.presenter.LegalPresenter Presenter) {
        // Registers the new presenter under field id 3, so its own change notifications arrive at
        // onChangePresenter.
        updateRegistration(3, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is part of all four group masks, so a new presenter makes every nested field
            // be read again and re-registered from the new object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to its callback by the same local ids used in updateRegistration; an
        // unknown id returns false, and false means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMTitle((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangePresenterMContent((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 2 :
                return onChangePresenterMUrl((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 3 :
                return onChangePresenter((de.obbetia.ubconnect.presenter.LegalPresenter) object, fieldId);
            case 4 :
                return onChangePresenterMHideProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMTitle(de.renvivex.mvplib.util.ObservableString PresenterMTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks the title dirty; a specific property id
        // returns false and triggers nothing, and each callback below follows the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMContent(de.renvivex.mvplib.util.ObservableString PresenterMContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMUrl(de.renvivex.mvplib.util.ObservableString PresenterMUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.obbetia.ubconnect.presenter.LegalPresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMHideProgress(androidx.databinding.ObservableBoolean PresenterMHideProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and cleared under the same lock the setters use, so a change that
        // arrives during this pass sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterMTitleGet = null;
        java.lang.String presenterMContentGet = null;
        de.renvivex.mvplib.util.ObservableString presenterMTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxPresenterMContentValueVisibilityVISIBLEVisibilityGoneIntInt0 = 0;
        de.obbetia.ubconnect.presenter.LegalPresenter presenter = mPresenter;
        boolean presenterMHideProgressGet = false;
        androidx.databinding.ObservableBoolean presenterMHideProgress = null;
        int androidxDatabindingViewDataBindingSafeUnboxPresenterMHideProgressValueVisibilityGoneVisibilityVISIBLEIntInt1 = 0;
        java.lang.String presenterMUrlGet = null;
        de.renvivex.mvplib.util.ObservableString presenterMContent = null;
        int androidxDatabindingViewDataBindingSafeUnboxPresenterMUrlValueVisibilityGoneVisibilityVISIBLEIntInt0 = 0;
        boolean presenterMContentGetIsEmptyBoolean0 = false;
        boolean presenterMUrlGetIsEmptyBoolean0 = false;
        de.renvivex.mvplib.util.ObservableString presenterMUrl = null;

        // Every group mask below fits within 0x3f, so if none of bits 0 to 5 are set, nothing is
        // read here and nothing is written further down.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is title (0x1), presenter (0x8) and full refresh (0x20).
            if ((dirtyFlags & 0x29L) != 0) {
                    if (presenter != null) {
                        // read presenter.mTitle
                        presenterMTitle = presenter.mTitle;
                    }
                    // Re-registering field 0 on each pass makes the current mTitle object the one
                    // observed; with no presenter this registers null.
                    updateRegistration(0, presenterMTitle);


                    if (presenterMTitle != null) {
                        // read presenter.mTitle.get()
                        presenterMTitleGet = presenterMTitle.get();
                    }
            }
            // 0x2a is content (0x2), presenter (0x8) and full refresh (0x20).
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (presenter != null) {
                        // read presenter.mContent
                        presenterMContent = presenter.mContent;
                    }
                    updateRegistration(1, presenterMContent);


                    if (presenterMContent != null) {
                        // read presenter.mContent.get()
                        presenterMContentGet = presenterMContent.get();
                    }


                    // read android.text.TextUtils.isEmpty(presenter.mContent.get())
                    presenterMContentGetIsEmptyBoolean0 = android.text.TextUtils.isEmpty(presenterMContentGet);
                if((dirtyFlags & 0x2aL) != 0) {
                    // A null presenter, a null mContent or an empty string all leave this true, so
                    // contentScroll becomes GONE; any non-empty text such as "<p>x</p>" gives
                    // VISIBLE.
                    if(presenterMContentGetIsEmptyBoolean0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read android.text.TextUtils.isEmpty(presenter.mContent.get()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxPresenterMContentValueVisibilityVISIBLEVisibilityGoneIntInt0 = ((presenterMContentGetIsEmptyBoolean0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x2c is URL (0x4), presenter (0x8) and full refresh (0x20).
            if ((dirtyFlags & 0x2cL) != 0) {
                    if (presenter != null) {
                        // read presenter.mUrl
                        presenterMUrl = presenter.mUrl;
                    }
                    updateRegistration(2, presenterMUrl);


                    if (presenterMUrl != null) {
                        // read presenter.mUrl.get()
                        presenterMUrlGet = presenterMUrl.get();
                    }


                    // read android.text.TextUtils.isEmpty(presenter.mUrl.get())
                    presenterMUrlGetIsEmptyBoolean0 = android.text.TextUtils.isEmpty(presenterMUrlGet);
                if((dirtyFlags & 0x2cL) != 0) {
                    // As with content, a missing or empty URL hides the web view, and any
                    // non-empty URL shows it.
                    if(presenterMUrlGetIsEmptyBoolean0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read android.text.TextUtils.isEmpty(presenter.mUrl.get()) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxPresenterMUrlValueVisibilityGoneVisibilityVISIBLEIntInt0 = ((presenterMUrlGetIsEmptyBoolean0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x38 is hide-progress (0x10), presenter (0x8) and full refresh (0x20).
            if ((dirtyFlags & 0x38L) != 0) {
                    if (presenter != null) {
                        // read presenter.mHideProgress
                        presenterMHideProgress = presenter.mHideProgress;
                    }
                    updateRegistration(4, presenterMHideProgress);


                    // With no presenter or no flag object the value stays false, so the progress
                    // bar ends up VISIBLE; only a true flag hides it.
                    if (presenterMHideProgress != null) {
                        // read presenter.mHideProgress.get()
                        presenterMHideProgressGet = presenterMHideProgress.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(presenterMHideProgressGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read presenter.mHideProgress.get() ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxPresenterMHideProgressValueVisibilityGoneVisibilityVISIBLEIntInt1 = ((presenterMHideProgressGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Each view write uses the same mask as its read group, so a view is only touched when the
        // values it depends on were recomputed in this pass.
        if ((dirtyFlags & 0x2aL) != 0) {

            this.contentScroll.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPresenterMContentValueVisibilityVISIBLEVisibilityGoneIntInt0);
            // The content goes through TextViewBindings.setHtml rather than setText, and it is
            // passed as null when there is no content.
            de.obbetia.ubconnect.util.databinding.TextViewBindings.setHtml(this.textView, presenterMContentGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.progressLoader.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPresenterMHideProgressValueVisibilityGoneVisibilityVISIBLEIntInt1);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The title is null here whenever there is no presenter or mTitle holds null.
            this.toolbar.setTitle(presenterMTitleGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.webView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPresenterMUrlValueVisibilityGoneVisibilityVISIBLEIntInt0);
            // The URL is handed to WebViewBindings.setUrl even when it is null or empty, at the
            // same time the web view is hidden.
            de.obbetia.ubconnect.util.databinding.WebViewBindings.setUrl(this.webView, presenterMUrlGet);
        }
    }
}
