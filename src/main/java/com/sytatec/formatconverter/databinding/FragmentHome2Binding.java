/*
 * Maps the fragment_home2 layout, a ScrollView root holding a Banner and fourteen text tiles, into
 * public fields. The constructor calls mapBindings with 16 slots, assigns each field from the slot
 * fixed in the static block, and marks the binding dirty. It declares no variables and registers
 * no observed fields, so setVariable and onFieldChange always return false, and executeBindings
 * only clears the dirty flag. Only two entry points are offered: an inflate that takes a parent
 * and a bind that takes a component.
 */
package com.sytatec.formatconverter.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sytatec.formatconverter.R;
import com.youth.banner.Banner;

public class FragmentHome2Binding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root ScrollView, found by its tag; the tiles follow by id.
    sViewsWithIds.put(R.id.banner, 1);
    // Each slot must match its cast in the constructor; for example, compression4_view is put at 8
    // and read back as bindings[8].
    sViewsWithIds.put(R.id.reward_view, 2);
    sViewsWithIds.put(R.id.video_list_view, 3);
    sViewsWithIds.put(R.id.compression_view, 4);
    sViewsWithIds.put(R.id.compression1_view, 5);
    sViewsWithIds.put(R.id.compression2_view, 6);
    sViewsWithIds.put(R.id.extract_view, 7);
    sViewsWithIds.put(R.id.compression4_view, 8);
    sViewsWithIds.put(R.id.pic_view, 9);
    sViewsWithIds.put(R.id.compression7_view, 10);
    sViewsWithIds.put(R.id.compression8_view, 11);
    sViewsWithIds.put(R.id.compression9_view, 12);
    sViewsWithIds.put(R.id.compression10_view, 13);
    sViewsWithIds.put(R.id.cut_audio_view, 14);
    sViewsWithIds.put(R.id.merge_audio_view, 15);
  }
  // views
  @NonNull
  public final Banner banner;
  @NonNull
  public final TextView compression10View;
  @NonNull
  public final TextView compression1View;
  @NonNull
  public final TextView compression2View;
  @NonNull
  public final TextView compression4View;
  @NonNull
  public final TextView compression7View;
  @NonNull
  public final TextView compression8View;
  @NonNull
  public final TextView compression9View;
  @NonNull
  public final TextView compressionView;
  @NonNull
  public final TextView cutAudioView;
  @NonNull
  public final TextView extractView;
  @NonNull
  public final TextView mergeAudioView;
  @NonNull
  public final TextView picView;
  @NonNull
  public final TextView rewardView;
  @NonNull
  public final TextView videoListView;
  @NonNull
  private final ScrollView mboundView0;

  public FragmentHome2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // 16 slots: the root at 0 plus the 15 id-mapped views at 1 to 15.
    final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
    this.banner = (Banner) bindings[1];
    // Fields are assigned in name order, not slot order, so check each index against the static
    // block when editing; compression10View, for example, reads slot 13.
    this.compression10View = (TextView) bindings[13];
    this.compression1View = (TextView) bindings[5];
    this.compression2View = (TextView) bindings[6];
    this.compression4View = (TextView) bindings[8];
    this.compression7View = (TextView) bindings[10];
    this.compression8View = (TextView) bindings[11];
    this.compression9View = (TextView) bindings[12];
    this.compressionView = (TextView) bindings[4];
    this.cutAudioView = (TextView) bindings[14];
    this.extractView = (TextView) bindings[7];
    this.mergeAudioView = (TextView) bindings[15];
    this.picView = (TextView) bindings[9];
    this.rewardView = (TextView) bindings[2];
    this.videoListView = (TextView) bindings[3];
    this.mboundView0 = (ScrollView) bindings[0];
    // Clears the root's binding tag, then setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that one pass is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // There is no variable bit, so the all bit is 0x1 here.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings clears the flag.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables in this layout, so every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (0 in super), so there is never a change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With nothing bound, a pass just resets the pending state.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and inflates under root, attaching only when
    // attachToRoot is true.
    return DataBindingUtil.<FragmentHome2Binding>inflate(inflater, R.layout.fragment_home2, root, attachToRoot);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // This is the only way to build the binding from an existing view, and it rejects any view
    // whose tag is not the layout's data binding tag.
    if (!"layout/fragment_home2_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentHome2Binding(bindingComponent, view);
  }
}
