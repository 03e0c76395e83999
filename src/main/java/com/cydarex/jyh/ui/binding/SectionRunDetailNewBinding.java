/*
 * Binds a section view holding a collapsible title, an order-record block, an analysis block and a
 * statistic chart to one ProjectRunDetailSectionInfoNew. Observable fields of that object register
 * change listeners that set bits in mDirtyFlags, and requestRebind later runs executeBindings,
 * which recomputes and applies only the views whose bit mask overlaps the pending flags. Calling
 * setInfo first is needed for any block to show, since a null info yields GONE blocks, the
 * right-pointing arrow and null data. Clicking the title forwards to info.toExpand(), which is
 * expected to flip the expanded flag and so redraw the arrow.
 */
package com.cydarex.jyh.ui.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cydarex.jyh.BR;
import com.valnolor.cpb.customview.OrderRecordSection;
import com.valnolor.cpb.domain.incubator.AnalysisPlanRes;
import com.cydarex.jyh.R;
import com.cydarex.jyh.domain.fx.FxBaseOrder;
import com.cydarex.jyh.ui.view.ProjectAnalysisSection;
import com.cydarex.jyh.ui.view.ProjectStatisticChartSection;
import com.cydarex.jyh.vm.projectRunDetail.ProjectRunDetailSectionInfoNew;

import java.util.List;

public class SectionRunDetailNewBinding extends ViewDataBinding implements OnClickListener.Listener {
   /**
    * No included layouts, so mapBindings resolves only views of this layout.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Views that have an id but no binding expression, mapped to their slot in the bindings array.
    */
   private static final SparseIntArray sViewsWithIds;
   public final ImageView ivMoreOrderRecord;
   public final ImageView ivSectionArrow;
   private ProjectRunDetailSectionInfoNew mInfo;
   private final LinearLayout mboundView0;
   public final LinearLayout llSectionTitle;
   public final LinearLayout orderRecordLayout;
   public final OrderRecordSection orderRecordSection;
   public final ProjectAnalysisSection projectAnalysisSection;
   public final ProjectStatisticChartSection projectStatisticChartSection;
   /**
    * Single listener instance reused for the title click; source id 1 is passed back to
    * _internalCallbackOnClick.
    */
   private final View.OnClickListener mCallback15;
   /**
    * Bit per input: 1 orderRecordPartVisible, 2 projectAnalysisPartVisible, 4 projectAnalysisData,
    * 8 info itself, 16 orderRecordData, 32 chartPartVisible, 64 expanded, 128 full refresh.
    * Guarded by synchronized(this) because listeners may fire off the binding thread.
    */
   private long mDirtyFlags;

   public SectionRunDetailNewBinding(DataBindingComponent bindingComponent, View root) {
      // Reserves 7 observable slots, matching local field ids 0 to 6 used by updateRegistration
      // and onFieldChange.
      super(bindingComponent, root, 7);
      this.mDirtyFlags = -1L;
      // 8 views are collected; index 7 comes from sViewsWithIds, the rest from binding tags in the
      // layout.
      Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
      this.ivMoreOrderRecord = (ImageView)bindings[7];
      this.ivSectionArrow = (ImageView)bindings[2];
      // Tags on bound views are cleared after mapping, so a later bind() on these inner views
      // fails the tag check. ivMoreOrderRecord keeps its tag because it is found by id, not by a
      // binding tag.
      this.ivSectionArrow.setTag((Object)null);
      this.llSectionTitle = (LinearLayout)bindings[1];
      this.llSectionTitle.setTag((Object)null);
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.orderRecordLayout = (LinearLayout)bindings[5];
      this.orderRecordLayout.setTag((Object)null);
      this.orderRecordSection = (OrderRecordSection)bindings[6];
      this.orderRecordSection.setTag((Object)null);
      this.projectAnalysisSection = (ProjectAnalysisSection)bindings[4];
      this.projectAnalysisSection.setTag((Object)null);
      this.projectStatisticChartSection = (ProjectStatisticChartSection)bindings[3];
      this.projectStatisticChartSection.setTag((Object)null);
      this.setRootTag(root);
      this.mCallback15 = new OnClickListener(this, 1);
      // Replaces the -1 set above with only the full-refresh bit and schedules the first
      // executeBindings.
      this.invalidateAll();
   }

