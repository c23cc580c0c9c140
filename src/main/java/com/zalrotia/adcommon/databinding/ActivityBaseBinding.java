/*
 * Connects the activity_base layout to code: it maps the root LinearLayout, a content
 * RelativeLayout and two view stubs (empty and network error) into fields, and holds a
 * TitleViewModel variable. Instances come from the static inflate or bind methods, which reach the
 * constructor through the tag check in bind. The constructor marks everything dirty via
 * invalidateAll, which calls requestRebind so that executeBindings later runs. That pass forwards
 * pending bindings to whichever stubs have been inflated. mDirtyFlags is the shared state and is
 * read and written only under synchronized(this).
 */
package com.zalrotia.adcommon.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zalrotia.adcommon.R;
import com.zalrotia.adcommon.base.TitleViewModel;

public class ActivityBaseBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each view id maps to its slot in the array mapBindings returns; slot 0 is the root, so there
    // are 4 slots in all.
    sViewsWithIds.put(R.id.content_ll, 1);
    sViewsWithIds.put(R.id.empty_viewstub, 2);
    sViewsWithIds.put(R.id.net_error_view, 3);
  }
  // views
  @NonNull
  public final RelativeLayout contentLl;
  @NonNull
  public final ViewStubProxy emptyViewstub;
  // variables
  private TitleViewModel mBaseViewModel;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final ViewStubProxy netErrorView;
  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
        // Nonzero means flags set at construction or by invalidateAll still wait for
        // executeBindings.
        return mDirtyFlags != 0;
      }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 1 (0x2L) and overwrites any earlier flags rather than adding to them.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
}

  public ActivityBaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.contentLl = (RelativeLayout) bindings[1];
    this.emptyViewstub = new ViewStubProxy((ViewStub) bindings[2]);
    // Tying each stub proxy to this binding lets a layout inflated from the stub later join this
    // binding's rebind cycle.
    this.emptyViewstub.setContainingBinding(this);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag that bind checked, before setRootTag puts this binding on the root.
    this.mboundView0.setTag(null);
    this.netErrorView = new ViewStubProxy((ViewStub) bindings[3]);
    this.netErrorView.setContainingBinding(this);
    setRootTag(root);
    // Marks the binding dirty so that the first executeBindings pass runs.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than 1 returns false, telling the caller the variable was not applied.
    if (1 == variableId) {
      setBaseViewModel((TitleViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  public void setBaseViewModel(@Nullable TitleViewModel BaseViewModel) {
    // Stores the model only: it sets no dirty flag and requests no rebind.
    this.mBaseViewModel = BaseViewModel;
  }
  @Nullable
  public TitleViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot of the flags and clears them under the lock, so an invalidateAll that
    // arrives during the pass is kept for the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // A stub has a binding only after it is inflated; until then there is nothing to forward.
    if (emptyViewstub.getBinding() != null) {
      executeBindingsOn(emptyViewstub.getBinding());
    }
    if (netErrorView.getBinding() != null) {
      executeBindingsOn(netErrorView.getBinding());
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): baseViewModel
        flag 1 (0x2L): null
        flag mapping end*/

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityBaseBinding>inflate(inflater, com.sytatec.formatconverter.R.layout.activity_base, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.sytatec.formatconverter.R.layout.activity_base, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects any view not inflated from activity_base; for example, a null tag yields "view tag
    // isn't correct on view:null".
    if (!"layout/activity_base_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityBaseBinding(bindingComponent, view);
  }
}
