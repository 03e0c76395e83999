/*
 * Binds the system declaration screen layout, which has no data variables. It captures the root
 * linear layout, the app bar, the refresh layout and the recycler view, and exposes the last two
 * through public fields. Every bind and inflate path ends in the constructor, either directly
 * after a tag check or through DataBindingUtil. The dirty flags only record whether a rebind is
 * pending, and executeBindings clears them without touching any view.
 */
package com.cydarex.jyh.ui.home.declaration.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.view.TKRefreshLayout;

public class SystemDeclarationBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps view ids to binding slots: the refresh layout is slot 2 and the recycler view slot 3,
    * while slots 0 and 1 are the root and the app bar.
    */
   private static final SparseIntArray sViewsWithIds;
   /**
    * Starts with every bit set; the constructor's invalidateAll narrows it to 1, which still
    * counts as pending.
    */
   private long mDirtyFlags = -1L;
   private final LinearLayout mboundView0;
   private final AppBarLayout mboundView1;
   public final RecyclerView recyclerView;
   public final TKRefreshLayout tkRefresh;

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.tk_refresh, 2);
      sViewsWithIds.put(R.id.recycler_view, 3);
   }

   public SystemDeclarationBinding(DataBindingComponent bindingComponent, View root) {
      super(bindingComponent, root, 0);
      // Four slots are collected, matching the indexes read below; each cast throws
      // ClassCastException if the layout's view types change.
      Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
      LinearLayout boundView0 = (LinearLayout)bindings[0];
      this.mboundView0 = boundView0;
      // Clears the lookup tag once the view is held in a field.
      boundView0.setTag(null);
      AppBarLayout boundView1 = (AppBarLayout)bindings[1];
      this.mboundView1 = boundView1;
      boundView1.setTag(null);
      RecyclerView recycler = (RecyclerView)bindings[3];
      this.recyclerView = recycler;
      TKRefreshLayout refreshLayout = (TKRefreshLayout)bindings[2];
      this.tkRefresh = refreshLayout;
      this.setRootTag(root);
      // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until the
      // first executeBindings runs.
      this.invalidateAll();
   }

   public static SystemDeclarationBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static SystemDeclarationBinding bind(View view, DataBindingComponent bindingComponent) {
      // The root must carry this exact layout tag; any other tag, or none, throws, and a missing
      // tag gives a message ending in null.
      if (!"layout/activity_system_declaration_0".equals(view.getTag())) {
         StringBuilder message = new StringBuilder();
         message.append("view tag isn't correct on view:");
         message.append(view.getTag());
         throw new RuntimeException(message.toString());
      } else {
         return new SystemDeclarationBinding(bindingComponent, view);
      }
   }

   public static SystemDeclarationBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static SystemDeclarationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
      // Inflates with no parent and no attachment, then goes through the tag check in bind.
      return bind(inflater.inflate(R.layout.activity_system_declaration, null, false), bindingComponent);
   }

   public static SystemDeclarationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   public static SystemDeclarationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
      return (SystemDeclarationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_system_declaration, root, attachToRoot, bindingComponent);
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending;
         if (this.mDirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }
         return pending;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // No variables exist here, so every id is refused.
      return false;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected void executeBindings() {
      synchronized(this) {
         long dirtyFlags = this.mDirtyFlags;
         // Resetting to zero makes hasPendingBindings return false; no view reads these flags.
         this.mDirtyFlags = 0L;
      }

   }
}