   public static SectionRunDetailNewBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static SectionRunDetailNewBinding bind(View view, DataBindingComponent bindingComponent) {
      // Only a root inflated from section_run_detail_new carries this tag; any other view,
      // including one already bound, throws.
      if(!"layout/section_run_detail_new_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new SectionRunDetailNewBinding(bindingComponent, view);
      }
   }

   public static SectionRunDetailNewBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static SectionRunDetailNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
      // Inflates without a parent, so layout params of the root come from defaults rather than a
      // container.
      return bind(inflater.inflate(R.layout.section_run_detail_new, (ViewGroup)null, false), bindingComponent);
   }

   public static SectionRunDetailNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   public static SectionRunDetailNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
      return (SectionRunDetailNewBinding)DataBindingUtil.inflate(inflater, R.layout.section_run_detail_new, root, attachToRoot, bindingComponent);
   }

   /**
    * Only fieldId 0 marks the binding dirty; any other id returns false and triggers no rebind.
    * The seven onChange methods below follow the same pattern with their own bit.
    */
   private boolean onChangeInfo(ProjectRunDetailSectionInfoNew info, int fieldId) {
      switch(fieldId) {
      case 0:
         synchronized(this) {
            this.mDirtyFlags |= 8L;
         }
         return true;
      default:
         return false;
      }
   }

   private boolean onChangeInfoChartPartVisible(ObservableBoolean chartPartVisible, int fieldId) {
      switch(fieldId) {
      case 0:
         synchronized(this) {
            this.mDirtyFlags |= 32L;
         }
         return true;
      default:
         return false;
      }
   }

   private boolean onChangeInfoExpanded(ObservableBoolean expanded, int fieldId) {
      switch(fieldId) {
      case 0:
         synchronized(this) {
            this.mDirtyFlags |= 64L;
         }
         return true;
      default:
         return false;
      }
   }

   private boolean onChangeInfoOrderRecordData(ObservableField<List<FxBaseOrder>> orderRecordData, int fieldId) {
      switch(fieldId) {
      case 0:
         synchronized(this) {
            this.mDirtyFlags |= 16L;
         }
         return true;
      default:
         return false;
      }
   }

   private boolean onChangeInfoOrderRecordPartVisible(ObservableBoolean orderRecordPartVisible, int fieldId) {
      switch(fieldId) {
      case 0:
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }
         return true;
      default:
         return false;
      }
   }

   private boolean onChangeInfoProjectAnalysisData(ObservableField<AnalysisPlanRes.Body.Record> projectAnalysisData, int fieldId) {
      switch(fieldId) {
      case 0:
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }
         return true;
      default:
         return false;
      }
   }

   private boolean onChangeInfoProjectAnalysisPartVisible(ObservableBoolean projectAnalysisPartVisible, int fieldId) {
      switch(fieldId) {
      case 0:
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }
         return true;
      default:
         return false;
      }
   }

   /**
    * Flags are copied and cleared under the lock so any change arriving while views are updated
    * sets fresh bits and causes another pass instead of being lost.
    */
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      ObservableBoolean orderRecordPartVisible = null;
      int orderRecordVisibility = 0;
      int projectAnalysisVisibility = 0;
      ProjectRunDetailSectionInfoNew info = this.mInfo;
      boolean chartVisible;
      List<FxBaseOrder> orderRecords;
      AnalysisPlanRes.Body.Record analysisRecord;
      Drawable arrowDrawable;
      // 255 covers bits 1 through 128; if none is set, every value keeps its default and no view
      // is touched, because each apply step below is guarded by its own mask.
      if((255L & dirtyFlags) != 0L) {
         // 137 is 128|8|1: full refresh, a new info, or a change of orderRecordPartVisible.
         if((137L & dirtyFlags) != 0L) {
            if(info != null) {
               orderRecordPartVisible = info.orderRecordPartVisible;
            }
            // Re-registers slot 0 on the current field so a replaced info no longer drives this
            // view; passing null drops the old listener.
            this.updateRegistration(0, orderRecordPartVisible);
            boolean visible;
            if(orderRecordPartVisible != null) {
               visible = orderRecordPartVisible.get();
            } else {
               visible = false;
            }
            if((137L & dirtyFlags) != 0L) {
               if(visible) {
                  dirtyFlags |= 512L;
               } else {
                  dirtyFlags |= 256L;
               }
            }
            // 0 and 8 are View.VISIBLE and View.GONE; a null info or field hides the block.
            orderRecordVisibility = visible ? 0 : 8;
         }
         // 138 is 128|8|2, same scheme for the analysis block visibility.
         if((138L & dirtyFlags) != 0L) {
            ObservableBoolean projectAnalysisPartVisible;
            if(info != null) {
               projectAnalysisPartVisible = info.projectAnalysisPartVisible;
            } else {
               projectAnalysisPartVisible = null;
            }
            this.updateRegistration(1, projectAnalysisPartVisible);
            boolean visible;
            if(projectAnalysisPartVisible != null) {
               visible = projectAnalysisPartVisible.get();
            } else {
               visible = false;
            }
            if((138L & dirtyFlags) != 0L) {
               if(visible) {
                  dirtyFlags |= 2048L;
               } else {
                  dirtyFlags |= 1024L;
               }
            }
            projectAnalysisVisibility = visible ? 0 : 8;
         }
         // 140 is 128|8|4; the analysis record is read from the field, null when info or field is
         // null.
         if((140L & dirtyFlags) != 0L) {
            ObservableField<AnalysisPlanRes.Body.Record> projectAnalysisData;
            if(info != null) {
               projectAnalysisData = info.projectAnalysisData;
            } else {
               projectAnalysisData = null;
            }
            this.updateRegistration(2, projectAnalysisData);
            if(projectAnalysisData != null) {
               analysisRecord = projectAnalysisData.get();
            } else {
               analysisRecord = null;
            }
         } else {
            analysisRecord = null;
         }
         // 152 is 128|16|8 for the order list.
         if((152L & dirtyFlags) != 0L) {
            ObservableField<List<FxBaseOrder>> orderRecordData;
            if(info != null) {
               orderRecordData = info.orderRecordData;
            } else {
               orderRecordData = null;
            }
            this.updateRegistration(4, orderRecordData);
            if(orderRecordData != null) {
               orderRecords = orderRecordData.get();
            } else {
               orderRecords = null;
            }
         } else {
            orderRecords = null;
         }
         // 168 is 128|32|8; chartVisible falls back to false without info.
         if((168L & dirtyFlags) != 0L) {
            ObservableBoolean chartPartVisible;
            if(info != null) {
               chartPartVisible = info.chartPartVisible;
            } else {
               chartPartVisible = null;
            }
            this.updateRegistration(5, chartPartVisible);
            if(chartPartVisible != null) {
               chartVisible = chartPartVisible.get();
            } else {
               chartVisible = false;
            }
         } else {
            chartVisible = false;
         }
         // 200 is 128|64|8. Example: toggling expanded sets only bit 64, so 200&64 is non-zero
         // while 137, 138, 140, 152 and 168 all miss it, and only the arrow image is reloaded.
         if((200L & dirtyFlags) != 0L) {
            ObservableBoolean expanded;
            if(info != null) {
               expanded = info.expanded;
            } else {
               expanded = null;
            }
            this.updateRegistration(6, expanded);
            boolean isExpanded;
            if(expanded != null) {
               isExpanded = expanded.get();
            } else {
               isExpanded = false;
            }
            dirtyFlags = (200L & dirtyFlags) != 0L ? (isExpanded ? 8192L | dirtyFlags : 4096L | dirtyFlags) : dirtyFlags;
            // Expanded shows the downward drawable, collapsed the arrow drawable.
            arrowDrawable = isExpanded ? getDrawableFromResource(this.ivSectionArrow, R.drawable.downward)
                  : getDrawableFromResource(this.ivSectionArrow, R.drawable.arrow);
         } else {
            arrowDrawable = null;
         }
      } else {
         analysisRecord = null;
         arrowDrawable = null;
         projectAnalysisVisibility = 0;
         orderRecords = null;
         orderRecordVisibility = 0;
         chartVisible = false;
      }
      if((200L & dirtyFlags) != 0L) {
         ImageViewBindingAdapter.setImageDrawable(this.ivSectionArrow, arrowDrawable);
      }
      // Only bit 128 attaches the listener, so it is set once per invalidateAll rather than on
      // every data change.
      if((128L & dirtyFlags) != 0L) {
         this.llSectionTitle.setOnClickListener(this.mCallback15);
      }
      if((137L & dirtyFlags) != 0L) {
         this.orderRecordLayout.setVisibility(orderRecordVisibility);
      }
      if((152L & dirtyFlags) != 0L) {
         // orderRecords may be null here, either from a null info or an unset field.
         // setRecords receives it as is.
         OrderRecordSection.setRecords(this.orderRecordSection, orderRecords);
      }
      if((138L & dirtyFlags) != 0L) {
         this.projectAnalysisSection.setVisibility(projectAnalysisVisibility);
      }
      if((140L & dirtyFlags) != 0L) {
         // analysisRecord may be null and is handed to applyData unchanged.
         ProjectAnalysisSection.applyData(this.projectAnalysisSection, analysisRecord);
      }
      if((168L & dirtyFlags) != 0L) {
         // Passes a boolean to the chart section rather than a visibility code, unlike the other
         // two blocks.
         ProjectStatisticChartSection.setChartVisible(this.projectStatisticChartSection, chartVisible);
      }
   }

   public ProjectRunDetailSectionInfoNew getInfo() {
      return this.mInfo;
   }

   /**
    * Any set bit, including the 128 from invalidateAll, counts as pending.
    */
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 128L;
      }

      this.requestRebind();
   }

   /**
    * sourceId is ignored because only one callback exists; without info the click does nothing.
    */
   public final void _internalCallbackOnClick(int sourceId, View view) {
      ProjectRunDetailSectionInfoNew info = this.mInfo;
      boolean hasInfo = false;
      if(info != null) {
         hasInfo = true;
      }

      if(hasInfo) {
         info.toExpand();
      }

   }

   /**
    * Local ids map to the slots used in updateRegistration: 0 orderRecordPartVisible, 1
    * projectAnalysisPartVisible, 2 projectAnalysisData, 3 info, 4 orderRecordData, 5
    * chartPartVisible, 6 expanded.
    */
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeInfoOrderRecordPartVisible((ObservableBoolean)object, fieldId);
      case 1:
         return this.onChangeInfoProjectAnalysisPartVisible((ObservableBoolean)object, fieldId);
      case 2:
         return this.onChangeInfoProjectAnalysisData((ObservableField)object, fieldId);
      case 3:
         return this.onChangeInfo((ProjectRunDetailSectionInfoNew)object, fieldId);
      case 4:
         return this.onChangeInfoOrderRecordData((ObservableField)object, fieldId);
      case 5:
         return this.onChangeInfoChartPartVisible((ObservableBoolean)object, fieldId);
      case 6:
         return this.onChangeInfoExpanded((ObservableBoolean)object, fieldId);
      default:
         return false;
      }
   }

   public void setInfo(ProjectRunDetailSectionInfoNew info) {
      // Slot 3 listens to info itself, so a whole-object change marks bit 8 through onChangeInfo.
      this.updateRegistration(3, info);
      this.mInfo = info;
      synchronized(this) {
         // Bit 8 is in every section mask, so a new info recomputes all blocks and re-registers
         // every field slot, but does not re-attach the click listener.
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(BR.info);
      super.requestRebind();
   }

   /**
    * Only variable id 5 is handled; any other id returns false and leaves state unchanged.
    */
   public boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      switch(variableId) {
      case 5:
         this.setInfo((ProjectRunDetailSectionInfoNew)value);
         return handled;
      default:
         handled = false;
         return handled;
      }
   }

   static {
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      // ivMoreOrderRecord has no binding expression, so it is reached only through its id and
      // lands at index 7.
      viewsWithIds.put(R.id.iv_more_order_record, 7);
   }
}
