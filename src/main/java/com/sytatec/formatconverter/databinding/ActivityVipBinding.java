/*
 * Binds the activity_vip layout to a FeaturesViewModel and keeps three option panels in step with
 * three ObservableBoolean flags on it. Each flag picks the vip_chose_shape or vip_unnchose_shape
 * background for its panel and color_000000 or color_808080 for that panel's texts. Five
 * BindingCommands from the model are wired as click handlers. Views are found once in the
 * constructor. After that, setBaseViewModel and changes to any of the three flags set bits in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears those bits and refreshes
 * only the view groups whose bits are set.
 */
package com.sytatec.formatconverter.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sytatec.formatconverter.R;
import com.sytatec.formatconverter.viewmodel.FeaturesViewModel;
import com.zalrotia.adcommon.binding.command.BindingCommand;
import com.zalrotia.adcommon.binding.viewadapter.view.ViewAdapter;

/**
 * Bit layout of mDirtyFlags: 0x1 isThereMouth changed, 0x2 isOneMouth changed, 0x4 isOneYear
 * changed, 0x8 view model replaced, 0x10 full invalidation. The masks in executeBindings combine
 * these bits: 0x19, 0x1a and 0x1c each cover one flag plus 0x8 and 0x10, and 0x18 covers the click
 * commands.
 */
public class ActivityVipBinding extends ViewDataBinding {
  /**
   * Null because the layout has no included layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array, so mapBindings can find views by id rather than
   * by binding tag. It is filled in the static initializer.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The public views are exposed for callers. Only ivBack, tv14, tv24 and tv34 among them receive
   * values in executeBindings.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTequan;

  @NonNull
  public final LinearLayout llVip;

  /**
   * Slot 0 of the bindings array, which is the layout's root view.
   */
  private final ScrollView mboundView0;

  /**
   * The private mboundViewN views are held only so executeBindings can set their text color,
   * background or click handler. N is the view's slot in the bindings array.
   */
  @NonNull
  private final TextView mboundView10;

  @NonNull
  private final TextView mboundView11;

  @NonNull
  private final TextView mboundView12;

  @NonNull
  private final LinearLayout mboundView14;

  @NonNull
  private final TextView mboundView15;

  @NonNull
  private final TextView mboundView16;

  @NonNull
  private final TextView mboundView17;

  @NonNull
  private final TextView mboundView18;

  @NonNull
  private final LinearLayout mboundView2;

  @NonNull
  private final TextView mboundView20;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final TextView mboundView6;

  @NonNull
  private final LinearLayout mboundView8;

  @NonNull
  private final TextView mboundView9;

  @NonNull
  public final RelativeLayout rlTaocan;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv24;

  @NonNull
  public final TextView tv34;

  @NonNull
  public final TextView tvTop;

  /**
   * May be null. In that case executeBindings treats all three flags as false and passes null
   * click commands.
   */
  private FeaturesViewModel mBaseViewModel;

  /**
   * Starts as -1L, but the constructor's invalidateAll call replaces it with 0x10 before any
   * binding pass runs. Every read and write of this field happens under synchronized(this).
   */
  private long mDirtyFlags = -1L;

  /**
   * Delegates to the four-argument overload using the default binding component.
   */
  public @NonNull
  static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                   boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * DataBindingUtil inflates the layout into root, if one is given, and returns this binding class
   * for it.
   */
  public @NonNull
  static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                   boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityVipBinding>inflate(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  /**
   * Uses the default component and inflates with no parent.
   */
  public @NonNull
  static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is inflated with a null parent and is not attached. bind then checks the root tag
   * before the binding is built.
   */
  public @NonNull
  static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
                                   @Nullable DataBindingComponent component) {
    return bind(inflater.inflate(R.layout.activity_vip, null, false), component);
  }

  /**
   * Wraps an existing, already inflated view using the default binding component.
   */
  public static @NonNull
  ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static @NonNull
  ActivityVipBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The root must carry the activity_vip layout tag. A view from any other layout fails here
    // with a RuntimeException instead of a ClassCastException later in the constructor.
    if (!"layout/activity_vip_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityVipBinding(component, view);
  }

  static {
    // Slots 21 to 25 follow the tag-numbered views in slots 0 to 20, which is why the constructor
    // sizes the bindings array at 26.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_top, 21);
    sViewsWithIds.put(R.id.tool_bar, 22);
    sViewsWithIds.put(R.id.rl_taocan, 23);
    sViewsWithIds.put(R.id.ll_vip, 24);
    sViewsWithIds.put(R.id.ll_tequan, 25);
  }

