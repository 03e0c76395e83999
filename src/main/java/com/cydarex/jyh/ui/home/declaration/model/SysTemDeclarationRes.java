/*
 * Holds a paged response of system declaration items, with the paging data under body. Each item
 * carries a title, content, a summary, a creation value and a raw JSON extension.
 * Item.parseExtension converts that extension into a UserNotificationsRes.Tra on demand.
 */
package com.cydarex.jyh.ui.home.declaration.model;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.valnolor.cpb.comm.BaseRes;
import com.valnolor.cpb.domain.CheckResultBody;
import com.cydarex.jyh.domain.UserNotificationsRes;

import java.io.Serializable;
import java.util.List;

public class SysTemDeclarationRes extends BaseRes {
   private static final long serialVersionUID = 502927783522504164L;
   public SysTemDeclarationRes.Body body;

   @Nullable
   public BaseRes.Body getResponseBody() {
      // Returns the same body through the BaseRes accessor; the result is null when the body field
      // is unset.
      return this.getBody();
   }

   @Nullable
   public SysTemDeclarationRes.Body getBody() {
      return this.body;
   }

   public static class Body extends CheckResultBody {
      private static final long serialVersionUID = -9112646298308726757L;
      public int currentPage;
      public List<SysTemDeclarationRes.Item> items;
      /**
       * Unlike currentPage, the page size and the totals are strings, so callers must parse them.
       */
      public String pageSize;
      public String totalItems;
      public String totalPages;

      public Body() {
      }
   }

   public static class Item implements Serializable {
      private static final long serialVersionUID = 4093732569409987989L;
      public String content;
      public String contentSummary;
      public String extension;
      public long gmtCreate;
      public String noticeId;
      public String title;

      public Item() {
      }

      @Nullable
      public UserNotificationsRes.Tra parseExtension() {
         UserNotificationsRes.Tra tra = null;

         // Malformed extension JSON is caught below and yields null; any other exception from Gson
         // is not caught.
         try {
            Gson gson = new Gson();
            String json = this.extension;
            Class<UserNotificationsRes.Tra> type = UserNotificationsRes.Tra.class;
            tra = gson.fromJson(json, type);
         } catch (JsonSyntaxException ignored) {
            ;
         }

         return tra;
      }
   }
}
