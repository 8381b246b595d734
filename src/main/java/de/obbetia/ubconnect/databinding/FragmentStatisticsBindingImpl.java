/*
 * Keeps the statistics screen in step with a StatisticsPresenter through a bit set of dirty flags.
 * setPresenter and the change callbacks from the presenter and its observable fields only set bits
 * and schedule a rebind. executeBindings later takes and clears the bits under the object lock,
 * reads just the presenter values those bits cover, and pushes them into the text views, the
 * StatisticView and the period radio buttons. Bit 0x100 means a full refresh and is part of every
 * mask, so invalidateAll rebinds everything, including the three click listeners. Clicks come back
 * through _internalCallbackOnClick, which reads the presenter that is current at click time.
 */
package de.obbetia.ubconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.obbetia.ubconnect.BR;
import de.obbetia.ubconnect.R;

/**
 * Implements the callback Listener so the three OnClickListener objects built in the constructor
 * can route clicks to _internalCallbackOnClick by their source id.
 */
public class FragmentStatisticsBindingImpl extends FragmentStatisticsBinding implements de.obbetia.ubconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar and the radio group are found by resource id, in slots 13 and 14. Slots
        // 0 to 12 are located through their binding tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 13);
        sViewsWithIds.put(R.id.radioGroup, 14);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final de.obbetia.ubconnect.ui.custom.StatisticView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.view.View.OnClickListener mCallback23;
    @NonNull
    private final android.view.View.OnClickListener mCallback21;
    @NonNull
    private final android.view.View.OnClickListener mCallback22;

    public FragmentStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-element array with one slot per bound view, and the private
        // constructor casts each slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches local field ids 0 to 4 in onFieldChange. Slot order is not button order: week
        // is bindings[1], month is bindings[2] and year is bindings[3].
        super(bindingComponent, root, 5
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[14]
            , (de.obbetia.ubconnect.ui.template.AppToolbar) bindings[13]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view's lookup tag is cleared. setRootTag then ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (de.obbetia.ubconnect.ui.custom.StatisticView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.monthButton.setTag(null);
        this.weekButton.setTag(null);
        this.yearButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new de.obbetia.ubconnect.generated.callback.OnClickListener(this, 3);
        // Source id 1 serves mboundView8 and calls onPreviousPeriodClick. Id 2 serves mboundView10
        // and calls onNextPeriodClick. Id 3, for mCallback23 above, serves mboundView11 and calls
        // onChangeTarifClick.
        mCallback21 = new de.obbetia.ubconnect.generated.callback.OnClickListener(this, 1);
        mCallback22 = new de.obbetia.ubconnect.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value with 0x100, so the first pass runs every block and
        // installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 is in every mask that executeBindings tests, so
                // other pending bits add nothing to a full refresh.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set after executeBindings took its
            // snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter variable is known here. Any other id leaves the binding untouched and
        // returns false.
        if (BR.presenter == variableId) {
            setPresenter((de.obbetia.ubconnect.presenter.StatisticsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.obbetia.ubconnect.presenter.StatisticsPresenter Presenter) {
        // Local field 1 listens to the presenter's own property changes. Passing null or a
        // different presenter replaces the earlier registration.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in every data mask, so a new presenter refreshes all texts, the chart and
            // the radio listeners. The click listeners are not touched, because they read
            // mPresenter only when clicked.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its presenter variable changed, before the rebind
        // is requested.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 statistic item, 1 presenter, 2
        // date string, 3 currency, 4 selected period. Returning true makes the binding schedule a
        // rebind; returning false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMStatisticItem((androidx.databinding.ObservableField<de.obbetia.ubconnect.logic.models.StatisticPeriodItem>) object, fieldId);
            case 1 :
                return onChangePresenter((de.obbetia.ubconnect.presenter.StatisticsPresenter) object, fieldId);
            case 2 :
                return onChangePresenterMCurrentDateString((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 3 :
                return onChangePresenterMCurrency((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 4 :
                return onChangePresenterMCurrentSelectedPeriod((androidx.databinding.ObservableField<de.obbetia.ubconnect.logic.PeriodEnum>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMStatisticItem(androidx.databinding.ObservableField<de.obbetia.ubconnect.logic.models.StatisticPeriodItem> PresenterMStatisticItem, int fieldId) {
        // Only a whole-object notification (BR._all) marks the item dirty; any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.obbetia.ubconnect.presenter.StatisticsPresenter Presenter, int fieldId) {
        // BR._all sets 0x2 and so refreshes everything the presenter feeds. The three named
        // properties each map to one bit: powerConsumption 0x20, costs 0x40, tarif 0x80. For
        // example, a costs notification sets 0x40, so the next pass enters only the 0x142 blocks,
        // calls getCosts and updates mboundView5. Other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.powerConsumption) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.costs) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.tarif) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMCurrentDateString(de.renvivex.mvplib.util.ObservableString PresenterMCurrentDateString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMCurrency(de.renvivex.mvplib.util.ObservableString PresenterMCurrency, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMCurrentSelectedPeriod(androidx.databinding.ObservableField<de.obbetia.ubconnect.logic.PeriodEnum> PresenterMCurrentSelectedPeriod, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a change that arrives while views
            // are being updated sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mPresenter is read once, so every value in this pass comes from the same presenter.
        de.obbetia.ubconnect.presenter.StatisticsPresenter Presenter = mPresenter;
        de.renvivex.mvplib.util.ObservableString PresenterMCurrency = null;
        java.lang.String presenterMCurrencyGet = null;
        android.widget.CompoundButton.OnCheckedChangeListener presenterOnCheckedChangePeriodWeekMUbconnectPresenterLogicPeriodEnum = null;
        androidx.databinding.ObservableField<de.obbetia.ubconnect.logic.models.StatisticPeriodItem> PresenterMStatisticItem = null;
        de.obbetia.ubconnect.logic.models.StatisticPeriodItem presenterMStatisticItemGet = null;
        de.renvivex.mvplib.util.ObservableString PresenterMCurrentDateString = null;
        java.lang.String presenterMCurrentDateStringGet = null;
        java.lang.String presenterCostsJavaLangString = null;
        androidx.databinding.ObservableField<de.obbetia.ubconnect.logic.PeriodEnum> PresenterMCurrentSelectedPeriod = null;
        de.obbetia.ubconnect.logic.PeriodEnum presenterMCurrentSelectedPeriodGet = null;
        java.lang.String presenterMCurrencyJavaLangStringPresenterPowerConsumption = null;
        android.widget.CompoundButton.OnCheckedChangeListener presenterOnCheckedChangePeriodMonthMUbconnectPresenterLogicPeriodEnum = null;
        java.lang.String presenterMCurrencyJavaLangStringPresenterTarif = null;
        android.widget.CompoundButton.OnCheckedChangeListener presenterOnCheckedChangePeriodYearMUbconnectPresenterLogicPeriodEnum = null;

        // 0x1ff is the union of all nine bits, and every inner mask contains 0x2 and 0x100. When
        // Presenter is null, every local stays null, so the texts are cleared, the listeners
        // become null and the registrations below are dropped.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // The three checked-change listeners are fetched from the presenter only when the
            // presenter itself changes or on a full refresh.
            if ((dirtyFlags & 0x102L) != 0) {
                if (Presenter != null) {
                    // read mPresenter.onCheckedChange(PeriodEnum.WEEK)
                    presenterOnCheckedChangePeriodWeekMUbconnectPresenterLogicPeriodEnum = Presenter.onCheckedChange(de.obbetia.ubconnect.logic.PeriodEnum.WEEK);
                    // read mPresenter.onCheckedChange(PeriodEnum.YEAR)
                    presenterOnCheckedChangePeriodYearMUbconnectPresenterLogicPeriodEnum = Presenter.onCheckedChange(de.obbetia.ubconnect.logic.PeriodEnum.YEAR);
                    // read mPresenter.onCheckedChange(PeriodEnum.MONTH)
                    presenterOnCheckedChangePeriodMonthMUbconnectPresenterLogicPeriodEnum = Presenter.onCheckedChange(de.obbetia.ubconnect.logic.PeriodEnum.MONTH);
                }
            }
            // Item and selected period share mask 0x113 because setStatisticData takes both. A
            // change to either one (0x1 or 0x10) re-reads and re-registers both.
            if ((dirtyFlags & 0x113L) != 0) {
                if (Presenter != null) {
                    // read mPresenter.mStatisticItem
                    PresenterMStatisticItem = Presenter.mStatisticItem;
                    // read mPresenter.mCurrentSelectedPeriod
                    PresenterMCurrentSelectedPeriod = Presenter.mCurrentSelectedPeriod;
                }
                // Re-registering on each pass keeps slots 0 and 4 on the fields of the current
                // presenter; null drops the old listener.
                updateRegistration(0, PresenterMStatisticItem);
                updateRegistration(4, PresenterMCurrentSelectedPeriod);

                if (PresenterMStatisticItem != null) {
                    presenterMStatisticItemGet = PresenterMStatisticItem.get();
                }
                if (PresenterMCurrentSelectedPeriod != null) {
                    presenterMCurrentSelectedPeriodGet = PresenterMCurrentSelectedPeriod.get();
                }
            }
            // Power consumption, costs and tarif come from plain getters, so they refresh only
            // through 0x20, 0x40 and 0x80 from presenter notifications, or through 0x2 and 0x100.
            if ((dirtyFlags & 0x122L) != 0) {
                if (Presenter != null) {
                    // read mPresenter.getPowerConsumption()
                    presenterMCurrencyJavaLangStringPresenterPowerConsumption = Presenter.getPowerConsumption();
                }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                if (Presenter != null) {
                    // read mPresenter.getCosts()
                    presenterCostsJavaLangString = Presenter.getCosts();
                }
            }
            if ((dirtyFlags & 0x106L) != 0) {
                if (Presenter != null) {
                    // read mPresenter.mCurrentDateString
                    PresenterMCurrentDateString = Presenter.mCurrentDateString;
                }
                // Slot 2 watches the date string, so a later change to it sets 0x4 and updates
                // only mboundView9.
                updateRegistration(2, PresenterMCurrentDateString);

                if (PresenterMCurrentDateString != null) {
                    presenterMCurrentDateStringGet = PresenterMCurrentDateString.get();
                }
            }
            if ((dirtyFlags & 0x10aL) != 0) {
                if (Presenter != null) {
                    // read mPresenter.mCurrency
                    PresenterMCurrency = Presenter.mCurrency;
                }
                // Slot 3 watches the currency string, so a later change to it sets 0x8 and updates
                // only mboundView6.
                updateRegistration(3, PresenterMCurrency);

                if (PresenterMCurrency != null) {
                    presenterMCurrencyGet = PresenterMCurrency.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (Presenter != null) {
                    // read mPresenter.getTarif()
                    presenterMCurrencyJavaLangStringPresenterTarif = Presenter.getTarif();
                }
            }
        }
        // Click listeners are attached only on a full refresh. They forward to whichever presenter
        // is current at click time, so a presenter change needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView10.setOnClickListener(mCallback22);
            this.mboundView11.setOnClickListener(mCallback23);
            this.mboundView8.setOnClickListener(mCallback21);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, presenterMCurrencyJavaLangStringPresenterTarif);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, presenterMCurrencyJavaLangStringPresenterPowerConsumption);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, presenterCostsJavaLangString);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, presenterMCurrencyGet);
        }
        if ((dirtyFlags & 0x113L) != 0) {

            // StatisticView receives the item and the period together. Either one is null when the
            // presenter or its field is absent.
            de.obbetia.ubconnect.util.databinding.StatisticViewBinding.setStatisticData(this.mboundView7, presenterMStatisticItemGet, presenterMCurrentSelectedPeriodGet);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, presenterMCurrentDateStringGet);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // Each button gets the listener the presenter returned for its period. With no
            // presenter, all three receive null.
            de.obbetia.ubconnect.util.databinding.SwitchBinding.setCheckedChangeListener(this.monthButton, presenterOnCheckedChangePeriodMonthMUbconnectPresenterLogicPeriodEnum);
            de.obbetia.ubconnect.util.databinding.SwitchBinding.setCheckedChangeListener(this.weekButton, presenterOnCheckedChangePeriodWeekMUbconnectPresenterLogicPeriodEnum);
            de.obbetia.ubconnect.util.databinding.SwitchBinding.setCheckedChangeListener(this.yearButton, presenterOnCheckedChangePeriodYearMUbconnectPresenterLogicPeriodEnum);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Previous-period click from mboundView8. Clicks while no presenter is set do nothing,
            // and the same holds for the other two ids.
            case 1: {
                de.obbetia.ubconnect.presenter.StatisticsPresenter mPresenter = this.mPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onPreviousPeriodClick();
                }
                break;
            }
            // Next-period click from mboundView10.
            case 2: {
                de.obbetia.ubconnect.presenter.StatisticsPresenter mPresenter = this.mPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onNextPeriodClick();
                }
                break;
            }
            // Tarif click from the mboundView11 layout.
            case 3: {
                de.obbetia.ubconnect.presenter.StatisticsPresenter mPresenter = this.mPresenter;
                // mPresenter != null
                boolean mPresenterJavaLangObjectNull = (mPresenter) != (null);
                if (mPresenterJavaLangObjectNull) {
                    mPresenter.onChangeTarifClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        0x1L: mPresenter.mStatisticItem
        0x2L: mPresenter
        0x4L: mPresenter.mCurrentDateString
        0x8L: mPresenter.mCurrency
        0x10L: mPresenter.mCurrentSelectedPeriod
        0x20L: mPresenter.getPowerConsumption()
        0x40L: mPresenter.getCosts()
        0x80L: mPresenter.getTarif()
        0x100L: null
    flag mapping end*/
}