  /**
   * Casts each slot of the bindings array to its field, clears the binding tags, and schedules the
   * first full bind.
   */
  public ActivityVipBinding(@Nullable final DataBindingComponent bindingComponent,
                            @NonNull View root) {
    // 3 is the number of observable local fields, ids 0 to 2, which onFieldChange and
    // updateRegistration use.
    super(bindingComponent, root, 3);
    // 26 slots: indices 0 to 20 are found through binding tags and 21 to 25 through sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
    this.ivBack = (ImageView) bindings[1];
    // The tag is cleared because it held a binding marker, not app data. Views found by id, such
    // as llTequan and toolBar, keep their tags.
    this.ivBack.setTag(null);
    this.llTequan = (LinearLayout) bindings[25];
    this.llVip = (LinearLayout) bindings[24];
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView14 = (LinearLayout) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView16 = (TextView) bindings[16];
    this.mboundView16.setTag(null);
    this.mboundView17 = (TextView) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView18 = (TextView) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView20 = (TextView) bindings[20];
    this.mboundView20.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView8 = (LinearLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.rlTaocan = (RelativeLayout) bindings[23];
    this.toolBar = (Toolbar) bindings[22];
    // tv14, tv24 and tv34 come from tag slots 7, 13 and 19, so their field names do not match
    // their slot numbers.
    this.tv14 = (TextView) bindings[7];
    this.tv14.setTag(null);
    this.tv24 = (TextView) bindings[13];
    this.tv24.setTag(null);
    this.tv34 = (TextView) bindings[19];
    this.tv34.setTag(null);
    this.tvTop = (TextView) bindings[21];
    // Stores this binding on the root so DataBindingUtil can return it for the view later.
    setRootTag(root);
    // Sets 0x10, so the first executeBindings pass refreshes every group, even before a view model
    // is set.
    invalidateAll();
  }

  /**
   * Replaces any pending bits with 0x10 rather than OR-ing. 0x10 is part of every mask, so nothing
   * that was pending is lost.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    // Runs outside the lock, so the scheduled binding pass can take the lock itself.
    requestRebind();
  }

  /**
   * True while any dirty bit is set. executeBindings clears the bits at the start of a pass.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns false for any variable id other than 1, so callers can tell the variable does not
   * belong to this layout.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      case 1 :
        // A value of another type makes this cast throw ClassCastException. null passes through.
        setBaseViewModel((com.sytatec.formatconverter.viewmodel.FeaturesViewModel) variable);
        break;
      default:
        variableSet = false;
        break;
    }
    return variableSet;
  }

  /**
   * Marks 0x8, which is covered by every mask. For example, dirtyFlags 0x8 gives 0x8 & 0x19 = 0x8
   * and 0x8 & 0x18 = 0x8, so all three flag groups and the click commands are recomputed.
   */
  public void setBaseViewModel(@Nullable FeaturesViewModel BaseViewModel) {
    // The field is written outside the lock. Only the dirty bit is set under synchronization.
    this.mBaseViewModel = BaseViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    // Sends change id 1 to listeners on this binding. It is the same id setVariable uses.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  public FeaturesViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  /**
   * localFieldId is the slot passed to updateRegistration in executeBindings: 0 isThereMouth, 1
   * isOneMouth, 2 isOneYear. A true result means a dirty bit was set and a rebind is needed.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBaseViewModelIsThereMouth((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeBaseViewModelIsOneMouth((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeBaseViewModelIsOneYear((ObservableBoolean) object, fieldId);
    }
    // Ids outside 0 to 2 cause no rebind.
    return false;
  }

  /**
   * fieldId 0 is the whole-value change that ObservableBoolean reports from set(). Any other id is
   * ignored.
   */
  private boolean onChangeBaseViewModelIsThereMouth(ObservableBoolean BaseViewModelIsThereMouth,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          // Sets 0x1 alone. In executeBindings only mask 0x19 includes it, so only the
          // isThereMouth panel and its texts are refreshed.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Same pattern as the isThereMouth handler, but sets 0x2, which only mask 0x1a includes.
   */
  private boolean onChangeBaseViewModelIsOneMouth(ObservableBoolean BaseViewModelIsOneMouth,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Sets 0x4, which only mask 0x1c includes. For example, 0x4 & 0x19 = 0, 0x4 & 0x18 = 0, 0x4 &
   * 0x1a = 0 and 0x4 & 0x1c = 4, so only the isOneYear views change.
   */
  private boolean onChangeBaseViewModelIsOneYear(ObservableBoolean BaseViewModelIsOneYear,
      int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Runs in two phases. It first computes colors, drawables and commands for the dirty groups,
   * then applies them to the views under the same masks.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking a snapshot and clearing the field under the lock means a change that arrives during
    // this pass sets fresh bits and triggers another pass. Without this, the change would be wiped
    // out.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are used when the view model or an observable is null: false flags, null
    // commands and zero colors. The later branches then resolve false to the unchosen drawable and
    // color_808080.
    ObservableBoolean baseViewModelIsThereMouth = null;
    boolean baseViewModelIsOneYearGet = false;
    boolean baseViewModelIsThereMouthGet = false;
    BindingCommand baseViewModelOneYearClick = null;
    ObservableBoolean baseViewModelIsOneYear = null;
    int baseViewModelIsThereMouthMboundView9AndroidColorColor000000MboundView9AndroidColorColor808080 = 0;
    Drawable baseViewModelIsOneMouthMboundView14AndroidDrawableVipChoseShapeMboundView14AndroidDrawableVipUnnchoseShape = null;
    boolean baseViewModelIsOneMouthGet = false;
    int baseViewModelIsThereMouthMboundView11AndroidColorColor000000MboundView11AndroidColorColor808080 = 0;
    BindingCommand baseViewModelThereMouthClick = null;
    ObservableBoolean baseViewModelIsOneMouth = null;
    BindingCommand baseViewModelOneMouthClick = null;
    Drawable baseViewModelIsThereMouthMboundView8AndroidDrawableVipChoseShapeMboundView8AndroidDrawableVipUnnchoseShape = null;
    int baseViewModelIsOneYearMboundView5AndroidColorColor000000MboundView5AndroidColorColor808080 = 0;
    int baseViewModelIsOneMouthMboundView16AndroidColorColor000000MboundView16AndroidColorColor808080 = 0;
    BindingCommand baseViewModelBuyVipClick = null;
    int baseViewModelIsThereMouthTv24AndroidColorColor000000Tv24AndroidColorColor808080 = 0;
    // Read once into a local variable, so a concurrent setBaseViewModel cannot change the model
    // partway through a pass.
    FeaturesViewModel baseViewModel = mBaseViewModel;
    int baseViewModelIsThereMouthMboundView12AndroidColorColor000000MboundView12AndroidColorColor808080 = 0;
    int baseViewModelIsOneYearMboundView6AndroidColorColor000000MboundView6AndroidColorColor808080 = 0;
    int baseViewModelIsOneMouthMboundView15AndroidColorColor000000MboundView15AndroidColorColor808080 = 0;
    int baseViewModelIsThereMouthMboundView10AndroidColorColor000000MboundView10AndroidColorColor808080 = 0;
    BindingCommand baseViewModelBackClick = null;
    Drawable baseViewModelIsOneYearMboundView2AndroidDrawableVipChoseShapeMboundView2AndroidDrawableVipUnnchoseShape = null;
    int baseViewModelIsOneMouthMboundView17AndroidColorColor000000MboundView17AndroidColorColor808080 = 0;
    int baseViewModelIsOneMouthMboundView18AndroidColorColor000000MboundView18AndroidColorColor808080 = 0;
    int baseViewModelIsOneMouthTv34AndroidColorColor000000Tv34AndroidColorColor808080 = 0;
    int baseViewModelIsOneYearMboundView3AndroidColorColor000000MboundView3AndroidColorColor808080 = 0;
    int baseViewModelIsOneYearMboundView4AndroidColorColor000000MboundView4AndroidColorColor808080 = 0;
    int baseViewModelIsOneYearTv14AndroidColorColor000000Tv14AndroidColorColor808080 = 0;

    // 0x1f is the union of the five defined bits. If none is set, nothing is computed and the
    // apply blocks below also skip.
    if ((dirtyFlags & 0x1fL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
        if (baseViewModel != null) {
          // Picks up the observable instance that is current now, so replacing the model or its
          // field causes a new registration below.
          baseViewModelIsThereMouth = baseViewModel.isThereMouth;
        }
        // Links the observable to local field 0. Its later changes then come back through
        // onFieldChange as localFieldId 0 and set bit 0x1.
        updateRegistration(0, baseViewModelIsThereMouth);


        if (baseViewModelIsThereMouth != null) {
          // get() runs after registration, so a change made between this read and the end of the
          // pass still marks the binding dirty again.
          baseViewModelIsThereMouthGet = baseViewModelIsThereMouth.get();
        }
        if ((dirtyFlags & 0x19L) != 0) {
          if (baseViewModelIsThereMouthGet) {
                  dirtyFlags |= 0x1000L;
                  dirtyFlags |= 0x4000L;
                  dirtyFlags |= 0x40000L;
                  dirtyFlags |= 0x100000000L;
                  dirtyFlags |= 0x1000000000L;
                  dirtyFlags |= 0x4000000000L;
          }
          else {
                  dirtyFlags |= 0x800L;
                  dirtyFlags |= 0x2000L;
                  dirtyFlags |= 0x20000L;
                  dirtyFlags |= 0x80000000L;
                  dirtyFlags |= 0x800000000L;
                  dirtyFlags |= 0x2000000000L;
          }
        }
        // Each ternary picks one of two resources based on the flag. For example, if isThereMouth
        // is true, mboundView9 gets color_000000, and if it is false or null, color_808080.
        baseViewModelIsThereMouthMboundView9AndroidColorColor000000MboundView9AndroidColorColor808080 = baseViewModelIsThereMouthGet ? getColorFromResource(mboundView9, R.color.color_000000) : getColorFromResource(mboundView9, R.color.color_808080);
        baseViewModelIsThereMouthMboundView8AndroidDrawableVipChoseShapeMboundView8AndroidDrawableVipUnnchoseShape = baseViewModelIsThereMouthGet ? getDrawableFromResource(mboundView8, R.drawable.vip_chose_shape) : getDrawableFromResource(mboundView8, R.drawable.vip_unnchose_shape);
        baseViewModelIsThereMouthMboundView10AndroidColorColor000000MboundView10AndroidColorColor808080 = baseViewModelIsThereMouthGet ? getColorFromResource(mboundView10, R.color.color_000000) : getColorFromResource(mboundView10, R.color.color_808080);
        baseViewModelIsThereMouthMboundView11AndroidColorColor000000MboundView11AndroidColorColor808080 = baseViewModelIsThereMouthGet ? getColorFromResource(mboundView11, R.color.color_000000) : getColorFromResource(mboundView11, R.color.color_808080);
        baseViewModelIsThereMouthTv24AndroidColorColor000000Tv24AndroidColorColor808080 = baseViewModelIsThereMouthGet ? getColorFromResource(tv24, R.color.color_000000) : getColorFromResource(tv24, R.color.color_808080);
        baseViewModelIsThereMouthMboundView12AndroidColorColor000000MboundView12AndroidColorColor808080 = baseViewModelIsThereMouthGet ? getColorFromResource(mboundView12, R.color.color_000000) : getColorFromResource(mboundView12, R.color.color_808080);
      }
      // The commands are fields of the model, not observables, so only a model change (0x8) or a
      // full invalidation (0x10) re-reads them.
      if ((dirtyFlags & 0x18L) != 0) {
        if (baseViewModel != null) {
          baseViewModelBuyVipClick = baseViewModel.buyVipClick;
          baseViewModelOneYearClick = baseViewModel.oneYearClick;
          baseViewModelThereMouthClick = baseViewModel.thereMouthClick;
          baseViewModelOneMouthClick = baseViewModel.oneMouthClick;
          baseViewModelBackClick = baseViewModel.backClick;
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        if (baseViewModel != null) {
          // Same flow as isThereMouth, using local field 1 and bit 0x2.
          baseViewModelIsOneMouth = baseViewModel.isOneMouth;
        }
        updateRegistration(1, baseViewModelIsOneMouth);


        if (baseViewModelIsOneMouth != null) {
          baseViewModelIsOneMouthGet = baseViewModelIsOneMouth.get();
        }
        if ((dirtyFlags & 0x1aL) != 0) {
          if (baseViewModelIsOneMouthGet) {
                  dirtyFlags |= 0x40L;
                  dirtyFlags |= 0x100L;
                  dirtyFlags |= 0x100000L;
                  dirtyFlags |= 0x1000000L;
                  dirtyFlags |= 0x4000000L;
                  dirtyFlags |= 0x40000000L;
          }
          else {
                  dirtyFlags |= 0x20L;
                  dirtyFlags |= 0x80L;
                  dirtyFlags |= 0x80000L;
                  dirtyFlags |= 0x800000L;
                  dirtyFlags |= 0x2000000L;
                  dirtyFlags |= 0x20000000L;
          }
        }
        // If isOneMouth is true, mboundView14 gets vip_chose_shape, otherwise vip_unnchose_shape.
        // Its four texts and tv34 follow the same flag.
        baseViewModelIsOneMouthMboundView14AndroidDrawableVipChoseShapeMboundView14AndroidDrawableVipUnnchoseShape = baseViewModelIsOneMouthGet ? getDrawableFromResource(mboundView14, R.drawable.vip_chose_shape) : getDrawableFromResource(mboundView14, R.drawable.vip_unnchose_shape);
        baseViewModelIsOneMouthMboundView16AndroidColorColor000000MboundView16AndroidColorColor808080 = baseViewModelIsOneMouthGet ? getColorFromResource(mboundView16, R.color.color_000000) : getColorFromResource(mboundView16, R.color.color_808080);
        baseViewModelIsOneMouthMboundView17AndroidColorColor000000MboundView17AndroidColorColor808080 = baseViewModelIsOneMouthGet ? getColorFromResource(mboundView17, R.color.color_000000) : getColorFromResource(mboundView17, R.color.color_808080);
        baseViewModelIsOneMouthMboundView15AndroidColorColor000000MboundView15AndroidColorColor808080 = baseViewModelIsOneMouthGet ? getColorFromResource(mboundView15, R.color.color_000000) : getColorFromResource(mboundView15, R.color.color_808080);
        baseViewModelIsOneMouthMboundView18AndroidColorColor000000MboundView18AndroidColorColor808080 = baseViewModelIsOneMouthGet ? getColorFromResource(mboundView18, R.color.color_000000) : getColorFromResource(mboundView18, R.color.color_808080);
        baseViewModelIsOneMouthTv34AndroidColorColor000000Tv34AndroidColorColor808080 = baseViewModelIsOneMouthGet ? getColorFromResource(tv34, R.color.color_000000) : getColorFromResource(tv34, R.color.color_808080);
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        if (baseViewModel != null) {
          // Same flow using local field 2 and bit 0x4. This flag drives mboundView2, its texts and
          // tv14.
          baseViewModelIsOneYear = baseViewModel.isOneYear;
        }
        updateRegistration(2, baseViewModelIsOneYear);


        if (baseViewModelIsOneYear != null) {
          baseViewModelIsOneYearGet = baseViewModelIsOneYear.get();
        }
        if ((dirtyFlags & 0x1cL) != 0) {
          if (baseViewModelIsOneYearGet) {
                  dirtyFlags |= 0x400L;
                  dirtyFlags |= 0x10000L;
                  dirtyFlags |= 0x400000L;
                  dirtyFlags |= 0x10000000L;
                  dirtyFlags |= 0x400000000L;
                  dirtyFlags |= 0x10000000000L;
          }
          else {
                  dirtyFlags |= 0x200L;
                  dirtyFlags |= 0x8000L;
                  dirtyFlags |= 0x200000L;
                  dirtyFlags |= 0x8000000L;
                  dirtyFlags |= 0x200000000L;
                  dirtyFlags |= 0x8000000000L;
          }
        }
        baseViewModelIsOneYearMboundView3AndroidColorColor000000MboundView3AndroidColorColor808080 = baseViewModelIsOneYearGet ? getColorFromResource(mboundView3, R.color.color_000000) : getColorFromResource(mboundView3, R.color.color_808080);
        baseViewModelIsOneYearMboundView5AndroidColorColor000000MboundView5AndroidColorColor808080 = baseViewModelIsOneYearGet ? getColorFromResource(mboundView5, R.color.color_000000) : getColorFromResource(mboundView5, R.color.color_808080);
        baseViewModelIsOneYearTv14AndroidColorColor000000Tv14AndroidColorColor808080 = baseViewModelIsOneYearGet ? getColorFromResource(tv14, R.color.color_000000) : getColorFromResource(tv14, R.color.color_808080);
        baseViewModelIsOneYearMboundView2AndroidDrawableVipChoseShapeMboundView2AndroidDrawableVipUnnchoseShape = baseViewModelIsOneYearGet ? getDrawableFromResource(mboundView2, R.drawable.vip_chose_shape) : getDrawableFromResource(mboundView2, R.drawable.vip_unnchose_shape);
        baseViewModelIsOneYearMboundView4AndroidColorColor000000MboundView4AndroidColorColor808080 = baseViewModelIsOneYearGet ? getColorFromResource(mboundView4, R.color.color_000000) : getColorFromResource(mboundView4, R.color.color_808080);
        baseViewModelIsOneYearMboundView6AndroidColorColor000000MboundView6AndroidColorColor808080 = baseViewModelIsOneYearGet ? getColorFromResource(mboundView6, R.color.color_000000) : getColorFromResource(mboundView6, R.color.color_808080);
      }
    }
    // Uses the same 0x18 mask as the reading step, so a null command is only passed when the model
    // itself was null at that step.
    if ((dirtyFlags & 0x18L) != 0) {
      // The adapter from the common binding package attaches the command as a click handler. The
      // false argument is passed the same way for all five views.
      ViewAdapter.onClickCommand(this.ivBack, baseViewModelBackClick, false);
      ViewAdapter.onClickCommand(this.mboundView14, baseViewModelOneMouthClick, false);
      ViewAdapter.onClickCommand(this.mboundView2, baseViewModelOneYearClick, false);
      ViewAdapter.onClickCommand(this.mboundView20, baseViewModelBuyVipClick, false);
      ViewAdapter.onClickCommand(this.mboundView8, baseViewModelThereMouthClick, false);
    }
    // Applies the isOneMouth results. These locals were filled under the same 0x1a mask, so zero
    // colors are never applied from a skipped computation.
    if ((dirtyFlags & 0x1aL) != 0) {
      ViewBindingAdapter.setBackground(this.mboundView14, baseViewModelIsOneMouthMboundView14AndroidDrawableVipChoseShapeMboundView14AndroidDrawableVipUnnchoseShape);
      this.mboundView15.setTextColor(baseViewModelIsOneMouthMboundView15AndroidColorColor000000MboundView15AndroidColorColor808080);
      this.mboundView16.setTextColor(baseViewModelIsOneMouthMboundView16AndroidColorColor000000MboundView16AndroidColorColor808080);
      this.mboundView17.setTextColor(baseViewModelIsOneMouthMboundView17AndroidColorColor000000MboundView17AndroidColorColor808080);
      this.mboundView18.setTextColor(baseViewModelIsOneMouthMboundView18AndroidColorColor000000MboundView18AndroidColorColor808080);
      this.tv34.setTextColor(baseViewModelIsOneMouthTv34AndroidColorColor000000Tv34AndroidColorColor808080);
    }
    // Applies the isOneYear results under the mask 0x1c that produced them.
    if ((dirtyFlags & 0x1cL) != 0) {
      ViewBindingAdapter.setBackground(this.mboundView2, baseViewModelIsOneYearMboundView2AndroidDrawableVipChoseShapeMboundView2AndroidDrawableVipUnnchoseShape);
      this.mboundView3.setTextColor(baseViewModelIsOneYearMboundView3AndroidColorColor000000MboundView3AndroidColorColor808080);
      this.mboundView4.setTextColor(baseViewModelIsOneYearMboundView4AndroidColorColor000000MboundView4AndroidColorColor808080);
      this.mboundView5.setTextColor(baseViewModelIsOneYearMboundView5AndroidColorColor000000MboundView5AndroidColorColor808080);
      this.mboundView6.setTextColor(baseViewModelIsOneYearMboundView6AndroidColorColor000000MboundView6AndroidColorColor808080);
      this.tv14.setTextColor(baseViewModelIsOneYearTv14AndroidColorColor000000Tv14AndroidColorColor808080);
    }
    // Applies the isThereMouth results: the mboundView8 background and the text colors of
    // mboundView9 to mboundView12 and tv24.
    if ((dirtyFlags & 0x19L) != 0) {
      this.mboundView10.setTextColor(baseViewModelIsThereMouthMboundView10AndroidColorColor000000MboundView10AndroidColorColor808080);
      this.mboundView11.setTextColor(baseViewModelIsThereMouthMboundView11AndroidColorColor000000MboundView11AndroidColorColor808080);
      this.mboundView12.setTextColor(baseViewModelIsThereMouthMboundView12AndroidColorColor000000MboundView12AndroidColorColor808080);
      ViewBindingAdapter.setBackground(this.mboundView8, baseViewModelIsThereMouthMboundView8AndroidDrawableVipChoseShapeMboundView8AndroidDrawableVipUnnchoseShape);
      this.mboundView9.setTextColor(baseViewModelIsThereMouthMboundView9AndroidColorColor000000MboundView9AndroidColorColor808080);
      this.tv24.setTextColor(baseViewModelIsThereMouthTv24AndroidColorColor000000Tv24AndroidColorColor808080);
    }
  }
}
