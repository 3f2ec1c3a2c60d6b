/*
 * Keeps four things in step with an IrAirScreenView: a temperature line, a wind-speed line, a mode
 * icon and the root's opacity. A long bit mask, mDirtyFlags, records what changed. setView,
 * invalidateAll and listeners on the four observable fields of the bound object set bits in it.
 * executeBindings clears the mask, recomputes only the values whose bits were set and writes them
 * to the views. Each observable is registered in its own local slot, 0 to 3, during
 * executeBindings, and onFieldChange switches on that slot number to choose which bit to set.
 */
package com.ixdavo.same.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixdavo.same.BR;
import com.ixdavo.same.R;
import com.ixdavo.same.ui.device.ir.view.IrAirScreenView;
import com.ixdavo.viewadapter.view.ViewAdapter;
import com.ixdavo.widget.RateImageView;

public class LayoutIrAirScreenBindingImpl extends LayoutIrAirScreenBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the panel background is found by resource id, in slot 4. Slots 0 to 3 are found through
    // binding tags, so they need no entry here.
    sViewsWithIds.put(R.id.iv_air_panel_bg, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutIrAirScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses five slots: 0 is the root, 1 tvTemp, 2 tvAirInfo, 3 ivAirMode and 4 ivAirPanelBg,
    // matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutIrAirScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observable slots, one for each field of the view object that is
    // watched below.
    super(bindingComponent, root, 4
        , (ImageView) bindings[3]
        , (RateImageView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // Clears the binding tags on the tag-located views once they have been resolved. The panel
    // background was found by id and is left alone.
    this.ivAirMode.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAirInfo.setTag(null);
    this.tvTemp.setTag(null);
    setRootTag(root);
    // Forces a first full pass so every view gets a value even before setView is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Bit 5 alone hits every compute mask (0x31, 0x32, 0x34 and
        // 0x38), so all four outputs are recomputed.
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
    boolean variableSet = true;
    // Only the view variable is accepted. Any other id returns false and stores nothing.
    if (BR.view == variableId) {
      setView((IrAirScreenView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setView(@Nullable IrAirScreenView View) {
    this.mView = View;
    synchronized(this) {
      // Bit 4 is in every mask, so a new object refreshes all four outputs and re-registers all
      // four slots.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the updateRegistration calls in executeBindings. An unknown slot returns false,
    // so no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeViewMRealTemp((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewMSpeed((ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewMMode((ObservableInt) object, fieldId);
      case 3 :
        return onChangeViewIsOpen((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewMRealTemp(ObservableField<String> ViewMRealTemp, int fieldId) {
    // Observable fields report a value change with BR._all, and returning true makes the library
    // schedule a rebind. Any other field id is ignored. The three handlers below follow the same
    // rule with their own bits.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewMSpeed(ObservableInt ViewMSpeed, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewMMode(ObservableInt ViewMMode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewIsOpen(ObservableBoolean ViewIsOpen, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying the mask and zeroing it under the lock means a change that arrives during this
      // pass sets fresh bits and triggers another pass, instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewSpeedGetSpeedViewMSpeedGet = null;
    String tvAirInfoAndroidStringFormatWindSpeed = null;
    ObservableField<String> viewMRealTemp = null;
    String viewMRealTempGet = null;
    boolean viewIsOpenGet = false;
    ObservableInt viewMSpeed = null;
    float mboundView0Alpha = 0f;
    Spanned tvTempJavaLangStringViewMRealTempViewAndroidStringIrAirTempFormatViewViewMRealTempToString = null;
    ObservableInt viewMMode = null;
    ObservableBoolean viewIsOpen = null;
    int viewModeGetModeViewMMode = 0;
    int viewMModeGet = 0;
    int viewMSpeedGet = 0;

    IrAirScreenView view = mView;

    // 0x3f covers bits 0 to 5. With none of them set there is nothing to recompute.
    if ((dirtyFlags & 0x3fL) != 0) {

        // 0x31 is bits 0, 4 and 5: the temperature changed, a new view was set, or a full refresh
        // was requested.
        if ((dirtyFlags & 0x31L) != 0) {

                if (view != null) {
                    // read view.mRealTemp
                    viewMRealTemp = view.mRealTemp;
                }
                // Moves slot 0's listener to the current field. Passing null drops any earlier
                // listener in that slot.
                updateRegistration(0, viewMRealTemp);

                if (viewMRealTemp != null) {
                    // read view.mRealTemp.get()
                    viewMRealTempGet = viewMRealTemp.get();
                }

                // The temperature string is formatted into ir_air_temp_format and the result is
                // parsed as HTML, so the resource may carry markup. With no view or field, a null
                // argument is passed.
                tvTempJavaLangStringViewMRealTempViewAndroidStringIrAirTempFormatViewViewMRealTempToString = Html.fromHtml(tvTemp.getResources().getString(com.ixdavo.base.R.string.ir_air_temp_format, viewMRealTempGet));
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (view != null) {
                    // read view.mSpeed
                    viewMSpeed = view.mSpeed;
                }
                updateRegistration(1, viewMSpeed);

                if (viewMSpeed != null) {
                    // read view.mSpeed.get()
                    viewMSpeedGet = viewMSpeed.get();
                }
                // If mSpeed is absent, the raw value stays 0 and getSpeed(0) is still called. With
                // no view, the format argument stays null. Example: mSpeed holding 2 gives
                // getSpeed(2), and that result fills format_wind_speed.
                if (view != null) {
                    // read view.getSpeed(view.mSpeed.get())
                    viewSpeedGetSpeedViewMSpeedGet = view.getSpeed(viewMSpeedGet);
                }

                tvAirInfoAndroidStringFormatWindSpeed = tvAirInfo.getResources().getString(com.ixdavo.base.R.string.format_wind_speed, viewSpeedGetSpeedViewMSpeedGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (view != null) {
                    // read view.mMode
                    viewMMode = view.mMode;
                }
                updateRegistration(2, viewMMode);

                if (viewMMode != null) {
                    // read view.mMode.get()
                    viewMModeGet = viewMMode.get();
                }
                // getMode turns the raw mode into the int later passed to ViewAdapter.setImageSrc.
                // Without a view the int stays 0.
                if (view != null) {
                    // read view.getMode(view.mMode.get())
                    viewModeGetModeViewMMode = view.getMode(viewMModeGet);
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (view != null) {
                    // read view.isOpen
                    viewIsOpen = view.isOpen;
                }
                updateRegistration(3, viewIsOpen);

                // A missing view or isOpen field leaves the flag false, so the root also drops to
                // 0.5 alpha in that case.
                if(viewIsOpen != null) {
                    // read view.isOpen.get()
                    viewIsOpenGet = viewIsOpen.get();
                }
            if((dirtyFlags & 0x38L) != 0) {
                if(viewIsOpenGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // a closed unit is shown half transparent
            mboundView0Alpha = viewIsOpenGet ? 1.0f : 0.5f;
        }
    }

        // All writes happen after every value is computed. Each write is guarded by the same mask
        // as its compute block, so a view is touched only when its inputs changed.
        if ((dirtyFlags & 0x34L) != 0) {

            ViewAdapter.setImageSrc(this.ivAirMode, viewModeGetModeViewMMode);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // View.setAlpha exists only from API 11, hence the runtime check.
            if (getBuildSdkInt() >= 11) {

                mboundView0.setAlpha(mboundView0Alpha);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.tvAirInfo, tvAirInfoAndroidStringFormatWindSpeed);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.tvTemp, tvTempJavaLangStringViewMRealTempViewAndroidStringIrAirTempFormatViewViewMRealTempToString);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): view.mRealTemp
      flag 1 (0x2L): view.mSpeed
      flag 2 (0x4L): view.mMode
      flag 3 (0x8L): view.isOpen
      flag 4 (0x10L): view
      flag 5 (0x20L): null
      flag 6 (0x40L): view.isOpen.get() ? 1.0f : 0.5f
      flag 7 (0x80L): view.isOpen.get() ? 1.0f : 0.5f
    flag mapping end*/
}
