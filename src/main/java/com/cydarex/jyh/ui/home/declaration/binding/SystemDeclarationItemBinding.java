/*
 * Binds one list row that shows a title and a date, both read from ObservableField members of a
 * SystemDeclarationItemInfo. Changes arrive through setInfo or through listeners registered on the
 * info object and its two fields. Each path sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads and clears the bits, re-registers listeners on the current fields,
 * and writes only the text views whose bits are set.
 */
package com.cydarex.jyh.ui.home.declaration.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydarex.jyh.BR;
import com.cydarex.jyh.R;
import com.cydarex.jyh.ui.home.declaration.SystemDeclarationActivity.SystemDeclarationItemInfo;

public class SystemDeclarationItemBinding extends ViewDataBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private SystemDeclarationItemInfo mInfo;
   /**
    * Bit 1 marks the date field, 2 the info object, 4 the title field and 8 a full invalidation;
    * the masks in executeBindings combine these bits.
    */
   private long mDirtyFlags;
   private final LinearLayout mboundView0;
   private final TextView mboundView1;
   private final TextView mboundView2;

   static {
      sViewsWithIds = null;
   }

   public SystemDeclarationItemBinding(DataBindingComponent bindingComponent, View root) {
      // Reserves three observable slots: 0 for the date field, 1 for the info object and 2 for the
      // title field, matching the cases in onFieldChange.
      super(bindingComponent, root, 3);
      // This value is set before mapBindings runs; invalidateAll then replaces it with 8.
      this.mDirtyFlags = -1L;
      Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
      LinearLayout boundView0 = (LinearLayout)bindings[0];
      this.mboundView0 = boundView0;
      boundView0.setTag(null);
      TextView boundView1 = (TextView)bindings[1];
      this.mboundView1 = boundView1;
      boundView1.setTag(null);
      TextView boundView2 = (TextView)bindings[2];
      this.mboundView2 = boundView2;
      boundView2.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   public static SystemDeclarationItemBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static SystemDeclarationItemBinding bind(View view, DataBindingComponent bindingComponent) {
      // Only a root carrying this layout tag is accepted; any other tag, including none, throws.
      if (!"layout/item_system_declaration_0".equals(view.getTag())) {
         StringBuilder message = new StringBuilder();
         message.append("view tag isn't correct on view:");
         message.append(view.getTag());
         throw new RuntimeException(message.toString());
      } else {
         return new SystemDeclarationItemBinding(bindingComponent, view);
      }
   }

   public static SystemDeclarationItemBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static SystemDeclarationItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
      return bind(inflater.inflate(R.layout.item_system_declaration, null, false), bindingComponent);
   }

   public static SystemDeclarationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   public static SystemDeclarationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
      return (SystemDeclarationItemBinding)DataBindingUtil.inflate(inflater, R.layout.item_system_declaration, root, attachToRoot, bindingComponent);
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 8 alone is enough, because it is part of both the 11 and 14 masks, so the next pass
         // rewrites both the title and the date.
         this.mDirtyFlags = 8L;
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
      boolean handled;
      switch(variableId) {
      case 5:
         this.setInfo((SystemDeclarationItemInfo)variable);
         handled = true;
         break;
      // Any other variable id is refused, and mInfo is left unchanged.
      default:
         handled = false;
      }

      return handled;
   }

   public void setInfo(SystemDeclarationItemInfo info) {
      // Moves the slot 1 listener to the new info, so a later change on it reaches onChangeInfo;
      // passing null drops the listener, and the next pass writes null to both texts.
      this.updateRegistration(1, info);
      this.mInfo = info;
      synchronized(this) {
         // Bit 2 is in both masks, so a new info refreshes the title and the date and re-registers
         // their field listeners.
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(BR.info);
      super.requestRebind();
   }

   public SystemDeclarationItemInfo getInfo() {
      return this.mInfo;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      // localFieldId is the slot given to updateRegistration; an unknown slot reports no change.
      switch(localFieldId) {
      case 0:
         changed = this.onChangeInfoDate((ObservableField)object, fieldId);
         break;
      case 1:
         changed = this.onChangeInfo((SystemDeclarationItemInfo)object, fieldId);
         break;
      case 2:
         changed = this.onChangeInfoTitle((ObservableField)object, fieldId);
         break;
      default:
         changed = false;
      }

      return changed;
   }

   private boolean onChangeInfoDate(ObservableField<String> field, int fieldId) {
      boolean changed;
      // Only field id 0 marks the date dirty; any other id is ignored and returns false.
      switch(fieldId) {
      case 0:
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         changed = true;
         break;
      default:
         changed = false;
      }

      return changed;
   }

   private boolean onChangeInfo(SystemDeclarationItemInfo info, int fieldId) {
      boolean changed;
      switch(fieldId) {
      case 0:
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         changed = true;
         break;
      default:
         changed = false;
      }

      return changed;
   }

   private boolean onChangeInfoTitle(ObservableField<String> field, int fieldId) {
      boolean changed;
      switch(fieldId) {
      case 0:
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }

         changed = true;
         break;
      default:
         changed = false;
      }

      return changed;
   }

   @Override
   protected void executeBindings() {
      String dateText = null;
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      SystemDeclarationItemInfo info = this.mInfo;
      String titleText;
      // The mask 15 covers all four bits; when none is set, nothing is read and neither text view
      // is written.
      if ((dirtyFlags & 15L) != 0L) {
         // Worked example: a title change sets only bit 4. Since 4 & 11 is 0, the date is neither
         // read nor rewritten, and since 4 & 14 is 4, the title is.
         if ((dirtyFlags & 11L) != 0L) {
            ObservableField<String> dateField;
            if (info != null) {
               dateField = info.date;
            } else {
               dateField = null;
            }

            // Re-registers slot 0 on the current date field, which drops any listener on a field
            // from a previous info; a null info clears the slot.
            this.updateRegistration(0, dateField);
            if (dateField != null) {
               dateText = dateField.get();
            } else {
               dateText = null;
            }
         } else {
            dateText = null;
         }

         if ((dirtyFlags & 14L) != 0L) {
            ObservableField<String> titleField;
            if (info != null) {
               titleField = info.title;
            } else {
               titleField = null;
            }

            // Slot 2 follows the title field in the same way, so edits to it set bit 4.
            this.updateRegistration(2, titleField);
            if (titleField != null) {
               titleText = titleField.get();
            } else {
               titleText = null;
            }
         } else {
            titleText = null;
         }
      } else {
         titleText = null;
      }

      if ((dirtyFlags & 14L) != 0L) {
         // A null title, from a missing info or field, is passed through as null.
         TextViewBindingAdapter.setText(this.mboundView1, titleText);
      }

      if ((dirtyFlags & 11L) != 0L) {
         TextViewBindingAdapter.setText(this.mboundView2, dateText);
      }

   }
}
