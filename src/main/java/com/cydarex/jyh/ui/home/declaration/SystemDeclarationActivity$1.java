package com.cydarex.jyh.ui.home.declaration;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Refresh listener for the declaration list; a and b are the adapter's two callbacks, forwarded to
 * the activity's refresh and load-more methods.
 */
class SystemDeclarationActivity$1 extends RefreshListenerAdapter {
   final SystemDeclarationActivity this$0;

   SystemDeclarationActivity$1(SystemDeclarationActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void a(TwinklingRefreshLayout layout) {
      this.this$0.refreshDeclarations();
   }

   @Override
   public void b(TwinklingRefreshLayout layout) {
      this.this$0.loadMoreDeclarations();
   }
}
